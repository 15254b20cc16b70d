/*
 * Runs one sample-collection form in one of two modes, chosen by the "index" intent extra: "0"
 * gives the normal collection screens and any other value gives the rapid antigen screens. A
 * person is first looked up by UID or mobile, or by another value that needs an OTP, and a found
 * record pre-fills the form. The address pickers cascade from district to rural/urban, mandal, GP
 * and secretariat; each choice clears the lower levels and fetches the next list through
 * requestFormData. requestFormData posts a parameter map and dispatches the JSON reply on a
 * numeric request code, either filling a backing list for a later tap or opening a picker at once.
 * Each picker choice returns through selectionChanged into plain String fields, which symptom
 * chips, yes/no toggles, date pickers, a photo upload and a broadcast location fix also fill, and
 * submitForm checks them in a fixed order before sending them as request "21".
 */
package com.galsavio.rapidtest;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import app.api.AsthmaUncheckListener;
import app.api.BronchitisUncheckListener;
import app.api.CancerUncheckListener;
import app.api.CardioUncheckListener;
import app.api.DiabetesUncheckListener;
import app.api.DismissToMainClickListener;
import app.api.FirstDoseDateToggleListener;
import app.api.HivUncheckListener;
import app.api.HyperTensionUncheckListener;
import app.api.ImmunosuppressionUncheckListener;
import app.api.KidneyUncheckListener;
import app.api.LiverUncheckListener;
import app.api.NoneCheckListener;
import app.api.OtpRequestCallback;
import app.api.OtpVerifyClickListener;
import app.api.PulmonaryUncheckListener;
import app.api.SampleSavedOkListener;
import app.api.SecondDoseDateToggleListener;
import app.api.SelectAllCheckListener;
import app.auth.ApiClient;
import app.auth.AuthCallbacks;
import app.dialog.DatePickerDialog;
import app.dialog.DateRangeLimiter;
import app.model.FieldValues;
import app.sample.ui.ItemSelectListener;
import app.sample.ui.SelectionAdapter;
import app.shared.helper.view.ViewStyleHelper;
import app.util.AppUtils;
import app.util.PasswordMaskTransformation;
import app.util.SessionManager;
import app.util.Verhoeff;

import com.bumptech.glide.Glide;
import com.galsavio.rapidtest.Common.FusionBroadCast;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.wdullaer.materialdatetimepicker.Utils;
import com.wdullaer.materialdatetimepicker.date.DayPickerGroup;
import id.zelory.compressor.Compressor;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the date-set listener for every date picker it opens, so a single onDateSet
 * serves all three date views. The Google API connection callbacks it implements have empty
 * bodies.
 */
public class RapiTTestForm extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.LLScroll)
    public LinearLayout LLScroll;
    /**
     * Main form panel. It becomes visible when the first OTP matches, when request "20" returns a
     * patient record, and also when request "20" fails with a network, exception or server error.
     */
    @BindView(R.id.LLMain)
    public LinearLayout LLMain;
    /**
     * First OTP panel. It is hidden at the same moments LLMain is shown: after a correct first OTP
     * and after a patient record arrives.
     */
    @BindView(R.id.LLOtp)
    public LinearLayout LLOtp;
    /**
     * Shown only while the chosen sample source has the display text "hospital" (any case). A
     * "quarantine center" source or any other source hides it.
     */
    @BindView(R.id.LLHospital)
    public LinearLayout LLHospital;
    /**
     * Bottom panel. The request "22" reply hides it while the second OTP panel is open; a matching
     * second OTP or either repeated-sample answer shows it again.
     */
    @BindView(R.id.LLBottom)
    public LinearLayout LLBottom;
    /**
     * The text typed here is trimmed and compared, ignoring case, with expectedOtp2. A wrong entry
     * is cleared.
     */
    @BindView(R.id.EtOtp)
    public EditText EtOtp;
    /**
     * onCreate hides this panel in both modes.
     */
    @BindView(R.id.LLResult)
    public LinearLayout LLResult;
    /**
     * Free text that submitForm requires to be non-empty and not the word "null". It is sent as
     * REMARKS.
     */
    @BindView(R.id.EtRemarks)
    public EditText EtRemarks;
    @BindView(R.id.EtOtp2)
    public EditText EtOtp2;
    /**
     * Second OTP panel. The request "22" reply opens it; a matching OTP or a repeated-sample yes
     * answer closes it.
     */
    @BindView(R.id.LLOtp2)
    public LinearLayout LLOtp2;
    @BindView(R.id.Tvother)
    public TextView Tvother;
    /**
     * The text of this field and of EtOxygen is sent as OxygenAfter and Oxygen without any check.
     */
    @BindView(R.id.EtOxygenAfterPhyActivity)
    public EditText EtOxygenAfterPhyActivity;
    /**
     * Holds the vaccine type and dose controls. The vaccinated-yes chip shows it and the no chip
     * hides it.
     */
    @BindView(R.id.LLVaccinatedYes)
    public LinearLayout LLVaccinatedYes;
    /**
     * Holds the repeat-rate picker. It is visible only after the repeated-sample yes answer.
     */
    @BindView(R.id.LLSampleRepetition)
    public LinearLayout LLSampleRepetition;
    /**
     * Second address block for a person who came from elsewhere. The yes answer shows it, puts
     * "INDIA" and "AndhraPradesh" into TvCountry and TvState as display text, and starts loading
     * countries.
     */
    @BindView(R.id.LL_FromOtherPlace)
    public LinearLayout LLFromOtherPlace;
    @BindView(R.id.TvSampleRepetition)
    public TextView TvSampleRepetition;
    @BindView(R.id.EtOxygen)
    public EditText EtOxygen;
    /**
     * Shared input: a passport number for suspect type "1" or a return name for type "2". It is
     * cleared and given a new hint each time one of those two types is picked. submitForm always
     * sends its text as PASSPORT.
     */
    @BindView(R.id.EtForeign)
    public EditText EtForeign;
    @BindView(R.id.LLPassportCountry)
    public LinearLayout LLPassportCountry;
    @BindView(R.id.TvPassportCountry)
    public TextView TvPassportCountry;
    /**
     * Row for the contact picker. It is shown for suspect type "8" and when request "17" returns
     * at least one row.
     */
    @BindView(R.id.LLPrimaryContact)
    public LinearLayout LLPrimaryContact;
    /**
     * Filled by the date picker as dd-MM-yy. It is required unless the symptoms are in the None
     * state.
     */
    @BindView(R.id.TvDateFirstSymptom)
    public TextView TvDateFirstSymptom;
    @BindView(R.id.TvPrimaryContacts)
    public TextView TvPrimaryContacts;
    /**
     * Containment-zone picker row. It is shown only after the camp yes answer followed by the
     * containment-zone yes answer.
     */
    @BindView(R.id.LLSelectContainmentZone)
    public LinearLayout LLSelectContainmentZone;
    @BindView(R.id.TvContainmentZoneYes)
    public TextView TvContainmentZoneYes;
    /**
     * Set once in onCreate to the title of the chosen mode.
     */
    @BindView(R.id.TvTitle)
    public TextView TvTitle;
    /**
     * Search input for the tab chosen with selectTab. A found patient disables it, and on submit
     * its text is sent both as Paadhar and as UidNo.
     */
    @BindView(R.id.EtAadhaarMobileOther)
    public EditText EtAadhaarMobileOther;
    @BindView(R.id.TvAadhaar)
    public TextView TvAadhaar;
    @BindView(R.id.TvDiagnosis)
    public TextView TvDiagnosis;
    @BindView(R.id.TvSuspectPersonType)
    public TextView TvSuspectPersonType;
    @BindView(R.id.TvLab)
    public TextView TvLab;
    @BindView(R.id.TvSourceofSample)
    public TextView TvSourceofSample;
    /**
     * A tap starts captureImage. After a successful upload Glide loads the server's file path into
     * this view.
     */
    @BindView(R.id.Img)
    public ImageView Img;
    /**
     * Its background turns green once the photo upload succeeds.
     */
    @BindView(R.id.LLImg)
    public LinearLayout LLImg;
    @BindView(R.id.TvResultYes)
    public TextView TvResultYes;
    @BindView(R.id.TvResultNo)
    public TextView TvResultNo;
    @BindView(R.id.TvPregnantWomenYes)
    public TextView TvPregnantWomenYes;
    @BindView(R.id.TvGovtEmployeeYes)
    public TextView TvGovtEmployeeYes;
    @BindView(R.id.TvPregnantWomenNo)
    public TextView TvPregnantWomenNo;
    @BindView(R.id.TvGovtEmployeeNo)
    public TextView TvGovtEmployeeNo;
    @BindView(R.id.TvFrontlineWorkerYes)
    public TextView TvFrontlineWorkerYes;
    @BindView(R.id.TvFrontlineWorkerNo)
    public TextView TvFrontlineWorkerNo;
    @BindView(R.id.EtPincode)
    public EditText EtPincode;
    @BindView(R.id.EtAge)
    public EditText EtAge;
    @BindView(R.id.TvRuralUrban)
    public TextView TvRuralUrban;
    @BindView(R.id.TvHospital)
    public TextView TvHospital;
    @BindView(R.id.EtAddress)
    public EditText EtAddress;
    @BindView(R.id.TvCountry)
    public TextView TvCountry;
    @BindView(R.id.TvMobile)
    public TextView TvMobile;
    @BindView(R.id.EtMobile)
    public EditText EtMobile;
    @BindView(R.id.EtFatherName)
    public EditText EtFatherName;
    /**
     * submitForm sends the displayed text of this view, upper-cased, as Gender; no code is kept
     * for it. A patient lookup may also set this text straight from the server's GENDER value.
     */
    @BindView(R.id.TvGender)
    public TextView TvGender;
    @BindView(R.id.EtName)
    public EditText EtName;
    @BindView(R.id.TvDeptStaffYes)
    public TextView TvDeptStaffYes;
    @BindView(R.id.TvDeptStaffNo)
    public TextView TvDeptStaffNo;
    @BindView(R.id.TvVaccineType)
    public TextView TvVaccineType;
    @BindView(R.id.TvVaccineYes)
    public TextView TvVaccineYes;
    @BindView(R.id.TvVaccineNo)
    public TextView TvVaccineNo;
    @BindView(R.id.LL_ContainmentZone)
    public LinearLayout LLContainmentZone;
    @BindView(R.id.LLRuralUrban2)
    public LinearLayout LLRuralUrban2;
    @BindView(R.id.LLSecretariat2)
    public LinearLayout LLSecretariat2;
    @BindView(R.id.LLPrimarySecondary)
    public LinearLayout LLPrimarySecondary;
    @BindView(R.id.LLGp2)
    public LinearLayout LLGp2;
    @BindView(R.id.TvDistrict2)
    public TextView TvDistrict2;
    @BindView(R.id.LLDistrict2)
    public LinearLayout LLDistrict2;
    @BindView(R.id.TvSecretariat2)
    public TextView TvSecretariat2;
    @BindView(R.id.TvRuralUrban2)
    public TextView TvRuralUrban2;
    @BindView(R.id.LLMandal2)
    public LinearLayout LLMandal2;
    @BindView(R.id.TvMandal2)
    public TextView TvMandal2;
    @BindView(R.id.TvGpWard2)
    public TextView TvGpWard2;
    @BindView(R.id.EtPrimarySecondary)
    public EditText EtPrimarySecondary;
    /**
     * Quarantine-centre row. Only a sample source with the text "quarantine center" makes it
     * visible.
     */
    @BindView(R.id.LLQuarantineCenyer)
    public LinearLayout LLQuarantineCenyer;
    @BindView(R.id.TvTransportMode)
    public TextView TvTransportMode;
    @BindView(R.id.LLState)
    public LinearLayout LLState;
    /**
     * Extra panel for normal collection. onCreate shows it only in mode "0", and updateToggle may
     * hide or show it again when the result answer is given.
     */
    @BindView(R.id.LLSampleRapidView)
    public LinearLayout LLSampleRapidView;
    @BindView(R.id.TvOccupation)
    public TextView TvOccupation;
    @BindView(R.id.TvState)
    public TextView TvState;
    @BindView(R.id.TvQuarantineCenter)
    public TextView TvQuarantineCenter;
    /**
     * submitForm sends the picked relation text of this view as MOBILE_NO_TYPE, and the value must
     * be non-empty.
     */
    @BindView(R.id.TvMobileBelongs)
    public TextView TvMobileBelongs;
    /**
     * Holds the pool/individual choice. It is visible only in normal mode "0", the only mode in
     * which submitForm checks that choice.
     */
    @BindView(R.id.LL_SampleCollectionType)
    public LinearLayout LLSampleCollectionType;
    @BindView(R.id.TvSampleCTypeIndividual)
    public TextView TvSampleCTypeIndividual;
    @BindView(R.id.TvSampleCTypePool)
    public TextView TvSampleCTypePool;
    @BindView(R.id.TvSampleType)
    public TextView TvSampleType;
    /**
     * Pre-filled by onCreate with today's date as dd-MM-yy and sent as SAMPLESENTDATE;
     * TvSampleCollectTime below gets the current time as HH:mm:ss.
     */
    @BindView(R.id.TvSampleCollectDate)
    public TextView TvSampleCollectDate;
    @BindView(R.id.TvSampleCollectTime)
    public TextView TvSampleCollectTime;
    @BindView(R.id.TvSampleCollectionCampYes)
    public TextView TvSampleCollectionCampYes;
    @BindView(R.id.TvSampleCollectionCampNo)
    public TextView TvSampleCollectionCampNo;
    @BindView(R.id.TvDoctPrescriptionYes)
    public TextView TvDoctPrescriptionYes;
    @BindView(R.id.TvDoctPrescriptionNo)
    public TextView TvDoctPrescriptionNo;
    @BindView(R.id.TvFromOtherPlaceYes)
    public TextView TvFromOtherPlaceYes;
    @BindView(R.id.TvFromOtherPlaceNo)
    public TextView TvFromOtherPlaceNo;
    @BindView(R.id.TvRepeatedSampleYes)
    public TextView TvRepeatedSampleYes;
    @BindView(R.id.TvRepeatedSampleNo)
    public TextView TvRepeatedSampleNo;
    /**
     * Each view whose name starts with S is a symptom chip. onViewClicked passes a tap to
     * toggleSymptom with a fixed symptom name, and the chip's colours show whether that name is
     * selected.
     */
    @BindView(R.id.SCough)
    public TextView SCough;
    @BindView(R.id.SSorethroat)
    public TextView SSorethroat;
    @BindView(R.id.SDiaria)
    public TextView SDiaria;
    @BindView(R.id.SVomting)
    public TextView SVomting;
    @BindView(R.id.SNausea)
    public TextView SNausea;
    @BindView(R.id.SNasalDischarge)
    public TextView SNasalDischarge;
    @BindView(R.id.SAbdominalPain)
    public TextView SAbdominalPain;
    @BindView(R.id.SOther)
    public TextView SOther;
    @BindView(R.id.SShortnessBreathe)
    public TextView SShortnessBreathe;
    @BindView(R.id.SChestPain)
    public TextView SChestPain;
    @BindView(R.id.SFever)
    public TextView SFever;
    /**
     * onCreate gives each health-problem checkbox its own listener. submitForm uses the checkbox's
     * trimmed label text, not an id, when it builds the OTHER_SYMTOMS value.
     */
    @BindView(R.id.CB_Pulmonary)
    public CheckBox CBPulmonary;
    @BindView(R.id.SBodyAche)
    public TextView SBodyAche;
    @BindView(R.id.CB_Cancer)
    public CheckBox CBCancer;
    @BindView(R.id.SHaemoptysis)
    public TextView SHaemoptysis;
    @BindView(R.id.SSputum)
    public TextView SSputum;
    @BindView(R.id.CB_Bronchitis)
    public CheckBox CBBronchitis;
    @BindView(R.id.CB_Kidney)
    public CheckBox CBKidney;
    @BindView(R.id.CB_HyperTension)
    public CheckBox CBHyperTension;
    @BindView(R.id.CB_Liver)
    public CheckBox CBLiver;
    @BindView(R.id.CB_Hiv)
    public CheckBox CBHiv;
    @BindView(R.id.CB_Immunosuppression)
    public CheckBox CBImmunosuppression;
    @BindView(R.id.CB_Diabetes)
    public CheckBox CBDiabetes;
    /**
     * A checked first-dose box makes submitForm require text in TvFirstDoseDate. The box must also
     * be checked once vaccinated is "1" and a vaccine type has been picked.
     */
    @BindView(R.id.CheckFirstDose)
    public CheckBox CheckFirstDose;
    @BindView(R.id.TvFirstDoseDate)
    public TextView TvFirstDoseDate;
    @BindView(R.id.CB_Asthma)
    public CheckBox CBAsthma;
    @BindView(R.id.CB_Cardio)
    public CheckBox CBCardio;
    /**
     * A checked second-dose box without text in TvSecondDoseDate is the last reason submitForm can
     * refuse to send.
     */
    @BindView(R.id.CheckSecondDose)
    public CheckBox CheckSecondDose;
    @BindView(R.id.TvSecondDoseDate)
    public TextView TvSecondDoseDate;
    @BindView(R.id.TvArogyaSetuInstalled)
    public TextView TvArogyaSetuInstalled;
    /**
     * Opens a picker over selectedItems, so it needs at least one chosen symptom. Moving to the
     * None state clears its text.
     */
    @BindView(R.id.TvFirstSymtom)
    public TextView TvFirstSymtom;
    @BindView(R.id.TvArogyaSetuNotInstalled)
    public TextView TvArogyaSetuNotInstalled;
    @BindView(R.id.TvDistrict)
    public TextView TvDistrict;
    @BindView(R.id.TvPriority)
    public TextView TvPriority;
    /**
     * The None chip. onCreate taps it in code so the form starts with symptoms holding only
     * "SymptomsNone" and this chip red.
     */
    @BindView(R.id.TvSymptomsNone)
    public TextView TvSymptomsNone;
    @BindView(R.id.TvGpWard)
    public TextView TvGpWard;
    @BindView(R.id.TvSymptomsAll)
    public TextView TvSymptomsAll;
    @BindView(R.id.TvContainmentYes)
    public TextView TvContainmentYes;
    @BindView(R.id.TvContainmentNo)
    public TextView TvContainmentNo;
    @BindView(R.id.TvContainmentZoneNo)
    public TextView TvContainmentZoneNo;
    @BindView(R.id.TvContainmentZoneSelection)
    public TextView TvContainmentZoneSelection;
    @BindView(R.id.TvMandal)
    public TextView TvMandal;
    @BindView(R.id.TvSecretariat)
    public TextView TvSecretariat;
    /**
     * When CBNone is checked, submitForm replaces the whole health-problem string with "none",
     * whatever else is checked.
     */
    @BindView(R.id.CB_SelectALL)
    public CheckBox CBSelectALL;
    @BindView(R.id.CB_None)
    public CheckBox CBNone;

    /**
     * Created in onCreate. It supplies the user name, mobile and district code read by key, and it
     * keeps the pending photo names that captureImage writes for onActivityResult.
     */
    public SessionManager session;

    public String selectedCode;
    public String selectedName;
    public String inputValue;

    /**
     * Selection state written by pickers, toggles and the patient lookup. Pickers store a code
     * (item.first), not a display name. Every field starts as "", so the isEmpty and
     * equalsIgnoreCase checks in submitForm run without null checks even before anything is
     * picked. With the defaults for stateName and countryName, a from-other-place yes answer with
     * no further picks still requires the whole second district-to-secretariat chain.
     */
    public String searchType = "", district = "", secretariatName = "", mandal = "", mobile = "",
            gpCode = "", address = "", secretariatCode = "", patientName = "", ruralUrban = "", sampleInsertedDate = "",
            ageText = "", gpName = "", gender = "", sampleStatus = "", sampleType = "",
            sampleSource = "", collectionType = "", lab = "", priorities = "", suspectType = "",
            containmentArea = "", arogyaSetu = "", extraInfo = "", frontlineWorker = "",
            deptStaff = "", pregnantOrNearLabour = "",
            diagnosis = "", employee = "", repeatedSample = "", sampleCollectionCamp = "", fromOtherPlace = "", containmentZone = "",
            sampleRepeatRate = "", containmentZone2 = "", district2 = "", mandal2 = "", gp2 = "", secretariat2 = "", ruralUrban2 = "", stateName = "AndhraPradesh",
            countryName = "INDIA", quarantineCentre = "", hospital = "", primaryContact = "", deviceId = "", sampleCollectionType = ""
            , result = "", contactNumber = "", expectedOtp2 = "", noOfDays = "", occupation = "", transportMode = "",
            vaccinationType = "", vaccinated = "", entryList = "";

    /**
     * Backing lists for the pickers. Each entry is a FieldValues whose first is the code a
     * selection stores and whose second is the text that is displayed and searched.
     */
    public ArrayList<FieldValues> sampleTypeList = new ArrayList<>();
    public ArrayList<FieldValues> suspectTypeList = new ArrayList<>();
    public ArrayList<FieldValues> failedList = new ArrayList<>();
    public ArrayList<FieldValues> districtList = new ArrayList<>();
    public ArrayList<FieldValues> areaOptions = new ArrayList<>();
    public ArrayList<FieldValues> mandalItems = new ArrayList<>();
    public ArrayList<FieldValues> gpList = new ArrayList<>();
    public ArrayList<FieldValues> secretariatItems = new ArrayList<>();
    public ArrayList<FieldValues> primaryContactList = new ArrayList<>();
    public ArrayList<FieldValues> mandal2Items = new ArrayList<>();
    public ArrayList<FieldValues> gp2Items = new ArrayList<>();
    public ArrayList<FieldValues> secretariat2Items = new ArrayList<>();
    public ArrayList<FieldValues> genderOptions = new ArrayList<>();
    /**
     * Holds either a single marker ("SymptomsNone" or "SymptomsAll") or the names of the chosen
     * chips. Joined with commas it is sent as SYMPTOMS.
     */
    public ArrayList<String> symptoms = new ArrayList<>();
    /**
     * Mirrors the chosen symptoms as FieldValues whose first is always "1", and it is the list the
     * first-symptom picker offers. The All marker fills it with thirteen names while symptoms
     * keeps only the marker.
     */
    public ArrayList<FieldValues> selectedItems = new ArrayList<>();
    public ArrayList<FieldValues> diagnosisList = new ArrayList<>();
    public ArrayList<FieldValues> repeatOptions = new ArrayList<>();
    /**
     * Containment-zone clusters loaded by request "10" after a first-block district pick.
     */
    public ArrayList<FieldValues> clusterList = new ArrayList<>();
    public ArrayList<FieldValues> countryList = new ArrayList<>();
    public ArrayList<FieldValues> stateList = new ArrayList<>();
    public ArrayList<FieldValues> quarantineCentreList = new ArrayList<>();
    public ArrayList<FieldValues> hospitalList = new ArrayList<>();
    public ArrayList<FieldValues> relationOptions = new ArrayList<>();
    public ArrayList<FieldValues> transportModeList = new ArrayList<>();
    public ArrayList<FieldValues> occupationList = new ArrayList<>();

    /**
     * imageName is set only after a successful upload and is sent as ImageName, so it stays ""
     * when no photo is uploaded. imageFileName is the random base name of the photo currently
     * being taken.
     */
    public String imageName = "", imageFileName = "";

    /**
     * accuracy is the text of the last accepted fix. latitude and longitude are set by setLocation
     * and stay "" if no fix is accepted, and submitForm sends whatever they hold.
     */
    public String accuracy = "";
    public String latitude = "" , longitude = "";
    /**
     * Set to true once the receiver accepts a fix. The Refresh GPS tap passes the current value to
     * FusionBroadCast.requestLocation and only then resets it to false.
     */
    public boolean locationTaken = false;

    /**
     * onCreate fills it with three fixed vaccine entries whose codes are "0" to "2".
     */
    public ArrayList<FieldValues> vaccineTypeList = new ArrayList<>();

    /**
     * These three have no initializer and stay null until assigned, unlike the string fields
     * below, so a reader such as getDistrictName can return null.
     */
    public String householdId, uidNum, districtName;
    public String remark = "", mandalName = "";
    public String secretariat = "";
    public String remarks = "";
    public String destId = "";
    /**
     * Names the view that the open date picker fills. showDatePicker sets it and onDateSet reads
     * it.
     */
    public String dialogName = "";
    /**
     * The last date picked, already formatted as dd-MM-yy.
     */
    public String selected_date = "";
    public String sampleSourceId = "";
    public String sampleTypeId = "";
    public String suspectTypeId = "";
    public String priorityId = "";
    public String labId = "";
    public String doctorPrescription = "";
    public ArrayList<FieldValues> sampleSourceList = new ArrayList<>();
    public ArrayList<FieldValues> labList = new ArrayList<>();
    public ArrayList<FieldValues> priorityList = new ArrayList<>();
    public ArrayList<FieldValues> mandalList = new ArrayList<>(), phcList = new ArrayList<>(), hubList = new ArrayList<>();

    // Stops location updates once the reported accuracy is 100 or better and passes the position on.
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action must be non-null, since it is trimmed before the comparison. Trimming
            // also lets an action with surrounding spaces still match.
            final String action = intent.getAction().trim();

            // Broadcasts with any other action are ignored and leave the progress dialog open.
            if(action.equalsIgnoreCase(FusionBroadCast.broadcastAction)) {
                // The shared progress dialog is dismissed for every matching broadcast, even when
                // its accuracy is rejected below and updates go on.
                AppUtils.dismissDialog();

                // The extras must carry "Lat", "Lon" and "Accuracy" as strings.
                Bundle extras = intent.getExtras();
                String la = extras.getString("Lat");
                String ln = extras.getString("Lon");
                // The accuracy arrives as text and must parse as a number.
                accuracy = extras.getString("Accuracy");

                // Example: an accuracy of "35.5" passes, stops the updates and stores the
                // position. "150" is only remembered in accuracy, and the receiver waits for the
                // next broadcast.
                if(Double.parseDouble(accuracy) <= 100) {
                    // Unregistering before anything else means no later "DATA" broadcast reaches
                    // this receiver once a fix has been accepted, until Refresh GPS registers it
                    // again. The receiver must still be registered here, or Android throws
                    // IllegalArgumentException.
                    unregisterReceiver(locationReceiver);
                    // Set before the stop broadcast, so a Refresh GPS tap after this point passes
                    // true to FusionBroadCast.requestLocation.
                    locationTaken = true;
                    // Once a fix is accepted, a broadcast with the bare action "stop" is sent.
                    Intent stop = new Intent();
                    stop.setAction("stop");
                    sendBroadcast(stop);

                    Log.e("Accuracy reached", accuracy);
                    if(!la.equalsIgnoreCase(null) || !la.equalsIgnoreCase("")
                            || !ln.equalsIgnoreCase(null) || !ln.equalsIgnoreCase("")) {
                        // setLocation takes longitude first, which is why the arguments appear in
                        // the order ln, la.
                        setLocation(ln,la);
                    }
                }
            }
        }
    };

    /**
     * Applies one picker choice to the form according to key, compared case-insensitively. For the
     * address levels it also clears every lower level and fetches the next list: a district choice
     * resets rural/urban, mandal, GP and secretariat; rural/urban fetches mandals as "5"; mandal
     * fetches GPs as "6"; GP fetches secretariats as "7". Keys without a branch, such as "gender"
     * and "mobile_belongs", change nothing beyond the text showItemPicker has already set. Any
     * exception is printed and swallowed, so a choice can be left partly applied.
     */
    public static void selectionChanged(RapiTTestForm form, String key, FieldValues item) {

        try {

            // method becomes the flag of each request sent from here. The district branch uses
            // "no" and every other branch that fetches uses "show".
            String method = "no";
            HashMap<String, String> params = new HashMap<>();

            // First-block district. The code is stored and all four lower levels are emptied in
            // the views, in the fields and in their lists.
            if (key.equalsIgnoreCase("district")) {
                form.district = item.first;
                form.TvRuralUrban.setText("");
                form.TvMandal.setText("");
                form.TvGpWard.setText("");
                form.TvSecretariat.setText("");

                form.ruralUrban = "";
                form.mandal = "";
                form.gpCode = "";
                form.secretariatCode = "";
                // With these lists cleared, the mandal, GP and secretariat pickers answer "List is
                // empty" until the next level's data arrives.
                form.mandalItems.clear();
                form.gpList.clear();
                form.secretariatItems.clear();

                // Both follow-up loads send the district code held in the session, not the
                // district just picked, so the clusters and quarantine centres always depend on
                // the signed-in user.
                params = new HashMap<>();
                method = "no";
                params.put("getContainmentZones", "true");
                params.put("district", form.session.decryptValue("MoAp_DistCode"));
                // Request "10" fills clusterList for the containment-zone picker, and no picker
                // opens.
                form.requestFormData("10", params, method);

                params = new HashMap<>();
                method = "no";
                params.put("getQuarantines", "true");
                params.put("district", form.session.decryptValue("MoAp_DistCode"));

                // Request "15" fills quarantineCentreList for the quarantine picker, and no picker
                // opens.
                form.requestFormData("15", params, method);

            } else if (key.equalsIgnoreCase("rural_urban")) {

                // Mandals depend on both the district and the area, so this is the first address
                // fetch after a district choice; a district choice alone loads no mandals.
                // Example: picking Urban after district code D sends district=D and rural_urban=U.
                form.ruralUrban = item.first;
                form.TvMandal.setText("");
                form.TvGpWard.setText("");
                form.TvSecretariat.setText("");

                form.mandal = "";
                form.gpCode = "";
                form.secretariatCode = "";
                form.mandalItems.clear();
                form.gpList.clear();
                form.secretariatItems.clear();
                method = "show";
                params.put("getMandals2", "true");
                params.put("district", form.district);
                params.put("rural_urban", form.ruralUrban);
                form.requestFormData("5", params, method);


            } else if (key.equalsIgnoreCase("mandal")) {

                // The mandal code alone selects the GPs, fetched as request "6"; the GP and
                // secretariat levels below are reset first.
                form.mandal = item.first;
                form.TvGpWard.setText("");
                form.TvSecretariat.setText("");
                form.gpCode = "";
                form.secretariatCode = "";
                form.gpList.clear();
                form.secretariatItems.clear();
                method = "show";
                params.put("getVillages2", "true");
                params.put("mandal", form.mandal);
                form.requestFormData("6", params, method);
            }
            else if (key.equalsIgnoreCase("gp")) {
                // Secretariats are looked up with both the GP code and the current mandal code, as
                // request "7".
                form.gpCode = item.first;
                form.TvSecretariat.setText("");
                form.secretariatCode = "";
                form.secretariatItems.clear();
                method = "show";
                params.put("getSecretariats2", "true");
                params.put("gp_code", form.gpCode);
                params.put("mandal", form.mandal);
                form.requestFormData("7", params, method);

            } else if (key.equalsIgnoreCase("secretariat")) {

                // Secretariat is the lowest level, so nothing below it needs clearing.
                form.secretariatCode = item.first;

            } else if (key.equalsIgnoreCase("samplesource")) {

                // Visibility follows the display text, not the code. "quarantine center" shows
                // only the quarantine row, "hospital" shows only the hospital row, and anything
                // else hides both. submitForm tests the same two texts, read from
                // TvSourceofSample, to decide which extra choice it requires.
                form.sampleSource = item.first;

                if (item.second.equalsIgnoreCase("quarantine center")) {

                    form.LLQuarantineCenyer.setVisibility(View.VISIBLE);
                    form.LLHospital.setVisibility(View.GONE);
                } else {

                    if (item.second.equalsIgnoreCase("hospital")) {

                        form.LLHospital.setVisibility(View.VISIBLE);
                    } else {
                        form.LLHospital.setVisibility(View.GONE);
                    }

                    form.LLQuarantineCenyer.setVisibility(View.GONE);
                }

            } else if (key.equalsIgnoreCase("quarantine")) {

                form.quarantineCentre = item.first;
            } else if (key.equalsIgnoreCase("hospital")) {

                form.hospital = item.first;
            } else if (key.equalsIgnoreCase("sampletype")) {

                form.sampleType = item.first;
            } else if (key.equalsIgnoreCase("labtype")) {

                form.lab = item.first;
            } else if (key.equalsIgnoreCase("suspect")) {

                // The suspect-type code decides which follow-up inputs appear. submitForm then
                // requires a passport number for "1", a return name for "2" and a contact for "4",
                // "5" and "8".
                form.suspectType = item.first;

                // Type "1" asks for a passport number and a passport country. Types "1" and "2"
                // both start loading countries with request "11", which also loads the states.
                if (item.first.equalsIgnoreCase("1")) {

                    form.LLPrimarySecondary.setVisibility(View.GONE);
                    form.LLPrimaryContact.setVisibility(View.GONE);
                    form.EtForeign.setVisibility(View.VISIBLE);
                    form.LLPassportCountry.setVisibility(View.VISIBLE);

                    form.EtForeign.setText("");
                    form.EtForeign.setHint("Enter Passport number");

                    form.fetchCountries();
                } else if (item.first.equalsIgnoreCase("2")) {

                    form.LLPrimarySecondary.setVisibility(View.GONE);
                    form.LLPrimaryContact.setVisibility(View.GONE);
                    form.EtForeign.setText("");
                    form.EtForeign.setVisibility(View.VISIBLE);
                    form.LLPassportCountry.setVisibility(View.VISIBLE);

                    form.fetchCountries();

                    form.EtForeign.setHint("Enter Fr.Return Name");
                }
                else if (item.first.equalsIgnoreCase("4") || item.first.equalsIgnoreCase("5")) {
                    // Types "4" and "5" open the search panel. BtnSearch then loads matching
                    // contacts as request "17", and TvPrimaryContacts offers them once that list
                    // is filled.
                    form.LLPrimarySecondary.setVisibility(View.VISIBLE);
                    form.LLPrimaryContact.setVisibility(View.GONE);
                    form.EtForeign.setVisibility(View.GONE);
                    form.LLPassportCountry.setVisibility(View.GONE);
                    form.TvPrimaryContacts.setText("");
                    form.TvPrimaryContacts.setHint("Contact of +ve Case");
                }
                else if (item.first.equalsIgnoreCase("8")) {
                    // Type "8" loads its contact list at once as request "19" and shows the picker
                    // row, so no search word is needed.
                    form.LLPrimarySecondary.setVisibility(View.GONE);
                    form.LLPrimaryContact.setVisibility(View.VISIBLE);
                    form.EtForeign.setVisibility(View.GONE);
                    form.LLPassportCountry.setVisibility(View.GONE);
                    form.TvPrimaryContacts.setText("");
                    form.TvPrimaryContacts.setHint("Delhi Returns");

                    params = new HashMap<>();
                    method = "show";
                    params.put("getDelhiReturnees", "true");
                    params.put("index", item.first);
                    form.requestFormData("19", params, method);


                } else {
                    // Every other type hides all four follow-up inputs. Text typed into them
                    // earlier stays in the views.
                    form.LLPrimarySecondary.setVisibility(View.GONE);
                    form.LLPrimaryContact.setVisibility(View.GONE);
                    form.EtForeign.setVisibility(View.GONE);
                    form.LLPassportCountry.setVisibility(View.GONE);
                }
            }
            else if (key.equalsIgnoreCase("primarycontact")) {
                // Stores the contact's UID_NUM code, sent later as PPRIMARYCONTACT.
                form.primaryContact = item.first;
            } else if (key.equalsIgnoreCase("priorities")) {

                form.priorities = item.first;
            } else if (key.equalsIgnoreCase("diagnosis")) {

                form.diagnosis = item.first;
            } else if (key.equalsIgnoreCase("sample_repetition_rate")) {

                form.sampleRepeatRate = item.first;
            } else if (key.equalsIgnoreCase("containmenzone")) {

                form.containmentZone2 = item.first;
            } else if (key.equalsIgnoreCase("first_symptoms") || key.equalsIgnoreCase("contrypassport")) {
                // nothing is stored for these selections
            } else if (key.equalsIgnoreCase("contry")) {

                // countryName takes item.first, while the INDIA test uses the display text. For
                // INDIA the state row and every lower second-block row are shown; for any other
                // country all of them are hidden.
                form.countryName = item.first;
                if (item.second.equalsIgnoreCase("INDIA")) {
                    form.LLState.setVisibility(View.VISIBLE);
                    form.LLDistrict2.setVisibility(View.VISIBLE);
                    form.LLRuralUrban2.setVisibility(View.VISIBLE);
                    form.LLMandal2.setVisibility(View.VISIBLE);
                    form.LLGp2.setVisibility(View.VISIBLE);
                    form.LLSecretariat2.setVisibility(View.VISIBLE);
                } else {
                    form.LLState.setVisibility(View.GONE);
                    form.LLDistrict2.setVisibility(View.GONE);
                    form.LLRuralUrban2.setVisibility(View.GONE);
                    form.LLMandal2.setVisibility(View.GONE);
                    form.LLGp2.setVisibility(View.GONE);
                    form.LLSecretariat2.setVisibility(View.GONE);
                }
            } else if (key.equalsIgnoreCase("state")) {

                // Only the state whose display text is "AndhraPradesh" keeps the second-block
                // district, area, mandal, GP and secretariat rows visible.
                form.stateName = item.first;
                if (item.second.equalsIgnoreCase("AndhraPradesh")) {
                    form.LLDistrict2.setVisibility(View.VISIBLE);
                    form.LLRuralUrban2.setVisibility(View.VISIBLE);
                    form.LLMandal2.setVisibility(View.VISIBLE);
                    form.LLGp2.setVisibility(View.VISIBLE);
                    form.LLSecretariat2.setVisibility(View.VISIBLE);
                } else {
                    form.LLDistrict2.setVisibility(View.GONE);
                    form.LLRuralUrban2.setVisibility(View.GONE);
                    form.LLMandal2.setVisibility(View.GONE);
                    form.LLGp2.setVisibility(View.GONE);
                    form.LLSecretariat2.setVisibility(View.GONE);
                }
            } else if (key.equalsIgnoreCase("district2")) {

                // Second address block. A district choice only resets the lower levels; unlike the
                // first block it sends no request, because mandals wait for the area choice.
                form.district2 = item.first;
                form.TvRuralUrban2.setText("");
                form.TvMandal2.setText("");
                form.TvGpWard2.setText("");
                form.TvSecretariat2.setText("");

                form.ruralUrban2 = "";
                form.mandal2 = "";
                form.gp2 = "";
                form.secretariat2 = "";
                form.mandal2Items.clear();
                form.gp2Items.clear();
                form.secretariat2Items.clear();
            } else if (key.equalsIgnoreCase("rural_urban2")) {

                // The second-block area choice fetches mandals as request "12" for district2,
                // after resetting mandal, GP and secretariat.
                form.ruralUrban2 = item.first;
                form.TvMandal2.setText("");
                form.TvGpWard2.setText("");
                form.TvSecretariat2.setText("");

                form.mandal2 = "";
                form.gp2 = "";
                form.secretariat2 = "";
                form.mandal2Items.clear();
                form.gp2Items.clear();
                form.secretariat2Items.clear();

                method = "show";
                params.put("getMandals2", "true");
                params.put("district", form.district2);
                params.put("rural_urban", form.ruralUrban2);
                form.requestFormData("12", params, method);

            } else if (key.equalsIgnoreCase("mandal2")) {

                // Fetches second-block GPs as request "13" for the chosen mandal.
                form.mandal2 = item.first;
                form.TvGpWard2.setText("");
                form.TvSecretariat2.setText("");

                form.gp2 = "";
                form.secretariat2 = "";
                form.gp2Items.clear();
                form.secretariat2Items.clear();
                method = "show";
                params.put("getVillages2", "true");
                params.put("mandal", form.mandal2);
                form.requestFormData("13", params, method);

            } else if (key.equalsIgnoreCase("gp2")) {

                // Fetches second-block secretariats as request "14", using both gp2 and mandal2.
                form.gp2 = item.first;
                form.TvSecretariat2.setText("");
                form.secretariat2 = "";
                form.secretariat2Items.clear();
                method = "show";
                params.put("getSecretariats2", "true");
                params.put("gp_code", form.gp2);
                params.put("mandal", form.mandal2);
                form.requestFormData("14", params, method);

            } else if (key.equalsIgnoreCase("secretariat2")) {

                form.secretariat2 = item.first;
            } else if (key.equalsIgnoreCase("transport_mode")) {
                form.transportMode = item.first;
            } else if (key.equalsIgnoreCase("occupation")) {

                form.occupation = item.first;
            } else if (key.equalsIgnoreCase("vaccine_type")) {

                form.vaccinationType = item.first;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a success dialog that back and outside taps cannot close, with message s, or "Success"
     * when s is empty. Only its OK button, handled by SampleSavedOkListener, acts on it. s must
     * not be null.
     */
    public static void showSuccessDialog(RapiTTestForm form, String s) {

        final Dialog dialog = new Dialog(form, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_fail);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The keep-screen-on flag goes on the activity window, not on the dialog, and nothing in
        // this class clears it again.
        form.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();

        RelativeLayout RL_Dialog = dialog.findViewById(R.id.RL_Dialog);
        TextView TvStatus = dialog.findViewById(R.id.TvStatus);
        Button BtnOK = dialog.findViewById(R.id.BtnOK);

        // The success drawable replaces whatever background the layout gives the dialog's root.
        RL_Dialog.setBackground(form.getResources().getDrawable(R.drawable.success_dialog));
        if (s.isEmpty() || s.equalsIgnoreCase(""))
            s = "Success";

        TvStatus.setText(s);
        // SampleSavedOkListener receives both the form and the dialog, so it can dismiss the
        // dialog and act on the form.
        BtnOK.setOnClickListener(new SampleSavedOkListener(form, dialog));

    }

    /**
     * Starts the camera for a full-size photo, but only when external storage has at least 10 MB
     * free. The random base name is saved in the session under "mrtag" and the file name under
     * "mrfile_name"; onActivityResult reads them back from there. The photo is written to /monew
     * on external storage, and request code 100 ties the camera result to onActivityResult.
     */
    public final void captureImage() {

        try {

            // Checking free storage space

            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Example: 5,120 free blocks of 4,096 bytes are 20,971,520 bytes, or 20 MB, enough to
            // go on; 2,048 such blocks make 8 MB and the capture is refused.
            double sdAvailSize = (double) stat.getAvailableBlocks()
                    * (double) stat.getBlockSize();
            // 1,048,576 bytes make one megabyte
            double megAvailable = sdAvailSize / 1048576;

            // The limit is inclusive, so exactly 10 MB free is enough.
            if (megAvailable >= 10) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The /monew folder is created the first time a photo is taken.
                File file = new File(Environment
                        .getExternalStorageDirectory()
                        + "/monew");
                if (!file.exists())
                    file.mkdirs();

                // A fresh five-character name is drawn for each capture, so each new photo gets
                // its own file.
                imageFileName = AppUtils.randomString(5);
                session.putEncrypted("mrtag", String.valueOf(imageFileName));

                File imgfile = new File(
                        Environment.getExternalStorageDirectory()
                                + "/monew" + "/", imageFileName
                        + ".jpg");
                String filename = imageFileName
                        + ".jpg";

                // The stored file name is the base name plus ".jpg". onActivityResult uses it to
                // name the compressed copy in /mo.
                session.putEncrypted("mrfile_name", filename);
                session.putEncrypted("selection", "image");

                Uri outputFileUri = Uri.fromFile(imgfile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                // The camera's answer arrives in onActivityResult with request code 100.
                startActivityForResult(intent, 100);
            } else {
                // not enough free space to store the photo
                session.putEncrypted("mrtag", "");
                // Both session names are blanked when space is short.
                session.putEncrypted("mrfile_name", "");

                AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
            }

        } catch (Exception e) {

            // Any exception, from storage or from starting the camera, shows only its message as a
            // toast.
            AppUtils.showToast(getApplicationContext(), e.getMessage());

        }
    }

    /**
     * Shows list in the dialog's RecyclerView through a SelectionAdapter. A tap dismisses the
     * dialog, writes item.second into textView and only then calls selectionChanged with key; the
     * handlers clear only the levels below, so the row just picked keeps its text. The search box
     * calls this again with filtered lists, and each call replaces the adapter.
     */
    public final void showItemPicker(ArrayList<FieldValues> list, final RecyclerView view,
                                final String key, final Dialog dialog, final TextView textView) {
        try {
            RecyclerView.Adapter selectionAdapter = new SelectionAdapter(list, RapiTTestForm.this,
                    new ItemSelectListener() {
                        @Override
                        public void onItemSelected(FieldValues item) {
                            dialog.dismiss();
                            textView.setText(item.second);
                            RapiTTestForm.selectionChanged(RapiTTestForm.this, key, item);
                        }
                    });
            // Each call sets a new vertical LinearLayoutManager on the RecyclerView.
            view.setLayoutManager(new LinearLayoutManager(RapiTTestForm.this, RecyclerView.VERTICAL, false));
            view.setAdapter(selectionAdapter);
            selectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the date picker on today, with today as the latest date that can be chosen, and
     * records which view the chosen date belongs to.
     */
    public final void showDatePicker(String dataView) {
        try {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    RapiTTestForm.this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Limit the picker's range to today's date
            DateRangeLimiter limiter = datePickerDialog.dateRangeLimiter;
            // The upper bound is a copy of now trimmed to midnight, so today itself can still be
            // chosen while tomorrow cannot.
            Calendar maxDate = (Calendar) calendar.clone();
            Utils.trimToMidnight(maxDate);
            limiter.maxDate = maxDate;
            DayPickerGroup dayPickerGroup = datePickerDialog.dayPickerGroup;
            // dayPickerGroup is null when the dialog has not built its views yet. When it exists,
            // onChange makes it redraw with the new upper bound.
            if (dayPickerGroup != null) {
                dayPickerGroup.onChange();
            }
            datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
            // dialogName is set after show, but before any date can be chosen, because onDateSet
            // fires only on a user's choice.
            dialogName = dataView;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The picked date goes to the view that showDatePicker was opened for, as dd-MM-yy like the
    // sample collection date.
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1, and year % 100 keeps two digits. Example: day
        // 3, monthOfYear 0 and a year ending in 07 give "03-01-07". A dialogName matching none of
        // the three views still updates selected_date but no view.
        selected_date = String.format("%02d-%02d-%02d", dayOfMonth, monthOfYear + 1, year % 100);
        if (dialogName.equalsIgnoreCase("TvFirstDoseDate"))
            TvFirstDoseDate.setText(selected_date);
        else if (dialogName.equalsIgnoreCase("TvSecondDoseDate"))
            TvSecondDoseDate.setText(selected_date);
        else if (dialogName.equalsIgnoreCase("TvDateFirstSymptom"))
            TvDateFirstSymptom.setText(selected_date);
    }

    /**
     * Keeps symptoms, selectedItems and the chip colours in step for one tap. "SymptomsNone" and
     * "SymptomsAll" are exclusive markers: None empties both lists and greys every chip; All keeps
     * only its marker, fills selectedItems with thirteen names and colours every chip; any other
     * value is switched on or off. Example: from the starting None state, tapping Fever leaves
     * symptoms as ["Fever"], and tapping Fever again empties both lists.
     */
    public final void toggleSymptom(TextView textView, String value) {
        if (!value.equalsIgnoreCase("SymptomsNone")) {
            if (value.equalsIgnoreCase("SymptomsAll")) {
                // symptoms keeps only the marker. The thirteen names go to selectedItems, so the
                // first-symptom picker can list them.
                symptoms.clear();
                symptoms.add(value);
                try {
                    selectedItems.clear();
                    FieldValues fieldValues = new FieldValues();
                    fieldValues.first = "1";
                    fieldValues.second = "Fever";
                    selectedItems.add(fieldValues);
                    FieldValues fieldValues2 = new FieldValues();
                    fieldValues2.first = "1";
                    fieldValues2.second = "Sorethroat";
                    selectedItems.add(fieldValues2);
                    FieldValues fieldValues3 = new FieldValues();
                    fieldValues3.first = "1";
                    fieldValues3.second = "Cough";
                    selectedItems.add(fieldValues3);
                    FieldValues fieldValues4 = new FieldValues();
                    fieldValues4.first = "1";
                    fieldValues4.second = "Diaria";
                    selectedItems.add(fieldValues4);
                    FieldValues fieldValues5 = new FieldValues();
                    fieldValues5.first = "1";
                    fieldValues5.second = "Sputum";
                    selectedItems.add(fieldValues5);
                    FieldValues fieldValues6 = new FieldValues();
                    fieldValues6.first = "1";
                    fieldValues6.second = "Nausea";
                    selectedItems.add(fieldValues6);
                    FieldValues fieldValues7 = new FieldValues();
                    fieldValues7.first = "1";
                    fieldValues7.second = "AbdominalPain";
                    selectedItems.add(fieldValues7);
                    FieldValues fieldValues8 = new FieldValues();
                    fieldValues8.first = "1";
                    fieldValues8.second = "Vomting";
                    selectedItems.add(fieldValues8);
                    FieldValues fieldValues9 = new FieldValues();
                    fieldValues9.first = "1";
                    fieldValues9.second = "Haemoptysis";
                    selectedItems.add(fieldValues9);
                    FieldValues fieldValues10 = new FieldValues();
                    fieldValues10.first = "1";
                    fieldValues10.second = "NasalDischarge";
                    selectedItems.add(fieldValues10);
                    FieldValues fieldValues11 = new FieldValues();
                    fieldValues11.first = "1";
                    fieldValues11.second = "BodyAche";
                    selectedItems.add(fieldValues11);
                    FieldValues fieldValues12 = new FieldValues();
                    fieldValues12.first = "1";
                    fieldValues12.second = "ShortnessBreathe";
                    selectedItems.add(fieldValues12);
                    FieldValues fieldValues13 = new FieldValues();
                    fieldValues13.first = "1";
                    fieldValues13.second = "ChestPain";
                    selectedItems.add(fieldValues13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The All chip is shown dark green and None goes back to grey. Every individual
                // chip, SOther included, is coloured as selected.
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(getResources().getDrawable(R.drawable.rounded_dark_green));
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, TvSymptomsNone);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, TvSymptomsNone);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SFever);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SFever);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SSorethroat);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SSorethroat);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SCough);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SCough);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SDiaria);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SDiaria);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SSputum);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SSputum);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SNausea);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SNausea);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SAbdominalPain);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SAbdominalPain);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SVomting);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SVomting);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SHaemoptysis);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SHaemoptysis);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SNasalDischarge);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SNasalDischarge);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SBodyAche);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SBodyAche);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SShortnessBreathe);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SShortnessBreathe);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SChestPain);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SChestPain);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SOther);
                SOther.setBackground(getResources().getDrawable(R.drawable.liteblue_background));
                return;
            }
            // Picking a single symptom ends the exclusive "none" and "all" states. Both markers
            // leave the list and their chips return to grey before the toggle below; the "all"
            // marker gives way to the symptoms it stood for, so the tapped one is toggled off.
            if (symptoms.contains("SymptomsNone")) {
                // The None marker is dropped and its chip greyed before the tapped symptom is
                // added below.
                symptoms.remove("SymptomsNone");
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, TvSymptomsNone);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, TvSymptomsNone);
            }
            if (symptoms.contains("SymptomsAll")) {
                symptoms.remove("SymptomsAll");
                // Example: after All, tapping Cough first copies the thirteen names into symptoms.
                // The check below then finds Cough and removes it from both lists, leaving twelve,
                // with only the Cough chip greyed.
                for (FieldValues item : selectedItems)
                    symptoms.add(item.second);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, TvSymptomsAll);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, TvSymptomsAll);
            }
            if (symptoms.contains(value)) {
                symptoms.remove(value);
                // The loop runs backwards, so removing an entry does not shift those still to be
                // checked. Every entry with that name is removed.
                for (int i = selectedItems.size() - 1; i >= 0; i--) {
                    if (value.equals(selectedItems.get(i).second)) {
                        selectedItems.remove(i);
                    }
                }
                textView.setTextColor(getResources().getColor(R.color.quantum_grey900));
                textView.setBackground(getResources().getDrawable(R.drawable.border_grey));
                return;
            }
            // A newly chosen symptom goes into both lists, with first "1" like the entries All
            // creates.
            FieldValues fieldValues = new FieldValues();
            fieldValues.first = "1";
            fieldValues.second = value;
            selectedItems.add(fieldValues);
            symptoms.add(value);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackground(getResources().getDrawable(R.drawable.liteblue_background));
            return;
        }
        // The None state: both lists are emptied and TvFirstSymtom loses its text, since that
        // choice came from selectedItems. submitForm skips the first-symptom checks when this
        // marker is present.
        symptoms.clear();
        symptoms.add(value);
        selectedItems.clear();
        TvFirstSymtom.setText("");
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackground(getResources().getDrawable(R.drawable.rounded_red));
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, TvSymptomsAll);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, TvSymptomsAll);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SFever);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SFever);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SSorethroat);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SSorethroat);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SCough);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SCough);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SDiaria);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SDiaria);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SSputum);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SSputum);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SNausea);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SNausea);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SAbdominalPain);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SAbdominalPain);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SVomting);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SVomting);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SHaemoptysis);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SHaemoptysis);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SNasalDischarge);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SNasalDischarge);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SBodyAche);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SBodyAche);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SShortnessBreathe);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SShortnessBreathe);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SChestPain);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SChestPain);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SOther);
        SOther.setBackground(getResources().getDrawable(R.drawable.border_grey));
    }

    /**
     * Acts only on a finished capture (request 100 with RESULT_OK); a cancelled camera changes
     * nothing. It compresses the photo from /monew into /mo under the file name held in the
     * session, base64-encodes a second, resized copy and posts it as uploadFile1 with the user
     * name. On success it records imageName, shows the server's picture in Img and deletes the
     * local files whose path the server returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                // Both names come back from the session that captureImage wrote, not from fields.
                String fileName = this.session.decryptValue("mrfile_name");
                File file = new File(Environment.getExternalStorageDirectory() + "/mo/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                this.imageFileName = this.session.decryptValue("mrtag");
                File file2 = new File(Environment.getExternalStorageDirectory() + "/monew/", this.imageFileName + ".jpg");
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

                // The compressed copy goes into /mo under the stored file name. For example, base
                // name abcde gives /mo/abcde.jpg, while the camera's original stays in /monew.
                String outputPath = Environment.getExternalStorageDirectory() + "/mo/" + File.separator + fileName;
                File file3 = new File(outputPath).getParentFile();
                if (!file3.exists()) {
                    file3.mkdirs();
                }
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(outputPath);
                    // First pass: the photo is fitted within 640 by 480 and written as JPEG at
                    // quality 75. The finally block flushes and closes the stream even if
                    // compression throws.
                    new Compressor(this).setMaxWidth(640).setMaxHeight(480).compressToBitmap(file2).compress(compressFormat, 75, fileOutputStream);
                } finally {
                    if (fileOutputStream != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                }
                // The name of the compressed copy is what the server receives as filename and what
                // imageName later holds.
                final File file4 = new File(outputPath);
                final String name = file4.getName();
                String filePath = Environment.getExternalStorageDirectory() + "/mo/" + name;
                // LinkedHashMap keeps the parameters in the order they are put.
                HashMap<String, String> hashMap = new LinkedHashMap<>();
                // Second pass: the /mo copy is read back, fitted within 612 by 816 and encoded as
                // base64 for the request body.
                String encodedImage = AppUtils.bitmapToBase64(new Compressor(this).setMaxWidth(612).setMaxHeight(816).compressToBitmap(file4));
                hashMap.put("filename", name);
                hashMap.put("filepath", filePath);
                hashMap.put("image", encodedImage);
                hashMap.put("username", this.session.decryptValue("MoAp_Username"));
                hashMap.put("uploadFile1", "true");
                // Without a network nothing is sent and the compressed copy stays in /mo.
                if (AppUtils.isNetworkAvailable(this)) {
                    ApiClient.sendRequest(new AuthCallbacks() {
                        @Override
                        public void onServerError(JSONObject response) {
                            // Every server error shows the same fixed text; the server's own
                            // message is not shown.
                            AppUtils.showToast(RapiTTestForm.this.getApplicationContext(), "Image uploading failed");
                        }

                        @Override
                        public void onNetworkError(String message) {
                            AppUtils.showToast(RapiTTestForm.this.getApplicationContext(), message);
                        }

                        @Override
                        public void onException(String message) {
                            AppUtils.showToast(RapiTTestForm.this.getApplicationContext(), message);
                        }

                        @Override
                        public void onLogout(String message) {
                            // A logout reply clears the session, closes the form and opens the
                            // login screen.
                            RapiTTestForm.this.session.clearSession();
                            RapiTTestForm.this.finish();
                            RapiTTestForm.this.startActivity(new Intent(RapiTTestForm.this, LoginActivity.class));
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                AppUtils.showToast(RapiTTestForm.this.getApplicationContext(), "image uploaded");
                                AppUtils.showToast(RapiTTestForm.this.getApplicationContext(), "image/video upload is successfull");
                                // The returned filepath is used twice: as the image source for
                                // Glide and as a path relative to each local folder when deleting.
                                String path = response.getString("filepath");
                                RapiTTestForm.this.LLImg.setBackground(RapiTTestForm.this.getResources().getDrawable(R.drawable.rounded_green));
                                // imageName takes the local file name, not the server path.
                                RapiTTestForm.this.imageName = name;
                                Glide.with(RapiTTestForm.this).load(path).centerCrop().placeholder(R.mipmap.newloading).into(RapiTTestForm.this.Img);
                                File file = new File(Environment.getExternalStorageDirectory() + "/mo/" + response.getString("filepath"));
                                // A file is deleted only if its resolved path lies inside /mo, and
                                // below only if it lies inside /monew. A returned path that
                                // resolves elsewhere is left alone.
                                if (isInsideFolder(new File(Environment.getExternalStorageDirectory(), "mo"), file) && file.exists()) {
                                    file.delete();
                                }
                                File file2 = new File(Environment.getExternalStorageDirectory() + "/monew/" + response.getString("filepath"));
                                if (isInsideFolder(new File(Environment.getExternalStorageDirectory(), "monew"), file2) && file2.exists()) {
                                    file2.delete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, "https://api.example:4024/mobile/covid-test/mobile_1.php?", hashMap, this, "show");
                } else {
                    AppUtils.showToast(getApplicationContext(), "Need internet connection");
                }
            } catch (Exception e) {
                // The trace is printed, and the message is also shown, so a failed compression or
                // encoding is visible to the user.
                e.printStackTrace();
                AppUtils.showToast(getApplicationContext(), e.getMessage());
            }
        }
    }


    /**
     * Compares canonical paths, in which "..", "." and symbolic links are resolved. The separator
     * added to the base means a sibling folder that only shares the prefix fails. Example: base
     * /s/mo and file /s/mo/../monew/a.jpg resolve to /s/mo and /s/monew/a.jpg, which does not
     * start with "/s/mo/", so the result is false, while /s/mo/a.jpg gives true. The base folder
     * itself does not count as inside. getCanonicalPath can throw IOException, which the caller's
     * try block catches.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath + File.separator);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The status bar takes colorPrimary. setStatusBarColor only takes effect when the window
        // draws system bar backgrounds and its status bar is not translucent, which is why those
        // two flags are set and cleared first.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

        setContentView(R.layout.activity_rapi_t_test_form);
        // Binding must come after setContentView, and every view used below depends on it.
        ButterKnife.bind(this);
        session = new SessionManager(this);
        // The "index" extra must be present. "0" selects normal sample collection and any other
        // value rapid antigen; the value is kept for submitForm and for the request "21" reply.
        sampleCollectionType = getIntent().getStringExtra("index");

        if (sampleCollectionType.equalsIgnoreCase("0")) {
            LLSampleRapidView.setVisibility(View.VISIBLE);
            LLSampleCollectionType.setVisibility(View.VISIBLE);
            LLResult.setVisibility(View.GONE);
            TvTitle.setText("Normal Sample Collection");
        } else {
            LLSampleCollectionType.setVisibility(View.GONE);
            TvTitle.setText("Rapid Antigen Test");
            LLSampleRapidView.setVisibility(View.GONE);
            LLResult.setVisibility(View.GONE);
        }


        session = new SessionManager(this);

        // Starts the form in the None state: symptoms holds only "SymptomsNone" and the None chip
        // is red.
        toggleSymptom(TvSymptomsNone, "SymptomsNone");
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // Example: day 5, zero-based month 2 and a year ending in 24 give "05-03-24". substring(2,
        // 4) keeps the last two digits of a four-digit year.
        String year = "" + instance.get(Calendar.YEAR);
        String month = "" + (instance.get(Calendar.MONTH) + 1);
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = "" + instance.get(Calendar.DAY_OF_MONTH);
        if (day.length() == 1) {
            day = "0" + day;
        }
        TvSampleCollectDate.setText(day + "-" + month + "-" + year.substring(2, 4));
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(new Date());
        // HOUR_OF_DAY runs from 0 to 23, and each part is padded to two digits, so 9 hours, 7
        // minutes and 5 seconds become "09:07:05".
        String hour = "" + instance2.get(Calendar.HOUR_OF_DAY);
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        String minute = "" + instance2.get(Calendar.MINUTE);
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        String second = "" + instance2.get(Calendar.SECOND);
        if (second.length() == 1) {
            second = "0" + second;
        }
        TvSampleCollectTime.setText(hour + ":" + minute + ":" + second);
        // Request code 111 goes to EasyPermissions. The device id is computed here only if every
        // permission is already granted, and submitForm computes it again in any case.
        boolean permissionsGranted = false;
        String[] strArr = AppUtils.requiredPermissions;
        if (EasyPermissions.hasPermissions(this, strArr)) {
            permissionsGranted = true;
        } else {
            EasyPermissions.requestPermissions(this, "Need these permissions", 111, strArr);
        }
        if (permissionsGranted) {
            deviceId = getDeviceId((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        }

        // The gender codes are only used inside the picker. What is sent is the chosen text,
        // upper-cased, from TvGender.
        genderOptions.clear();
        FieldValues female = new FieldValues();
        female.first = "0";
        female.second = "Female";
        genderOptions.add(female);
        FieldValues male = new FieldValues();
        male.first = "1";
        male.second = "Male";
        genderOptions.add(male);
        FieldValues transgender = new FieldValues();
        transgender.first = "2";
        transgender.second = "Transgender";
        genderOptions.add(transgender);

        // Codes "U" and "R" match the RURAL_URBAN values a patient lookup returns; there "R" is
        // shown as Rural and any other value as Urban.
        areaOptions.clear();
        FieldValues urban = new FieldValues();
        urban.first = "U";
        urban.second = "Urban";
        areaOptions.add(urban);
        FieldValues rural = new FieldValues();
        rural.first = "R";
        rural.second = "Rural";
        areaOptions.add(rural);

        // The labels carry the day counts, but a choice stores only its code, "1" to "5", as
        // sampleRepeatRate.
        repeatOptions.clear();
        FieldValues repeat1 = new FieldValues();
        repeat1.first = "1";
        repeat1.second = "Repeat 1(14 days)";
        repeatOptions.add(repeat1);
        FieldValues repeat2 = new FieldValues();
        repeat2.first = "2";
        repeat2.second = "Repeat 2(15 days)";
        repeatOptions.add(repeat2);
        FieldValues repeat3 = new FieldValues();
        repeat3.first = "3";
        repeat3.second = "Repeat 3(28 days)";
        repeatOptions.add(repeat3);
        FieldValues repeat4 = new FieldValues();
        repeat4.first = "4";
        repeat4.second = "Repeat 4(29 days)";
        repeatOptions.add(repeat4);
        FieldValues others = new FieldValues();
        others.first = "5";
        others.second = "Others";
        repeatOptions.add(others);

        // Relation options for TvMobileBelongs. Only the displayed text is sent, as
        // MOBILE_NO_TYPE.
        relationOptions.clear();
        FieldValues self = new FieldValues();
        self.first = "0";
        self.second = "Self";
        relationOptions.add(self);
        FieldValues father = new FieldValues();
        father.first = "1";
        father.second = "Father";
        relationOptions.add(father);
        FieldValues family = new FieldValues();
        family.first = "2";
        family.second = "Family";
        relationOptions.add(family);

        // Unlike the lists above, this one is filled without a clear first. Each new activity
        // starts with an empty list, so it holds three entries.
        FieldValues covaxine = new FieldValues();
        covaxine.first = "0";
        covaxine.second = "Covaxine";
        vaccineTypeList.add(covaxine);
        FieldValues covishield = new FieldValues();
        covishield.first = "1";
        covishield.second = "Covishield";
        vaccineTypeList.add(covishield);
        FieldValues sputnik = new FieldValues();
        sputnik.first = "2";
        sputnik.second = "Sputnik v";
        vaccineTypeList.add(sputnik);

        // Districts are loaded once at start as request "4" and feed both the first and the second
        // district pickers. Without a network both pickers answer "List is empty".
        if (AppUtils.isNetworkAvailable(this)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("getDistricts2", "true");
            requestFormData("4", hashMap, "show");
        }
        // The checkbox listeners take the form as their argument, so they can work on its views
        // and fields.
        this.CheckFirstDose.setOnCheckedChangeListener(new FirstDoseDateToggleListener(this));
        this.CheckSecondDose.setOnCheckedChangeListener(new SecondDoseDateToggleListener(this));
        this.CBSelectALL.setOnCheckedChangeListener(new SelectAllCheckListener(this));
        this.CBNone.setOnCheckedChangeListener(new NoneCheckListener(this));
        this.CBPulmonary.setOnCheckedChangeListener(new PulmonaryUncheckListener(this));
        this.CBKidney.setOnCheckedChangeListener(new KidneyUncheckListener(this));
        this.CBLiver.setOnCheckedChangeListener(new LiverUncheckListener(this));
        this.CBDiabetes.setOnCheckedChangeListener(new DiabetesUncheckListener(this));
        this.CBHyperTension.setOnCheckedChangeListener(new HyperTensionUncheckListener(this));
        this.CBCardio.setOnCheckedChangeListener(new CardioUncheckListener(this));
        this.CBImmunosuppression.setOnCheckedChangeListener(new ImmunosuppressionUncheckListener(this));
        this.CBCancer.setOnCheckedChangeListener(new CancerUncheckListener(this));
        this.CBHiv.setOnCheckedChangeListener(new HivUncheckListener(this));
        this.CBBronchitis.setOnCheckedChangeListener(new BronchitisUncheckListener(this));
        this.CBAsthma.setOnCheckedChangeListener(new AsthmaUncheckListener(this));
        // Location is requested last, with locationReceiver handed to
        // FusionBroadCast.requestLocation, and its fix arrives through that receiver.
        FusionBroadCast.requestLocation(this, locationReceiver, true);
    }

    // Handles the taps on the form's views and routes each one to a picker, a toggle, a request
    // or a validation message.
    @OnClick({R.id.TvAadhaar, R.id.TvMobile, R.id.Tvother, R.id.BtnGetAadhaarDetails, R.id.BtnOtpVerify,
            R.id.BtnSearch, R.id.TvFromOtherPlaceNo, R.id.TvFromOtherPlaceYes,
            R.id.TvArogyaSetuInstalled, R.id.TvArogyaSetuNotInstalled, R.id.TvFrontlineWorkerYes,
            R.id.TvFrontlineWorkerNo, R.id.TvPregnantWomenYes, R.id.TvPregnantWomenNo, R.id.TvDeptStaffNo,
            R.id.TvDeptStaffYes, R.id.TvGovtEmployeeYes, R.id.TvGovtEmployeeNo,
            R.id.SChestPain, R.id.SShortnessBreathe, R.id.SCough, R.id.SSputum,
            R.id.SHaemoptysis, R.id.SFever, R.id.SSorethroat, R.id.SBodyAche,
            R.id.SNausea, R.id.SVomting, R.id.SAbdominalPain, R.id.SNasalDischarge,
            R.id.SDiaria, R.id.SOther, R.id.TvSymptomsAll, R.id.TvSymptomsNone,
            R.id.TvVaccineYes, R.id.TvVaccineNo, R.id.TvVaccineType,
            R.id.TvMobileBelongs, R.id.TvLab, R.id.TvGpWard2, R.id.BtnSubmit,
            R.id.TvDoctPrescriptionNo, R.id.TvDoctPrescriptionYes,
            R.id.TvContainmentNo, R.id.TvContainmentYes, R.id.TvRepeatedSampleNo, R.id.TvRepeatedSampleYes,
            R.id.TvSampleRepetition, R.id.TvContainmentZoneYes, R.id.TvContainmentZoneNo, R.id.TvContainmentZoneSelection,
            R.id.BtnOtpVerify2, R.id.TvSampleCollectionCampYes, R.id.TvSampleCollectionCampNo,
            R.id.TvTransportMode, R.id.TvFirstSymtom, R.id.TvOccupation, R.id.TvFirstDoseDate, R.id.TvSecondDoseDate,
            R.id.TvDateFirstSymptom, R.id.TvPassportCountry,
            R.id.TvCountry, R.id.TvState, R.id.TvDistrict, R.id.TvMandal, R.id.TvSecretariat, R.id.TvQuarantineCenter,
            R.id.TvMandal2, R.id.TvSecretariat2, R.id.TvRuralUrban, R.id.TvRuralUrban2, R.id.TvPriority,
            R.id.TvHospital, R.id.TvPrimaryContacts, R.id.TvSuspectPersonType, R.id.TvSourceofSample, R.id.TvSampleType, R.id.TvSampleCTypeIndividual,
            R.id.TvSampleCTypePool, R.id.TvResultYes, R.id.TvResultNo,
            R.id.TvDiagnosis, R.id.TvGender, R.id.TvDistrict2, R.id.TvGpWard, R.id.Img, R.id.TvRefreshGPD})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.TvAadhaar:
                // The three tabs set searchType to "1", "2" or "3", which decides the validation
                // and the request used by the lookup below.
                selectTab("1");
                break;
            case R.id.TvMobile:
                selectTab("2");
                break;
            case R.id.Tvother:
                selectTab("3");
                break;
            case R.id.Img:
                captureImage();
                break;
            case R.id.TvRefreshGPD:
                // The flag passed is the value from before this tap. It is then reset, so the next
                // accepted fix sets it again.
                FusionBroadCast.requestLocation(this, locationReceiver, locationTaken);
                locationTaken = false;
                break;
            case R.id.BtnGetAadhaarDetails:
                // The checks run in order and the first failure shows its toast: a tab must be
                // chosen and the value must not be empty. For tab "1" the value must also be
                // exactly twelve digits that pass the Verhoeff check.
                Pattern pattern = Pattern.compile("\\d{12}");
                String searchWord = EtAadhaarMobileOther.getText().toString().trim();
                if (searchType.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select UID/Mobile/Other");
                } else if (searchWord.isEmpty() || searchWord.equalsIgnoreCase("") ||
                        searchWord.length() < 1) {
                    AppUtils.showToast(getApplicationContext(), "Please enter Selection value");
                } else if (searchType.equalsIgnoreCase("1") && !pattern.matcher(searchWord).matches()) {
                    AppUtils.showToast(getApplicationContext(), "Please enter valid UID number");
                } else if (searchType.equalsIgnoreCase("1") && searchWord.length() != 12) {
                    AppUtils.showToast(getApplicationContext(), "Please enter valid UID number");
                } else {
                    if (searchType.equalsIgnoreCase("1")) {
                        // Each character becomes one digit. Example: "123412341234" gives
                        // [1,2,3,4,1,2,3,4,1,2,3,4], which is then reversed so that
                        // invertedArray[0] is the last digit typed.
                        int[] ints = new int[searchWord.length()];
                        for (int i = 0; i < searchWord.length(); i++) {
                            ints[i] = Integer.parseInt(searchWord.substring(i, i + 1));
                        }
                        // The Verhoeff checksum runs over the digits from right to left
                        final int[] invertedArray = new int[ints.length];
                        for (int i = 0; i < ints.length; i++) {
                            invertedArray[i] = ints[ints.length - 1 - i];
                        }
                        // c starts at 0. Each digit is first permuted by the table row for its
                        // position modulo 8 and then combined with c through the multiplication
                        // table, and a valid number leaves c at 0.
                        int c = 0;
                        for (int i = 0; i < invertedArray.length; i++) {
                            c = Verhoeff.multiplication[c][Verhoeff.permutation[i % 8][invertedArray[i]]];
                        }
                        boolean b = c == 0;
                        if (!b) {
                            AppUtils.showToast(getApplicationContext(), "Please enter valid UID number");
                            // This break leaves the whole switch, so an invalid UID sends no
                            // request.
                            break;
                        }
                    }
                    // Tab "2" must be ten characters long and match the mobile pattern. A valid
                    // UID or mobile number reaches the searchData request "20" in the final
                    // branch.
                    if (searchType.equalsIgnoreCase("2") && searchWord.length() != 10) {
                        AppUtils.showToast(getApplicationContext(), "Please enter valid 10 digit mobile number");
                    } else if (searchType.equalsIgnoreCase("2") && !searchWord.matches("^([6-7-8-9]{1}[0-9]{9})+$")) {
                        // Together with the length check, the pattern allows exactly one leading
                        // character from the class [6-7-8-9] followed by nine digits.
                        AppUtils.showToast(getApplicationContext(), "Please enter valid mobile number");
                    } else if (searchType.equalsIgnoreCase("3")) {
                        // Tab "3" asks for an OTP as request "22", sending the first-block
                        // district code, which is "" if none has been picked. The reply opens the
                        // second OTP panel.
                        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                            HashMap<String, String> params = new LinkedHashMap<>();
                            params.put("sendOtp", "true");
                            params.put("username", session.decryptValue("MoAp_Username"));
                            params.put("district", district);
                            params.put("search_value", searchWord);
                            String requestCode = "22";
                            requestFormData(requestCode, params, "show");
                        } else {
                            AppUtils.showToast(getApplicationContext(), "need internet connection");
                        }
                    } else {
                        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                            HashMap<String, String> params = new LinkedHashMap<>();
                            params.put("searchData", "true");
                            params.put("username", session.decryptValue("MoAp_Username"));
                            params.put("search_type", searchType);
                            params.put("search_value", searchWord);
                            // The request "20" reply fills in the patient; any failure of that
                            // request still shows the main panel.
                            String requestCode = "20";
                            requestFormData(requestCode, params, "show");
                        } else {
                            AppUtils.showToast(getApplicationContext(), "need internet connection");
                        }
                    }
                }
                break;
            case R.id.BtnOtpVerify:
                String otp = EtOtp.getText().toString().trim();
                if (otp.isEmpty() || otp.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter received OTP");
                } else {
                    // Both OTP buttons compare against expectedOtp2, which only the request "22"
                    // reply sets.
                    if (expectedOtp2.equalsIgnoreCase(otp)) {
                        LLMain.setVisibility(View.VISIBLE);
                        LLOtp.setVisibility(View.GONE);
                        AppUtils.showToast(getApplicationContext(), "Otp verification successfull");
                    } else {
                        EtOtp.setText("");
                        AppUtils.showToast(getApplicationContext(), "entered Otp is wrong");
                    }
                }
                break;
            case R.id.BtnOtpVerify2:
                String otpp = EtOtp2.getText().toString().trim();
                if (otpp.isEmpty() || otpp.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter received OTP");
                } else {
                    if (expectedOtp2.equalsIgnoreCase(otpp)) {
                        // A matching second OTP closes its panel and brings the bottom panel back.
                        LLOtp2.setVisibility(View.GONE);
                        LLBottom.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getApplicationContext(), "Otp verification successfull");
                    } else {
                        EtOtp2.setText("");
                        AppUtils.showToast(getApplicationContext(), "entered Otp is wrong");
                    }
                }
                break;
            case R.id.BtnSearch:
                // The search word is not trimmed, so a value of only spaces still passes the
                // emptiness check.
                String searchword = EtPrimarySecondary.getText().toString();
                if (searchword.isEmpty() || searchword.equalsIgnoreCase("")) {
                    // Only suspect types "4" and "5" search. For any other type a non-empty word
                    // does nothing and shows no message.
                    AppUtils.showToast(getApplicationContext(), "Please enter search word");
                } else if (suspectType.equalsIgnoreCase("4") || suspectType.equalsIgnoreCase("5")) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("getPrimaryContacts", "true");
                    params.put("index", suspectType);
                    params.put("search_word", searchword);
                    String requestCode = "17";
                    requestFormData(requestCode, params, "show");
                }
                break;
            case R.id.TvFromOtherPlaceNo:
                // Every yes/no pair goes through updateToggle, which stores "1" or "0" under its
                // key and colours the two chips; some answers also show or hide a panel.
                updateToggle(TvFromOtherPlaceYes, TvFromOtherPlaceNo, "0", "fromOtherPlace");
                LLFromOtherPlace.setVisibility(View.GONE);
                break;
            case R.id.TvFromOtherPlaceYes:
                updateToggle(TvFromOtherPlaceYes, TvFromOtherPlaceNo, "1", "fromOtherPlace");
                LLFromOtherPlace.setVisibility(View.VISIBLE);
                // Only display text is set here. countryName and stateName keep their current
                // values until a picker choice changes them.
                TvCountry.setText("INDIA");
                TvState.setText("AndhraPradesh");
                // Loading countries also loads the states, so both pickers in the second block
                // have data.
                fetchCountries();
                break;
            case R.id.TvDeptStaffYes:
                updateToggle(TvDeptStaffYes, TvDeptStaffNo, "1", "deptstaff");
                break;
            case R.id.TvDeptStaffNo:
                updateToggle(TvDeptStaffYes, TvDeptStaffNo, "0", "deptstaff");
                break;
            case R.id.TvArogyaSetuInstalled:
                updateToggle(TvArogyaSetuInstalled, TvArogyaSetuNotInstalled, "1", "arogyasetu");
                break;
            case R.id.TvArogyaSetuNotInstalled:
                updateToggle(TvArogyaSetuInstalled, TvArogyaSetuNotInstalled, "0", "arogyasetu");
                break;
            case R.id.TvFrontlineWorkerYes:
                updateToggle(TvFrontlineWorkerYes, TvFrontlineWorkerNo, "1", "FrontlineWorker");
                break;
            case R.id.TvFrontlineWorkerNo:
                updateToggle(TvFrontlineWorkerYes, TvFrontlineWorkerNo, "0", "FrontlineWorker");
                break;
            case R.id.TvPregnantWomenYes:
                updateToggle(TvPregnantWomenYes, TvPregnantWomenNo, "1", "pregnantWomen");
                break;
            case R.id.TvPregnantWomenNo:
                updateToggle(TvPregnantWomenYes, TvPregnantWomenNo, "0", "pregnantWomen");
                break;
            case R.id.TvGovtEmployeeYes:
                updateToggle(TvGovtEmployeeYes, TvGovtEmployeeNo, "1", "employee");
                break;
            case R.id.TvGovtEmployeeNo:
                updateToggle(TvGovtEmployeeYes, TvGovtEmployeeNo, "0", "employee");
                break;
            case R.id.TvSampleCollectionCampYes:
                // Camp yes shows the containment-zone question and keeps the zone picker hidden
                // until that question is answered yes.
                updateToggle(TvSampleCollectionCampYes, TvSampleCollectionCampNo, "1", "SampleCollecCamp");
                LLContainmentZone.setVisibility(View.VISIBLE);
                LLSelectContainmentZone.setVisibility(View.GONE);
                break;
            case R.id.TvSampleCollectionCampNo:
                // Camp no hides both rows. submitForm asks for a containment zone only when the
                // camp answer is "1".
                updateToggle(TvSampleCollectionCampYes, TvSampleCollectionCampNo, "0", "SampleCollecCamp");
                LLContainmentZone.setVisibility(View.GONE);
                LLSelectContainmentZone.setVisibility(View.GONE);
                break;
            case R.id.TvContainmentYes:
                updateToggle(TvContainmentYes, TvContainmentNo, "1", "containmentyn");
                break;
            case R.id.TvContainmentNo:
                updateToggle(TvContainmentYes, TvContainmentNo, "0", "containmentyn");
                break;
            case R.id.TvContainmentZoneYes:
                // Containment-zone yes shows the cluster picker. submitForm then also requires
                // containmentZone2, set by a choice from clusterList.
                updateToggle(TvContainmentZoneYes, TvContainmentZoneNo, "1", "ContainmentZone");
                LLSelectContainmentZone.setVisibility(View.VISIBLE);
                break;
            case R.id.TvContainmentZoneNo:
                updateToggle(TvContainmentZoneYes, TvContainmentZoneNo, "0", "ContainmentZone");
                LLSelectContainmentZone.setVisibility(View.GONE);
                break;
            case R.id.TvContainmentZoneSelection:
                // Pickers over lists that are already loaded check the size first, so an empty
                // list shows a toast instead of an empty dialog.
                if (clusterList.size() > 0) {
                    showSelectionDialog(TvContainmentZoneSelection, clusterList, "containmenzone");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvRepeatedSampleNo:
                // Repeated-sample no hides the repeat rate and shows the bottom panel; yes also
                // closes the second OTP panel.
                updateToggle(TvRepeatedSampleYes, TvRepeatedSampleNo, "0", "repeated_sample");
                LLSampleRepetition.setVisibility(View.GONE);
                LLBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.TvRepeatedSampleYes:
                updateToggle(TvRepeatedSampleYes, TvRepeatedSampleNo, "1", "repeated_sample");
                LLSampleRepetition.setVisibility(View.VISIBLE);
                LLBottom.setVisibility(View.VISIBLE);
                LLOtp2.setVisibility(View.GONE);
                break;
            case R.id.SChestPain:
                // Each chip passes a fixed name to toggleSymptom, and the same name goes into
                // SYMPTOMS.
                toggleSymptom(SChestPain, "ChestPain");
                break;
            case R.id.SShortnessBreathe:
                toggleSymptom(SShortnessBreathe, "ShortnessBreathe");
                break;
            case R.id.SCough:
                toggleSymptom(SCough, "Cough");
                break;
            case R.id.SSputum:
                toggleSymptom(SSputum, "Sputum");
                break;
            case R.id.SHaemoptysis:
                toggleSymptom(SHaemoptysis, "Haemoptysis");
                break;
            case R.id.SFever:
                toggleSymptom(SFever, "Fever");
                break;
            case R.id.SSorethroat:
                toggleSymptom(SSorethroat, "Sorethroat");
                break;
            case R.id.SBodyAche:
                toggleSymptom(SBodyAche, "BodyAche");
                break;
            case R.id.SNausea:
                toggleSymptom(SNausea, "Nausea");
                break;
            case R.id.SVomting:
                toggleSymptom(SVomting, "Vomting");
                break;
            case R.id.SAbdominalPain:
                toggleSymptom(SAbdominalPain, "AbdominalPain");
                break;
            case R.id.SNasalDischarge:
                toggleSymptom(SNasalDischarge, "NasalDischarge");
                break;
            case R.id.SDiaria:
                toggleSymptom(SDiaria, "Diaria");
                break;
            case R.id.SOther:
                // The SOther chip uses the name "OtherSymptoms".
                toggleSymptom(SOther, "OtherSymptoms");
                break;

            case R.id.TvSymptomsAll:
                toggleSymptom(TvSymptomsAll, "SymptomsAll");
                break;
            case R.id.TvSymptomsNone:
                toggleSymptom(TvSymptomsNone, "SymptomsNone");
                break;
            case R.id.TvFirstSymtom:
                // The first-symptom picker offers only the chosen symptoms, so at least one must
                // be chosen. The choice is kept only as the text of TvFirstSymtom, which
                // submitForm sends as FIRST_SYMTOM.
                if (selectedItems.size() > 0) {
                    showSelectionDialog(TvFirstSymtom, selectedItems, "first_symptoms");
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please select symptoms");
                }
                break;
            case R.id.TvOccupation:
                // Occupations and transport modes are fetched again on every tap, as requests "24"
                // and "23". The picker opens from the reply.
                HashMap<String, String> params12 = new HashMap<>();
                params12.put("getOccupations", "true");
                String requestCode12 = "24";
                requestFormData(requestCode12, params12, "show");
                break;
            case R.id.TvVaccineNo:
                // Vaccinated no only hides the panel. A vaccine type or dose date picked earlier
                // is still sent.
                LLVaccinatedYes.setVisibility(View.GONE);
                updateToggle(TvVaccineYes, TvVaccineNo, "0", "VaccineYesNo");
                break;
            case R.id.TvVaccineYes:
                LLVaccinatedYes.setVisibility(View.VISIBLE);
                updateToggle(TvVaccineYes, TvVaccineNo, "1", "VaccineYesNo");
                break;
            case R.id.TvVaccineType:
                if (vaccineTypeList.size() > 0) {
                    showSelectionDialog(TvVaccineType, vaccineTypeList, "vaccine_type");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvTransportMode:
                HashMap<String, String> params13 = new HashMap<>();
                params13.put("getTransportModes", "true");
                String requestCode13 = "23";
                requestFormData(requestCode13, params13, "show");
                break;
            case R.id.TvDoctPrescriptionYes:
                updateToggle(TvDoctPrescriptionYes, TvDoctPrescriptionNo, "1", "DoctPrescription");
                break;
            case R.id.TvDoctPrescriptionNo:
                updateToggle(TvDoctPrescriptionYes, TvDoctPrescriptionNo, "0", "DoctPrescription");
                break;
            case R.id.TvFirstDoseDate:
                // The name passed here must match one of the three names onDateSet tests, or the
                // chosen date reaches no view.
                String dateField = "TvFirstDoseDate";
                showDatePicker(dateField);
                break;
            case R.id.TvSecondDoseDate:
                String datesField = "TvSecondDoseDate";
                showDatePicker(datesField);
                break;
            case R.id.TvDateFirstSymptom:
                String dateFielss = "TvDateFirstSymptom";
                showDatePicker(dateFielss);
                break;
            case R.id.TvPriority:
                // Priorities, hospitals, sample sources, sample types, labs, diagnoses and suspect
                // types are each fetched on the tap, and the reply handler opens the matching
                // picker.
                HashMap<String, String> params3 = new LinkedHashMap<>();
                params3.put("getPriorities", "true");
                params3.put("username", session.decryptValue("MoAp_Username"));
                String requestCode3 = "3";
                requestFormData(requestCode3, params3, "show");
                break;
            case R.id.TvState:
                // The state list is loaded only as a side effect of request "11", so this answers
                // "List is empty" until countries have been requested once.
                if (stateList.size() > 0) {
                    showSelectionDialog(TvState, stateList, "state");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvHospital:
                HashMap<String, String> paramhos = new HashMap<>();
                paramhos.put("getHospitalNames", "true");
                paramhos.put("username", session.decryptValue("MoAp_Username"));
                String requestCodehos = "16";
                requestFormData(requestCodehos, paramhos, "show");
                break;
            case R.id.TvSourceofSample:
                HashMap<String, String> params4 = new LinkedHashMap<>();
                params4.put("getSampleSources", "true");
                params4.put("username", session.decryptValue("MoAp_Username"));
                String requestCode4 = "0";
                requestFormData(requestCode4, params4, "show");
                break;
            case R.id.TvSampleType:
                HashMap<String, String> params5 = new LinkedHashMap<>();
                params5.put("getSampleTypes", "true");
                params5.put("username", session.decryptValue("MoAp_Username"));
                String requestCode5 = "1";
                requestFormData(requestCode5, params5, "show");
                break;
            case R.id.TvSampleRepetition:
                // Repetition, area and gender options are fixed lists built in onCreate, so their
                // size check always passes.
                if (repeatOptions.size() > 0) {
                    showSelectionDialog(TvSampleRepetition, repeatOptions, "sample_repetition_rate");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvRuralUrban:
                if (areaOptions.size() > 0) {
                    showSelectionDialog(TvRuralUrban, areaOptions, "rural_urban");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvRuralUrban2:
                if (areaOptions.size() > 0) {
                    showSelectionDialog(TvRuralUrban2, areaOptions, "rural_urban2");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvMandal:
                // Mandal, GP and secretariat lists exist only after the level above has been
                // picked and its request has answered.
                if (mandalItems.size() > 0) {
                    showSelectionDialog(TvMandal, mandalItems, "mandal");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvSecretariat:
                if (secretariatItems.size() > 0) {
                    showSelectionDialog(TvSecretariat, secretariatItems, "secretariat");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvQuarantineCenter:
                if (quarantineCentreList.size() > 0) {
                    showSelectionDialog(TvQuarantineCenter, quarantineCentreList, "quarantine");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvDistrict:
                // Both district pickers share districtList from request "4", but they report their
                // choice under different keys.
                if (districtList.size() > 0) {
                    showSelectionDialog(TvDistrict, districtList, "district");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvDistrict2:
                if (districtList.size() > 0) {
                    showSelectionDialog(TvDistrict2, districtList, "district2");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvGpWard:
                if (gpList.size() > 0) {
                    showSelectionDialog(TvGpWard, gpList, "gp");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvMandal2:
                if (mandal2Items.size() > 0) {
                    showSelectionDialog(TvMandal2, mandal2Items, "mandal2");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvSecretariat2:
                if (secretariat2Items.size() > 0) {
                    showSelectionDialog(TvSecretariat2, secretariat2Items, "secretariat2");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvGpWard2:
                if (gp2Items.size() > 0) {
                    showSelectionDialog(TvGpWard2, gp2Items, "gp2");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvLab:
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("getLabNames", "true");
                params2.put("username", session.decryptValue("MoAp_Username"));
                String requestCode2 = "8";
                requestFormData(requestCode2, params2, "show");
                break;
            case R.id.TvDiagnosis:
                HashMap<String, String> params8 = new HashMap<>();
                params8.put("getDiagnosis", "true");
                params8.put("username", session.decryptValue("MoAp_Username"));
                String requestCode8 = "9";
                requestFormData(requestCode8, params8, "show");
                break;
            case R.id.TvResultYes:
                // The result toggles store "1" or "0" under the "result" key. In updateToggle that
                // answer also decides whether the rapid panel is shown.
                updateToggle(TvResultYes, TvResultNo, "1", "result");
                break;
            case R.id.TvResultNo:
                updateToggle(TvResultYes, TvResultNo, "0", "result");
                break;
            case R.id.TvSampleCTypeIndividual:
                // Individual stores "1" and pool "0" as collectionType, which submitForm requires
                // only in normal mode.
                updateToggle(TvSampleCTypeIndividual, TvSampleCTypePool, "1", "samplecollectiontype");
                break;
            case R.id.TvSampleCTypePool:
                updateToggle(TvSampleCTypeIndividual, TvSampleCTypePool, "0", "samplecollectiontype");
                break;
            case R.id.TvGender:
                if (genderOptions.size() > 0) {
                    showSelectionDialog(TvGender, genderOptions, "gender");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvPassportCountry:
                if (countryList.size() > 0) {
                    showSelectionDialog(TvPassportCountry, countryList, "contrypassport");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvCountry:
                if (countryList.size() > 0) {
                    showSelectionDialog(TvCountry, countryList, "contry");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvPrimaryContacts:
                // Contacts come from request "17" (after a search) or "19" (type "8"), so the list
                // is empty until one of them has answered.
                if (primaryContactList.size() > 0) {
                    showSelectionDialog(TvPrimaryContacts, primaryContactList, "primarycontact");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvSuspectPersonType:
                HashMap<String, String> params11 = new LinkedHashMap<>();
                params11.put("getSuspectTypes", "true");
                params11.put("username", session.decryptValue("MoAp_Username"));
                String requestCode11 = "2";
                requestFormData(requestCode11, params11, "show");
                break;
            case R.id.TvMobileBelongs:
                if (relationOptions.size() > 0) {
                    showSelectionDialog(TvMobileBelongs, relationOptions, "mobile_belongs");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.BtnSubmit:
                // All validation and the request happen in submitForm; the button does nothing
                // else.
                submitForm();
                break;
        }
    }

    // Static accessors for the form's fields and helpers.

    public static String setMobile(RapiTTestForm form, String value) {
        form.mobile = value;
        return value;
    }

    public static String getGpCode(RapiTTestForm form) {
        return form.gpCode;
    }

    public static String setGpCode(RapiTTestForm form, String value) {
        form.gpCode = value;
        return value;
    }

    public static String getAddress(RapiTTestForm form) {
        return form.address;
    }

    public static String setAddress(RapiTTestForm form, String value) {
        form.address = value;
        return value;
    }

    /**
     * This and the other access bridges let code outside the instance, such as the anonymous
     * callbacks and the listener classes, reach the instance methods. Each bridge only forwards
     * its arguments.
     */
    public static void accessShowSelectionList(RapiTTestForm form, ArrayList list, RecyclerView view, String key,
            Dialog dialog, TextView textView) {
        form.showItemPicker(list, view, key, dialog, textView);
    }

    public static String getSecretariatCode(RapiTTestForm form) {
        return form.secretariatCode;
    }

    public static String setSecretariatCode(RapiTTestForm form, String value) {
        form.secretariatCode = value;
        return value;
    }

    public static String getPatientName(RapiTTestForm form) {
        return form.patientName;
    }

    public static String setPatientName(RapiTTestForm form, String value) {
        form.patientName = value;
        return value;
    }

    public static String getRuralUrban(RapiTTestForm form) {
        return form.ruralUrban;
    }

    public static String setRuralUrban(RapiTTestForm form, String value) {
        form.ruralUrban = value;
        return value;
    }

    public static String setHouseholdId(RapiTTestForm form, String value) {
        form.householdId = value;
        return value;
    }

    public static String setUidNum(RapiTTestForm form, String value) {
        form.uidNum = value;
        return value;
    }

    public static String getSampleInsertedDate(RapiTTestForm form) {
        return form.sampleInsertedDate;
    }

    public static String setSampleInsertedDate(RapiTTestForm form, String value) {
        form.sampleInsertedDate = value;
        return value;
    }

    public static String getAgeText(RapiTTestForm form) {
        return form.ageText;
    }

    public static String setAgeText(RapiTTestForm form, String value) {
        form.ageText = value;
        return value;
    }

    public static String getGpName(RapiTTestForm form) {
        return form.gpName;
    }

    public static String setGpName(RapiTTestForm form, String value) {
        form.gpName = value;
        return value;
    }

    public static String getGender(RapiTTestForm form) {
        return form.gender;
    }

    public static String setGender(RapiTTestForm form, String value) {
        form.gender = value;
        return value;
    }

    public static String getSampleStatus(RapiTTestForm form) {
        return form.sampleStatus;
    }

    public static String setSampleStatus(RapiTTestForm form, String value) {
        form.sampleStatus = value;
        return value;
    }

    /**
     * Forwards to showSelectionDialog, so every picker opened from a server reply gets the same
     * searchable dialog.
     */
    public static void accessShowOptionsDialog(RapiTTestForm form, TextView view, ArrayList list, String key) {
        form.showSelectionDialog(view, list, key);
    }

    /**
     * May return null, since districtName has no default value.
     */
    public static String getDistrictName(RapiTTestForm form) {
        return form.districtName;
    }

    public static String setDistrictName(RapiTTestForm form, String value) {
        form.districtName = value;
        return value;
    }

    public static String getNoOfDays(RapiTTestForm form) {
        return form.noOfDays;
    }

    public static String setNoOfDays(RapiTTestForm form, String value) {
        form.noOfDays = value;
        return value;
    }

    public static String getMandalName(RapiTTestForm form) {
        return form.mandalName;
    }

    public static String setMandalName(RapiTTestForm form, String value) {
        form.mandalName = value;
        return value;
    }

    /**
     * Only sampleStatus and date reach showSampleDialog; noOfDays and statusCode are accepted but
     * not used.
     */
    public static void accessShowSampleDialog(RapiTTestForm form, String noOfDays, String sampleStatus, String date,
            String statusCode) {
        form.showSampleDialog(sampleStatus, date);
    }

    /**
     * The value is the "index" extra read in onCreate: "0" for normal collection and any other
     * value for rapid antigen.
     */
    public static String getSampleCollectionType(RapiTTestForm form) {
        return form.sampleCollectionType;
    }

    /**
     * The OTP from request "22" is kept here. Both OTP buttons compare their input against it.
     */
    public static String setExpectedOtp2(RapiTTestForm form, String value) {
        form.expectedOtp2 = value;
        return value;
    }

    /**
     * Takes a raw Map, so callers can pass any map type; it goes straight to requestFormData.
     */
    public static void accessSendRequest(RapiTTestForm form, String requestValue, Map map, String flag) {
        form.requestFormData(requestValue, map, flag);
    }

    public static String getDistrictCode(RapiTTestForm form) {
        return form.district;
    }

    public static String setDistrictCode(RapiTTestForm form, String value) {
        form.district = value;
        return value;
    }

    public static String getSecretariatName(RapiTTestForm form) {
        return form.secretariatName;
    }

    public static String setSecretariatName(RapiTTestForm form, String value) {
        form.secretariatName = value;
        return value;
    }

    public static String getMandalCode(RapiTTestForm form) {
        return form.mandal;
    }

    public static String setMandalCode(RapiTTestForm form, String value) {
        form.mandal = value;
        return value;
    }

    public static String getMobile(RapiTTestForm form) {
        return form.mobile;
    }

    // requestValue selects which server response is expected and how it is handled
    public final void requestFormData(String requestValue, Map<String, String> params, String flag) {
        // Without a network nothing is sent and only a toast appears. A list that the caller has
        // already cleared then stays empty.
        if (AppUtils.isNetworkAvailable(this)) {

            // The callback captures requestValue and dispatches the reply on it. One try block
            // covers every branch, so a missing JSON key prints the error and can leave a list
            // partly filled after it was cleared.
            AuthCallbacks callback1 = new AuthCallbacks() {
                @Override
                public void onSuccess(JSONObject result1) {

                    try {
                        // Focus is cleared from the scroll container before the lists and dialogs
                        // change.
                        LLScroll.clearFocus();

                        // Request "0", sample sources: rows of id and name from "data". The picker
                        // opens directly on TvSourceofSample with key "samplesource". An empty
                        // array keeps the old list and opens nothing.
                        if (requestValue.equalsIgnoreCase("0")) {

                            JSONArray jsonArray0 = result1.getJSONArray("data");

                            if (jsonArray0.length() > 0) {

                                sampleSourceList.clear();

                                for (int i = 0; i < jsonArray0.length(); i++) {

                                    JSONObject jsonObject0 = jsonArray0.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject0.getString("id"));
                                    fieldValues.setSecond(jsonObject0.getString("name"));

                                    sampleSourceList.add(fieldValues);
                                }

                                if (sampleSourceList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvSourceofSample, sampleSourceList, "samplesource");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("1")) {
                            // Request "1", sample types: id and name from "data", and the picker
                            // opens on TvSampleType with key "sampletype".
                            JSONArray jsonArray1 = result1.getJSONArray("data");
                            if (jsonArray1.length() > 0) {

                                sampleTypeList.clear();

                                for (int i = 0; i < jsonArray1.length(); i++) {

                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject1.getString("id"));
                                    fieldValues.setSecond(jsonObject1.getString("name"));

                                    sampleTypeList.add(fieldValues);
                                }

                                if (sampleTypeList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvSampleType, sampleTypeList, "sampletype");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("2")) {

                            // Request "2", suspect types: id and name, and the picker opens on
                            // TvSuspectPersonType. The chosen code drives the follow-up inputs in
                            // selectionChanged.
                            JSONArray jsonArray2 = result1.getJSONArray("data");

                            if (jsonArray2.length() > 0) {

                                suspectTypeList.clear();

                                for (int i = 0; i < jsonArray2.length(); i++) {

                                    JSONObject jsonObject2 = jsonArray2.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject2.getString("id"));
                                    fieldValues.setSecond(jsonObject2.getString("name"));

                                    suspectTypeList.add(fieldValues);
                                }

                                if (suspectTypeList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvSuspectPersonType, suspectTypeList, "suspect");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("3")) {

                            // Request "3", priorities: id and name, and the picker opens on
                            // TvPriority.
                            JSONArray jsonArray3 = result1.getJSONArray("data");

                            if (jsonArray3.length() > 0) {

                                priorityList.clear();

                                for (int i = 0; i < jsonArray3.length(); i++) {

                                    JSONObject jsonObject3 = jsonArray3.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject3.getString("id"));
                                    fieldValues.setSecond(jsonObject3.getString("name"));

                                    priorityList.add(fieldValues);
                                }

                                if (priorityList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvPriority, priorityList, "priorities");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("4")) {

                            // Request "4", districts: the code comes from "uid" and the name from
                            // "district". No picker opens; the list waits for a tap on either
                            // district row.
                            JSONArray jsonArray4 = result1.getJSONArray("data");

                            if (jsonArray4.length() > 0) {

                                districtList.clear();

                                for (int i = 0; i < jsonArray4.length(); i++) {

                                    JSONObject jsonObject4 = jsonArray4.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject4.getString("uid"));
                                    fieldValues.setSecond(jsonObject4.getString("district"));

                                    districtList.add(fieldValues);
                                }
                            }

                        } else if (requestValue.equalsIgnoreCase("5")) {

                            // Request "5", first-block mandals: the code is "uid". An empty reply
                            // leaves mandalItems empty, since the rural/urban choice cleared it
                            // before the request.
                            JSONArray jsonArray5 = result1.getJSONArray("data");

                            if (jsonArray5.length() > 0) {

                                mandalItems.clear();

                                for (int i = 0; i < jsonArray5.length(); i++) {

                                    JSONObject jsonObject5 = jsonArray5.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();

                                    fieldValues.setFirst(jsonObject5.getString("uid"));

                                    // The name comes from "mandal" when the row has that key and
                                    // from "urban_mandal" otherwise, so one parser handles both
                                    // kinds of rows.
                                    if(jsonObject5.has("mandal")){
                                        fieldValues.setSecond(jsonObject5.getString("mandal"));
                                    }else{
                                        fieldValues.setSecond(jsonObject5.getString("urban_mandal"));
                                    }
                                    mandalItems.add(fieldValues);
                                }
                            }

                        } else if (requestValue.equalsIgnoreCase("6")) {

                            // Request "6", first-block GPs: code GP_CODE and name GP_NAME from
                            // "data".
                            JSONArray jsonArray6 = result1.getJSONArray("data");

                            if (jsonArray6.length() > 0) {

                                gpList.clear();

                                for (int i = 0; i < jsonArray6.length(); i++) {

                                    JSONObject jsonObject6 = jsonArray6.getJSONObject(i);

                                    FieldValues fieldValues2 = new FieldValues();
                                    fieldValues2.setFirst(jsonObject6.getString("GP_CODE"));
                                    fieldValues2.setSecond(jsonObject6.getString("GP_NAME"));

                                    gpList.add(fieldValues2);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("7")) {

                            // Request "7", first-block secretariats: SECRETARIAT_CODE and
                            // SECRETARIAT_NAME from "data".
                            JSONArray jsonArray7 = result1.getJSONArray("data");

                            if (jsonArray7.length() > 0) {

                                secretariatItems.clear();

                                for (int i = 0; i < jsonArray7.length(); i++) {

                                    JSONObject jsonObject7 = jsonArray7.getJSONObject(i);

                                    FieldValues fieldValues3 = new FieldValues();
                                    fieldValues3.setFirst(jsonObject7.getString("SECRETARIAT_CODE"));
                                    fieldValues3.setSecond(jsonObject7.getString("SECRETARIAT_NAME"));

                                    secretariatItems.add(fieldValues3);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("8")) {

                            // Request "8", labs: unlike most codes the rows sit under "Details",
                            // with LAB_ID and LAB_NAME. The picker opens on TvLab with key
                            // "labtype".
                            JSONArray jsonArray8 = result1.getJSONArray("Details");

                            if (jsonArray8.length() > 0) {

                                labList.clear();

                                for (int i = 0; i < jsonArray8.length(); i++) {

                                    JSONObject jsonObject8 = jsonArray8.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject8.getString("LAB_ID"));
                                    fieldValues.setSecond(jsonObject8.getString("LAB_NAME"));

                                    labList.add(fieldValues);
                                }

                                if (labList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvLab, labList, "labtype");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("9")) {

                            // Request "9", diagnoses: id and name, and the picker opens on
                            // TvDiagnosis.
                            JSONArray diagnosisArray = result1.getJSONArray("data");

                            if (diagnosisArray.length() > 0) {

                                diagnosisList.clear();

                                for (int i = 0; i < diagnosisArray.length(); i++) {

                                    JSONObject diagnosisObject = diagnosisArray.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(diagnosisObject.getString("id"));
                                    fieldValues.setSecond(diagnosisObject.getString("name"));

                                    diagnosisList.add(fieldValues);
                                }

                                if (diagnosisList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvDiagnosis, diagnosisList, "diagnosis");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("10")){

                            // Request "10", containment-zone clusters from "Details": CLUSTER_ID
                            // and CLUSTER_NAME. No picker opens.
                            JSONArray jsonArray9 = result1.getJSONArray("Details");

                            if(jsonArray9.length() > 0){

                                clusterList.clear();

                                for (int i = 0; i < jsonArray9.length(); i++) {

                                    JSONObject jsonObject9 = jsonArray9.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject9.getString("CLUSTER_ID"));
                                    fieldValues.setSecond(jsonObject9.getString("CLUSTER_NAME"));

                                    clusterList.add(fieldValues);
                                }
                            }

                        } else if (requestValue.equalsIgnoreCase("11")){

                            // Request "11", countries. States are requested first as "18" with
                            // flag "no", so every country load also refreshes stateList.
                            Map<String, String> stateMap = new HashMap<>();
                            stateMap.put("getStates", "true");

                            accessSendRequest(RapiTTestForm.this, "18", stateMap, "no");

                            JSONArray jsonArray10 = result1.getJSONArray("Details");

                            if (jsonArray10.length() > 0) {

                                countryList.clear();

                                for (int i = 0; i < jsonArray10.length(); i++) {

                                    JSONObject jsonObject10 = jsonArray10.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    // Every country entry gets first "1", so the country name
                                    // exists only in second.
                                    fieldValues.setFirst("1");
                                    fieldValues.setSecond(jsonObject10.getString("COUNTRY"));

                                    countryList.add(fieldValues);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("12")) {

                            // Request "12", second-block mandals. Unlike "5", the name is always
                            // read from "urban_mandal".
                            JSONArray jsonArray14 = result1.getJSONArray("data");

                            if (jsonArray14.length() > 0) {

                                mandal2Items.clear();

                                for (int i = 0; i < jsonArray14.length(); i++) {

                                    JSONObject jsonObject14 = jsonArray14.getJSONObject(i);

                                    FieldValues fieldValues11 = new FieldValues();
                                    fieldValues11.setFirst(jsonObject14.getString("uid"));
                                    fieldValues11.setSecond(jsonObject14.getString("urban_mandal"));

                                    mandal2Items.add(fieldValues11);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("13")) {

                            // Request "13", second-block GPs: GP_CODE and GP_NAME into gp2Items.
                            JSONArray jsonArray15 = result1.getJSONArray("data");

                            if (jsonArray15.length() > 0) {

                                gp2Items.clear();

                                for (int i = 0; i < jsonArray15.length(); i++) {

                                    JSONObject jsonObject15 = jsonArray15.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject15.getString("GP_CODE"));
                                    fieldValues.setSecond(jsonObject15.getString("GP_NAME"));

                                    gp2Items.add(fieldValues);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("14")) {

                            // Request "14", second-block secretariats into secretariat2Items.
                            JSONArray jsonArray16 = result1.getJSONArray("data");

                            if (jsonArray16.length() > 0) {

                                secretariat2Items.clear();

                                for (int i = 0; i < jsonArray16.length(); i++) {

                                    JSONObject jsonObject16 = jsonArray16.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject16.getString("SECRETARIAT_CODE"));
                                    fieldValues.setSecond(jsonObject16.getString("SECRETARIAT_NAME"));

                                    secretariat2Items.add(fieldValues);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("15")) {

                            // Request "15", quarantine centres from "Details": QUA_ID and
                            // QUA_CENTRE_NAME. No picker opens.
                            JSONArray jsonArray17 = result1.getJSONArray("Details");

                            if (jsonArray17.length() > 0) {

                                quarantineCentreList.clear();

                                for (int i = 0; i < jsonArray17.length(); i++) {

                                    JSONObject jsonObject17 = jsonArray17.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject17.getString("QUA_ID"));
                                    fieldValues.setSecond(jsonObject17.getString("QUA_CENTRE_NAME"));

                                    quarantineCentreList.add(fieldValues);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("16")) {

                            // Request "16", hospitals from "Details": HEALTH_FACILITY_CODE and
                            // HEALTH_FACILITY_NAME. The picker opens on TvHospital.
                            JSONArray jsonArray18 = result1.getJSONArray("Details");

                            if (jsonArray18.length() > 0) {

                                hospitalList.clear();

                                for (int i = 0; i < jsonArray18.length(); i++) {

                                    JSONObject jsonObject18 = jsonArray18.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject18.getString("HEALTH_FACILITY_CODE"));
                                    fieldValues.setSecond(jsonObject18.getString("HEALTH_FACILITY_NAME"));

                                    hospitalList.add(fieldValues);
                                }

                                if (hospitalList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvHospital, hospitalList, "hospital");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("17")) {

                            // Request "17", contacts found by the search word. A non-empty reply
                            // shows the row, clears the old choice's text and refills the list;
                            // the picker opens only when the row is tapped.
                            JSONArray jsonArray19 = result1.getJSONArray("Details");

                            if (jsonArray19.length() > 0) {

                                LLPrimaryContact.setVisibility(View.VISIBLE);
                                TvPrimaryContacts.setText("");

                                primaryContactList.clear();

                                for (int i = 0; i < jsonArray19.length(); i++) {

                                    JSONObject jsonObject = jsonArray19.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject.getString("UID_NUM"));
                                    fieldValues.setSecond(jsonObject.getString("CITIZEN_NAME"));

                                    primaryContactList.add(fieldValues);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("18")) {

                            // Request "18", states: like countries, every entry gets first "1" and
                            // keeps the state name in second.
                            JSONArray jsonArray20 = result1.getJSONArray("Details");

                            if (jsonArray20.length() > 0) {

                                stateList.clear();

                                for (int i = 0; i < jsonArray20.length(); i++) {

                                    JSONObject jsonObject3 = jsonArray20.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst("1");
                                    fieldValues.setSecond(jsonObject3.getString("STATE"));

                                    stateList.add(fieldValues);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("19")) {

                            // Request "19", the contact list for type "8". The code is UID_NUM, as
                            // in "17", but the name is read from NAME rather than CITIZEN_NAME.
                            JSONArray jsonArray21 = result1.getJSONArray("Details");

                            if (jsonArray21.length() > 0) {

                                primaryContactList.clear();

                                for (int i = 0; i < jsonArray21.length(); i++) {

                                    JSONObject jsonObject = jsonArray21.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject.getString("UID_NUM"));
                                    fieldValues.setSecond(jsonObject.getString("NAME"));

                                    primaryContactList.add(fieldValues);
                                }
                            }
                        }

                        else if(requestValue.equalsIgnoreCase("20")){

                            // Request "20", patient lookup: only the first row of "Details" is
                            // used. Its values go through the static setters, the form is shown
                            // and the lookup input is locked.
                            JSONArray jsonArray22 = result1.getJSONArray("Details");

                            if(jsonArray22.length() > 0){

                                LLMain.setVisibility(View.VISIBLE);

                                LLOtp.setVisibility(View.GONE);

                                JSONObject jsonObject = jsonArray22.getJSONObject(0);

                                // Codes are stored directly into the address fields, but the lower
                                // picker lists are not loaded, so tapping TvMandal answers "List
                                // is empty" until a rural/urban choice fetches mandals.
                                setDistrictCode(RapiTTestForm.this, jsonObject.getString("DIST_CODE"));
                                setDistrictName(RapiTTestForm.this, jsonObject.getString("DIST_NAME"));
                                setMandalCode(RapiTTestForm.this, jsonObject.getString("MANDAL_CODE"));
                                setMandalName(RapiTTestForm.this, jsonObject.getString("MANDAL_NAME"));
                                setGpCode(RapiTTestForm.this, jsonObject.getString("GP_CODE"));
                                setGpName(RapiTTestForm.this, jsonObject.getString("GP_NAME"));
                                setSecretariatCode(RapiTTestForm.this, jsonObject.getString("GSWS_CODE"));
                                setSecretariatName(RapiTTestForm.this, jsonObject.getString("SEC_NAME"));

                                setRuralUrban(RapiTTestForm.this, jsonObject.getString("RURAL_URBAN"));
                                setHouseholdId(RapiTTestForm.this, jsonObject.getString("HH_ID"));
                                setUidNum(RapiTTestForm.this, jsonObject.getString("UID_NUM"));
                                setPatientName(RapiTTestForm.this, jsonObject.getString("NAME"));
                                setAgeText(RapiTTestForm.this, jsonObject.getString("AGE"));
                                setMobile(RapiTTestForm.this, jsonObject.getString("MOBILE"));
                                setGender(RapiTTestForm.this, jsonObject.getString("GENDER"));
                                setAddress(RapiTTestForm.this, jsonObject.getString("ADDRESS"));
                                setSampleStatus(RapiTTestForm.this, jsonObject.getString("SAMPLE_STATUS"));
                                setNoOfDays(RapiTTestForm.this, jsonObject.getString("NO_OF_DAYS"));
                                setSampleInsertedDate(RapiTTestForm.this, jsonObject.getString("SAMPLE_INSERTEDDATE"));

                                EtAadhaarMobileOther.setEnabled(false);

                                // An earlier sample opens the status dialog: status "64" only when
                                // NO_OF_DAYS is at most 14, status "61" whatever the days; any
                                // other status opens nothing. Example: "64" with "10" days opens
                                // the OTP dialog, while "64" with "20" does not. A day count that
                                // is not a number throws at parseInt, and the rest of the prefill
                                // is skipped.
                                if(!getNoOfDays(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getNoOfDays(RapiTTestForm.this) != null
                                        && !getNoOfDays(RapiTTestForm.this).equalsIgnoreCase("null") && !getSampleStatus(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getSampleStatus(RapiTTestForm.this) != null
                                        && !getSampleStatus(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    int dayValue = Integer.parseInt(getNoOfDays(RapiTTestForm.this));

                                    if(getSampleStatus(RapiTTestForm.this).equalsIgnoreCase("64")){

                                        if(dayValue <= 14){
                                            accessShowSampleDialog(RapiTTestForm.this, getNoOfDays(RapiTTestForm.this), getSampleStatus(RapiTTestForm.this), getSampleInsertedDate(RapiTTestForm.this), "64");
                                        }
                                    }
                                    else{

                                        if(getSampleStatus(RapiTTestForm.this).equalsIgnoreCase("61")){

                                            accessShowSampleDialog(RapiTTestForm.this, getNoOfDays(RapiTTestForm.this), getSampleStatus(RapiTTestForm.this), getSampleInsertedDate(RapiTTestForm.this), "61");
                                        }
                                    }
                                }
                                else{
                                    // An empty day count or status, or the text "null", brings
                                    // this toast, and the prefill below still runs.
                                    AppUtils.showToast(getApplicationContext(), "No of days empty");
                                }

                                // The fields below follow one rule: a value that is empty or the
                                // text "null" clears the view, and any other value is shown. Name,
                                // age, gender and mobile are locked when filled and editable when
                                // blank; address and the location pickers are always left
                                // editable.
                                if(!getRuralUrban(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getRuralUrban(RapiTTestForm.this) != null
                                        && !getRuralUrban(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    if(getRuralUrban(RapiTTestForm.this).equalsIgnoreCase("R")){
                                        TvRuralUrban.setText("Rural");
                                    }
                                    else{
                                        TvRuralUrban.setText("Urban");
                                    }
                                }
                                else{
                                    TvRuralUrban.setText("");
                                }
                                TvRuralUrban.setEnabled(true);

                                if(!getDistrictCode(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getDistrictCode(RapiTTestForm.this) != null
                                        && !getDistrictCode(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    // A valid district code shows the district name, which is the
                                    // only value held in districtName.
                                    TvDistrict.setText(getDistrictName(RapiTTestForm.this));
                                }
                                else{
                                    TvDistrict.setText("");
                                }
                                TvDistrict.setEnabled(true);

                                if(!getMandalCode(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getMandalCode(RapiTTestForm.this) != null
                                        && !getMandalCode(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    TvMandal.setText(getMandalName(RapiTTestForm.this));
                                }
                                else{
                                    TvMandal.setText("");
                                }
                                TvMandal.setEnabled(true);

                                if(!getGpCode(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getGpCode(RapiTTestForm.this) != null
                                        && !getGpCode(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    TvGpWard.setText(getGpName(RapiTTestForm.this));
                                }
                                else{
                                    TvGpWard.setText("");
                                }
                                TvGpWard.setEnabled(true);

                                if(!getSecretariatCode(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getSecretariatCode(RapiTTestForm.this) != null
                                        && !getSecretariatCode(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    TvSecretariat.setText(getSecretariatName(RapiTTestForm.this));
                                }
                                else{
                                    TvSecretariat.setText("");
                                }
                                TvSecretariat.setEnabled(true);

                                if(!getPatientName(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getPatientName(RapiTTestForm.this) != null
                                        && !getPatientName(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    EtName.setText(getPatientName(RapiTTestForm.this));
                                    // The name from the record cannot be edited, so submitForm
                                    // sends it as the server returned it, subject to the
                                    // letters-only check.
                                    EtName.setEnabled(false);
                                }
                                else{
                                    EtName.setText("");
                                    EtName.setEnabled(true);
                                }

                                if(!getAgeText(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getAgeText(RapiTTestForm.this) != null
                                        && !getAgeText(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    EtAge.setText(getAgeText(RapiTTestForm.this));
                                    EtAge.setEnabled(false);
                                }
                                else{
                                    EtAge.setText("");
                                    EtAge.setEnabled(true);
                                }

                                if(!getGender(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getGender(RapiTTestForm.this) != null
                                        && !getGender(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    // The server's gender text is shown as it came, and submitForm
                                    // upper-cases whatever text this view holds.
                                    TvGender.setText(getGender(RapiTTestForm.this));
                                    TvGender.setEnabled(false);
                                }
                                else{
                                    TvGender.setText("");
                                    TvGender.setEnabled(true);
                                }

                                if(!getMobile(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getMobile(RapiTTestForm.this) != null
                                        && !getMobile(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    EtMobile.setText(getMobile(RapiTTestForm.this));
                                    EtMobile.setEnabled(false);
                                }
                                else{
                                    EtMobile.setText("");
                                    EtMobile.setEnabled(true);
                                }

                                if(!getAddress(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getAddress(RapiTTestForm.this) != null
                                        && !getAddress(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    EtAddress.setText(getAddress(RapiTTestForm.this));
                                }
                                else{
                                    EtAddress.setText("");
                                }
                                // The address is always editable, because submitForm requires at
                                // least five characters and the record may hold fewer.
                                EtAddress.setEnabled(true);
                            }
                            else{
                                // An empty "Details" array leaves LLMain and the lookup input as
                                // they were.
                                AppUtils.showToast(getApplicationContext(), "data is empty, patient details fetching failed");
                            }
                        }
                        else if(requestValue.equalsIgnoreCase("21")){

                            // Request "21", the submit reply. Normal mode shows the server's
                            // "Reason" text, and rapid mode a fixed message, both in the success
                            // dialog.
                            if(getSampleCollectionType(RapiTTestForm.this).equalsIgnoreCase("0")){
                                String message = result1.getString("Reason");
                                showSuccessDialog(RapiTTestForm.this, message);
                            }
                            else{
                                String message = "Rapid Antigen is Successfully completed";
                                showSuccessDialog(RapiTTestForm.this, message);
                            }
                        }
                        else if(requestValue.equalsIgnoreCase("22")){
                            // Request "22": the OTP in the reply becomes expectedOtp2, and the
                            // second OTP panel replaces the bottom panel until it is matched.
                            setExpectedOtp2(RapiTTestForm.this, result1.getString("OTPNUM"));
                            LLOtp2.setVisibility(View.VISIBLE);
                            LLBottom.setVisibility(View.GONE);
                        }
                        else if(requestValue.equalsIgnoreCase("23")){

                            // Request "23", transport modes: the name is read from "mode" rather
                            // than "name". The picker opens on TvTransportMode.
                            JSONArray jsonArray23 = result1.getJSONArray("data");

                            if (jsonArray23.length() > 0) {

                                transportModeList.clear();

                                for (int i = 0; i < jsonArray23.length(); i++) {

                                    JSONObject jsonObject23 = jsonArray23.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject23.getString("id"));
                                    fieldValues.setSecond(jsonObject23.getString("mode"));

                                    transportModeList.add(fieldValues);
                                }

                                if (transportModeList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvTransportMode, transportModeList, "transport_mode");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        }
                        else if(requestValue.equalsIgnoreCase("24")){

                            // Request "24", occupations: id and name, and the picker opens on
                            // TvOccupation with key "occupation".
                            JSONArray jsonArray24 = result1.getJSONArray("data");

                            if(jsonArray24.length() > 0){

                                occupationList.clear();

                                for(int i = 0; i < jsonArray24.length(); i++){
                                    JSONObject jsonObject24 = jsonArray24.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst(jsonObject24.getString("id"));
                                    fieldValues.setSecond(jsonObject24.getString("name"));

                                    occupationList.add(fieldValues);
                                }

                                if (occupationList.size() > 0) {
                                    accessShowOptionsDialog(RapiTTestForm.this, TvOccupation, occupationList, "occupation");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failed reply is only printed here; no toast tells the user that the
                        // list did not load.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNetworkError(String fromWhere) {

                    // A failed patient lookup still shows the main form, with nothing filled in.
                    // Every error shows its message as a toast.
                    if(requestValue.equalsIgnoreCase("20")){
                        LLMain.setVisibility(View.VISIBLE);
                    }
                    AppUtils.showToast(getApplicationContext(), fromWhere);
                }

                @Override
                public void onException(String fromWhere) {
                    if(requestValue.equalsIgnoreCase("20")){
                        LLMain.setVisibility(View.VISIBLE);
                    }
                    AppUtils.showToast(getApplicationContext(), fromWhere);
                }

                @Override
                public void onServerError(JSONObject response) {

                    try {

                        if(requestValue.equalsIgnoreCase("20")){
                            LLMain.setVisibility(View.VISIBLE);
                        }
                        // The message must be under "error". If that key is missing, the
                        // JSONException is printed and no toast appears, although LLMain has
                        // already been shown.
                        AppUtils.showToast(getApplicationContext(), response.getString("error"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLogout(String message) {
                    // A logout reply clears the session, closes the form and opens the login
                    // screen, just like the upload callback.
                    session.clearSession();
                    finish();
                    Intent intent = new Intent(RapiTTestForm.this, LoginActivity.class);
                    startActivity(intent);
                }
            };

            // Every request goes to the same endpoint; the parameter names choose the server
            // action, and flag is passed through unchanged.
            ApiClient.sendRequest(callback1, "https://service.example:4024/mobile/covid-test/mobile_1.php?", params, this, flag);

        } else {
            AppUtils.showToast(getApplicationContext(), "Need internet connection");
        }
    }

    /**
     * Starts request "11", whose reply also requests the states, so one call fills both the
     * country and the state pickers.
     */
    public final void fetchCountries() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("getCountries", "true");
            requestFormData("11", params, "show"
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds a device label from the phone type and the Android ID.
    public String getDeviceId(TelephonyManager getId) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "TODO";
        }
        String androidId = Settings.Secure.getString(RapiTTestForm.this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A null Android ID becomes "not available". The phone type chooses only the text before
        // the ID, so every branch carries the same ID.
        androidId = androidId != null ? androidId : "not available";
        switch (getId.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM: IMEI=" + androidId;
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA: MEID/ESN=" + androidId;
            case TelephonyManager.PHONE_TYPE_NONE:
                return "NONE: " + androidId;
            default:
                return "UNKNOWN: ID=" + androidId;
        }
    }

    /**
     * Opens a cancelable list dialog with a search box above the list. The full list appears
     * first, and typing filters it.
     */
    public final void showSelectionDialog(final TextView view, final ArrayList<FieldValues> items, final String key) {
        final Dialog dialog = new Dialog(RapiTTestForm.this, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.selection_recyclerview);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The keep-screen-on flag goes on the activity window and stays set after the dialog
        // closes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();

        final RecyclerView recycler = dialog.findViewById(R.id.Rv_Selection);
        final EditText EtSearch = dialog.findViewById(R.id.EtSearch);
        EtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String sequence = editable.toString();
                // An empty box shows the full list again. One or two characters change nothing.
                // Three or more keep the items whose second contains the text, ignoring case.
                // Example: "ban" keeps "Urban" and drops "Rural", while "ur" leaves the current
                // list as it is.
                if (sequence.length() == 0) {
                    accessShowSelectionList(RapiTTestForm.this, items, recycler, key, dialog, view);
                } else if (sequence.length() > 2) {
                    // Filter the items whose name contains the typed text
                    ArrayList<FieldValues> newsortedList = new ArrayList<>();
                    for (FieldValues category :items) {
                        String subsequence = sequence.toLowerCase();
                        // Items with a null second are skipped, not matched.
                        if (category.second != null && category.second.toLowerCase().contains(subsequence)) {
                            newsortedList.add(category);
                        }
                    }
                    if (newsortedList.size() > 0) {
                        accessShowSelectionList(RapiTTestForm.this, newsortedList, recycler, key, dialog, view);
                    } else {
                        // With no match a toast appears, and the list shown before stays.
                        AppUtils.showToast(getApplicationContext(), "data not found");
                    }
                }

            }
        });
        // The first fill uses the unfiltered items, as with an empty search box.
        showItemPicker(items, recycler, key, dialog, view);
    }

    /**
     * Records the lookup type and highlights its tab, greying the other two. Tab "1" also masks
     * the input with PasswordMaskTransformation. Any value other than "1" to "3" only sets
     * searchType.
     */
    public final void selectTab(String data) {
        try {
            searchType = data;
            if (data.equalsIgnoreCase("1")) {
                EtAadhaarMobileOther.setTransformationMethod(new PasswordMaskTransformation());
                TvAadhaar.setTextColor(getResources().getColor(R.color.white));
                TvAadhaar.setBackground(getResources().getDrawable(R.drawable.rounded_dark_green));
                TvMobile.setTextColor(getResources().getColor(R.color.app_color));
                TvMobile.setBackground(getResources().getDrawable(R.drawable.border_grey));
                Tvother.setTextColor(getResources().getColor(R.color.app_color));
                Tvother.setBackground(getResources().getDrawable(R.drawable.border_grey));
            } else if (data.equalsIgnoreCase("2")) {
                TvMobile.setTextColor(getResources().getColor(R.color.white));
                TvMobile.setBackground(getResources().getDrawable(R.drawable.rounded_dark_green));
                TvAadhaar.setTextColor(getResources().getColor(R.color.app_color));
                TvAadhaar.setBackground(getResources().getDrawable(R.drawable.border_grey));
                Tvother.setTextColor(getResources().getColor(R.color.app_color));
                Tvother.setBackground(getResources().getDrawable(R.drawable.border_grey));
            } else if (data.equalsIgnoreCase("3")) {
                Tvother.setTextColor(getResources().getColor(R.color.white));
                Tvother.setBackground(getResources().getDrawable(R.drawable.rounded_dark_green));
                TvMobile.setTextColor(getResources().getColor(R.color.app_color));
                TvMobile.setBackground(getResources().getDrawable(R.drawable.border_grey));
                TvAadhaar.setTextColor(getResources().getColor(R.color.app_color));
                TvAadhaar.setBackground(getResources().getDrawable(R.drawable.border_grey));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog about an earlier sample; back and outside taps cannot close it. For status
     * "61" it only informs, with an OK button. For any other status it asks for an OTP, which is
     * requested at once through OtpRequestCallback.
     */
    public final void showSampleDialog(String data, String date) {

        try {
            // A one-element array given to both OtpRequestCallback and OtpVerifyClickListener, so
            // they share one value that either side can write and read.
            final String[] sData = {""};
            final Dialog dialog = new Dialog(RapiTTestForm.this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.days_complete);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.show();

            RelativeLayout relativeLayout = dialog.findViewById(R.id.RL_Dialog);
            TextView TvStatus = dialog.findViewById(R.id.TvStatus);
            TextView TvToken = dialog.findViewById(R.id.TvToken);
            TextView TvMsg = dialog.findViewById(R.id.TvMsg);
            Button BtnOK = dialog.findViewById(R.id.BtnOK);
            Button BtnCancel = dialog.findViewById(R.id.BtnCancel);
            final EditText EtOtp = dialog.findViewById(R.id.EtOtp);
            TextView TvOtp = dialog.findViewById(R.id.TvOtp);
            relativeLayout.setBackground(getResources().getDrawable(R.drawable.success_dialog));
            // Cancel goes through DismissToMainClickListener in both cases.
            BtnCancel.setOnClickListener(new DismissToMainClickListener(RapiTTestForm.this, dialog));
            if (data.equalsIgnoreCase("61")) {
                EtOtp.setVisibility(View.GONE);
                TvOtp.setVisibility(View.GONE);
                BtnOK.setText("OK");
                BtnOK.setVisibility(View.VISIBLE);
                // The date shown is SAMPLE_INSERTEDDATE from the patient lookup, inserted as
                // received.
                TvStatus.setText("Sample already taken on " + date + " waiting for result.");
            } else {
                TvOtp.setVisibility(View.VISIBLE);
                EtOtp.setVisibility(View.VISIBLE);
                BtnOK.setText("Verify");
                TvStatus.setText("Previous sample is taken on " + date + " and result is negative wait until completion of 14 days");
                Map<String, String> params = new LinkedHashMap<>();
                params.put("sendOtp", "true");
                params.put("username", session.decryptValue("MoAp_Username"));
                // The OTP request sends the district code from the session, not the one picked on
                // the form.
                params.put("district", session.decryptValue("MoAp_DistCode"));
                // Without a network the dialog still opens with its OTP field, but no OTP is
                // requested.
                if (AppUtils.isNetworkAvailable(RapiTTestForm.this))
                    ApiClient.sendRequest(new OtpRequestCallback(this, sData), "https://api.healthportal.example:4024/mobile/covid-test/mobile_1.php?", params, RapiTTestForm.this, "show");
                else
                    AppUtils.showToast(getApplicationContext(), "Need internet connection");

            }
            // TvMsg always shows the fixed text "message".
            TvMsg.setText("message");
            // The OK handler receives the status, the dialog, the OTP field and the shared array,
            // so it can tell the two cases apart.
            BtnOK.setOnClickListener(new OtpVerifyClickListener(RapiTTestForm.this, data, dialog, EtOtp, sData));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores value in the field chosen by key and colours the pair. "1" makes view1 green and
     * greys view2; "0" makes view2 red and greys view1. Any other value changes no colours, and an
     * unknown key stores nothing but still colours the pair.
     */
    public final void updateToggle(final TextView view1, final TextView view2, String value,String key) {
        if (key.equalsIgnoreCase("samplecollectiontype"))
            collectionType = value;
        else if (key.equalsIgnoreCase("containmentyn"))
            containmentArea = value;
        else if (key.equalsIgnoreCase("DoctPrescription"))
            doctorPrescription = value;
        else if (key.equalsIgnoreCase("arogyasetu"))
            arogyaSetu = value;
        else if (key.equalsIgnoreCase("deptstaff"))
            deptStaff = value;
        else if (key.equalsIgnoreCase("FrontlineWorker"))
            frontlineWorker = value;
        else if (key.equalsIgnoreCase("pregnantWomen"))
            pregnantOrNearLabour = value;
        else if (key.equalsIgnoreCase("employee"))
            employee = value;
        else if (key.equalsIgnoreCase("repeated_sample"))
            repeatedSample = value;
        else if (key.equalsIgnoreCase("SampleCollecCamp"))
            sampleCollectionCamp = value;
        else if (key.equalsIgnoreCase("ContainmentZone"))
            containmentZone = value;
        else if (key.equalsIgnoreCase("fromOtherPlace"))
            fromOtherPlace = value;
        else if (key.equalsIgnoreCase("VaccineYesNo"))
            vaccinated = value;
        else if (key.equalsIgnoreCase("result")){
            result = value;
            // The rapid panel is shown only when the result is "0" and symptoms is empty. Every
            // symptom name used here is longer than three characters, so any non-empty list hides
            // it. Example: result "0" with symptoms ["Fever"] joins to "Fever", length 5, so the
            // panel is hidden.
            if (!result.equalsIgnoreCase("0") || symptoms.contains("SymptomsNone") || TextUtils.join(",",symptoms).length()>3)
                LLSampleRapidView.setVisibility(View.GONE);
            else
                LLSampleRapidView.setVisibility(View.VISIBLE);
        }

            if (value.equalsIgnoreCase("1")) {
                view1.setTextColor(getResources().getColor(R.color.white));
                view1.setBackground(getResources().getDrawable(R.drawable.rounded_dark_green));
                view2.setTextColor(getResources().getColor(R.color.app_color));
                view2.setBackground(getResources().getDrawable(R.drawable.border_grey));
        } else if (value.equalsIgnoreCase("0")) {
            view2.setTextColor(getResources().getColor(R.color.white));
            view2.setBackground(getResources().getDrawable(R.drawable.rounded_red));
            view1.setTextColor(getResources().getColor(R.color.app_color));
            view1.setBackground(getResources().getDrawable(R.drawable.border_grey));
        }
    }

    /**
     * Reads every input, checks the answers in a fixed order and stops at the first failure with a
     * toast. Only when every check passes is the whole record sent as request "21". UID and name
     * are the outer conditions; the inner chain then runs from age through the address, the
     * sample, the suspect type, the yes/no answers and symptoms to vaccination and doses. Any
     * exception, such as an age that is not a number, is caught and shown as "exception : " plus
     * its text.
     */
    public final void submitForm() {
        try {
            // Each attempt draws a new six-character random value, sent as uid.
            String randomString = AppUtils.randomString(6);
            // The device id is computed again on every attempt, whatever onCreate found.
            this.deviceId = getDeviceId((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            String pincodeInput = this.EtPincode.getText().toString();
            String name = this.EtName.getText().toString();
            String ageText = this.EtAge.getText().toString();
            // Gender is read from the view's text, so a gender set by a patient lookup and one set
            // by the picker are handled alike.
            String gender = this.TvGender.getText().toString();
            String fatherName = this.EtFatherName.getText().toString();
            String mobile = this.EtMobile.getText().toString();
            String addressText = this.EtAddress.getText().toString();
            String remarks = this.EtRemarks.getText().toString();
            // Date and time come from the views that onCreate pre-filled. The checks on them fail
            // only if that text has been replaced by an empty value.
            String sampleDate = this.TvSampleCollectDate.getText().toString();
            String sampleTime = this.TvSampleCollectTime.getText().toString();
            String foreignDetails = this.EtForeign.getText().toString();
            String aadhaar = this.EtAadhaarMobileOther.getText().toString();
            // Example: symptoms ["Fever","Cough"] give "Fever,Cough", and the None state gives
            // "SymptomsNone".
            String symptomList = TextUtils.join(",", this.symptoms);

            // The first symptom is sent as the text of its view, trimmed, not as a code.
            String firstSymptom = this.TvFirstSymtom.getText().toString().trim();
            String firstSymptomDate = this.TvDateFirstSymptom.getText().toString();
            String specimenType = this.TvSampleType.getText().toString().trim();
            String mobileBelongs = this.TvMobileBelongs.getText().toString();
            String oxygen = this.EtOxygen.getText().toString();
            String oxygenAfter = this.EtOxygenAfterPhyActivity.getText().toString();
            String sourceOfSample = this.TvSourceofSample.getText().toString();
            String firstDoseDate = this.TvFirstDoseDate.getText().toString();
            String secondDoseDate = this.TvSecondDoseDate.getText().toString();
            // Any value other than "0", "" included, gives "Yes". An empty answer is refused
            // further down by the repeated-sample check.
            String repeatSample = this.repeatedSample.equalsIgnoreCase("0") ? "No" : "Yes";

            // Comma-prefixed list of the checked pre-existing health problems
            String healthProblems = "";
            // Example: with asthma and diabetes checked, the result is "," + the asthma label +
            // "," + the diabetes label. The order is always the fixed one below, never the order
            // of the taps.
            if (this.CBAsthma.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBAsthma;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBBronchitis.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBBronchitis;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBHiv.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBHiv;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBCancer.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBCancer;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBImmunosuppression.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBImmunosuppression;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBCardio.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBCardio;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBHyperTension.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBHyperTension;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBDiabetes.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBDiabetes;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBLiver.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBLiver;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBKidney.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBKidney;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            if (this.CBPulmonary.isChecked()) {
                StringBuilder sb = new StringBuilder();
                sb.append(healthProblems);
                sb.append(",");
                CheckBox checkBox = this.CBPulmonary;
                sb.append(checkBox.getText().toString().trim());
                healthProblems = sb.toString();
            }
            // CBNone wins: the string becomes "none" even when other boxes are checked.
            if (this.CBNone.isChecked()) {
                healthProblems = "none";
            }
            Context applicationContext = getApplicationContext();

            // UID and name are checked first; their failure messages are the outer else branches
            // at the end of the method.
            if (!aadhaar.isEmpty() && !aadhaar.equalsIgnoreCase("") && !aadhaar.equalsIgnoreCase("null")) {
                if (!name.isEmpty() && !name.equalsIgnoreCase("") && !name.equalsIgnoreCase("null")) {
                    if (!name.matches("[a-zA-Z\\s.]+")) {
                        // The name may contain only ASCII letters, whitespace and dots, so digits,
                        // hyphens or apostrophes fail.
                        AppUtils.showToast(applicationContext, "Please enter only alphabets in the name");
                    } else if (ageText.isEmpty() || ageText.equalsIgnoreCase("") || ageText.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please enter age");
                    } else if (Integer.parseInt(ageText) <= 0 || Integer.parseInt(ageText) > 120) {
                        // The age check accepts 1 to 120. "0" and "121" land here, while a value
                        // that is not a number throws at parseInt and reaches the catch block.
                        AppUtils.showToast(applicationContext, "Age should be greather than 0 and less than 120");
                    } else if (gender.isEmpty() || gender.equalsIgnoreCase("") || gender.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select gender");
                    } else if (fatherName.equalsIgnoreCase("") || fatherName.isEmpty()) {
                        // Father name, occupation and transport mode are only checked for
                        // emptiness, not for the text "null".
                        AppUtils.showToast(applicationContext, "Please enter Father name");
                    } else if (this.occupation.equalsIgnoreCase("") || this.occupation.isEmpty()) {
                        AppUtils.showToast(applicationContext, "Please select Occupation");
                    } else if (mobile.isEmpty() || mobile.equalsIgnoreCase("") || mobile.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please enter mobile");
                    } else if (mobile.length() != 10) {
                        // A mobile number must be exactly ten characters long before the pattern
                        // check runs.
                        AppUtils.showToast(applicationContext, "Please enter 10 digit mobile number");
                    } else if (!mobile.matches("^([6-7-8-9]{1}[0-9]{9})+$")) {
                        AppUtils.showToast(applicationContext, "Please enter valid mobile number");
                    } else if (mobileBelongs.isEmpty() || mobileBelongs.equalsIgnoreCase("") || mobileBelongs.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select mobile belongs");
                    } else if (addressText.isEmpty() || addressText.equalsIgnoreCase("") || addressText.equalsIgnoreCase("null") || addressText.length() < 5) {
                        // An address shorter than five characters gets the same message as an
                        // empty one.
                        AppUtils.showToast(applicationContext, "Please enter address");
                    } else if (sampleDate.isEmpty() || sampleDate.equalsIgnoreCase("") || sampleDate.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please enter Sample Collected date");
                    } else if (sampleTime.isEmpty() || sampleTime.equalsIgnoreCase("") || sampleTime.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please enter Sample Collected time");
                    } else if (remarks.isEmpty() || remarks.equalsIgnoreCase("") || remarks.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please enter remarks");
                    } else if (this.district.isEmpty() || this.district.equalsIgnoreCase("") || this.district.equalsIgnoreCase("null")) {
                        // The first-block district through secretariat are checked in cascade
                        // order, so the message names the highest level still missing.
                        AppUtils.showToast(applicationContext, "Please select district");
                    } else if (this.ruralUrban.isEmpty() || this.ruralUrban.equalsIgnoreCase("") || this.ruralUrban.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select rural/urban");
                    } else if (this.mandal.isEmpty() || this.mandal.equalsIgnoreCase("") || this.mandal.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select mandal/ulb");
                    } else if (this.gpCode.isEmpty() || this.gpCode.equalsIgnoreCase("") || this.gpCode.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select gp/ward");
                    } else if (this.secretariatCode.isEmpty() || this.secretariatCode.equalsIgnoreCase("") || this.secretariatCode.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select secretariat");
                    } else if (pincodeInput.isEmpty() || pincodeInput.equalsIgnoreCase("") || pincodeInput.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please enter pincode");
                    } else if (!pincodeInput.matches("[0-9]+")) {
                        AppUtils.showToast(applicationContext, "Please enter only numbers in pincode");
                    } else if (!AppUtils.isValidPinCode(pincodeInput)) {
                        // Besides being digits only, the pincode must pass
                        // AppUtils.isValidPinCode.
                        AppUtils.showToast(applicationContext, "Please enter valid pincode");
                    } else if (this.sampleSource.isEmpty() || this.sampleSource.equalsIgnoreCase("") || this.sampleSource.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select source of sample");
                    } else if (sourceOfSample.equalsIgnoreCase("quarantine center") && (this.quarantineCentre.isEmpty() || this.quarantineCentre.equalsIgnoreCase("") || this.quarantineCentre.equalsIgnoreCase("null"))) {
                        // The quarantine and hospital checks use the display text of
                        // TvSourceofSample, the same texts that selectionChanged tests for
                        // visibility.
                        AppUtils.showToast(applicationContext, "Please select quarantine centers");
                    } else if (sourceOfSample.equalsIgnoreCase("hospital") && (this.hospital.isEmpty() || this.hospital.equalsIgnoreCase("") || this.hospital.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select hospitals");
                    } else if (this.suspectType.isEmpty() || this.suspectType.equalsIgnoreCase("") || this.suspectType.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select suspect person type");
                    } else if (this.suspectType.equalsIgnoreCase("1") && (foreignDetails.isEmpty() || foreignDetails.equalsIgnoreCase("") || foreignDetails.equalsIgnoreCase("null"))) {
                        // Types "1" and "2" both read EtForeign; only the message differs.
                        AppUtils.showToast(applicationContext, "Please enter passport number");
                    } else if (this.suspectType.equalsIgnoreCase("2") && (foreignDetails.isEmpty() || foreignDetails.equalsIgnoreCase("") || foreignDetails.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please enter Fr.Return Name");
                    } else if ((this.suspectType.equalsIgnoreCase("4") || this.suspectType.equalsIgnoreCase("5")) && (this.primaryContact.isEmpty() || this.primaryContact.equalsIgnoreCase("") || this.primaryContact.equalsIgnoreCase("null"))) {
                        // Types "4", "5" and "8" all need primaryContact, filled from the contact
                        // picker.
                        AppUtils.showToast(applicationContext, "Please select Contact of +ve Case");
                    } else if (this.suspectType.equalsIgnoreCase("8") && (this.primaryContact.isEmpty() || this.primaryContact.equalsIgnoreCase("") || this.primaryContact.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select delhi returns");
                    } else if (this.containmentArea.isEmpty() || this.containmentArea.equalsIgnoreCase("") || this.containmentArea.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select containment yes or no");
                    } else if (this.doctorPrescription.isEmpty() || this.doctorPrescription.equalsIgnoreCase("") || this.doctorPrescription.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select doctor prescription");
                    } else if (this.arogyaSetu.isEmpty() || this.arogyaSetu.equalsIgnoreCase("") || this.arogyaSetu.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select arogya setu app installed or not");
                    } else if (this.deptStaff.isEmpty() || this.deptStaff.equalsIgnoreCase("") || this.deptStaff.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select person healthy department person or not");
                    } else if (this.frontlineWorker.isEmpty() || this.frontlineWorker.equalsIgnoreCase("") || this.frontlineWorker.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select person fronline worker or not");
                    } else if (this.pregnantOrNearLabour.isEmpty() || this.pregnantOrNearLabour.equalsIgnoreCase("") || this.pregnantOrNearLabour.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select pregnant women/near labour");
                    } else if (symptomList.isEmpty() || symptomList.equalsIgnoreCase("") || symptomList.equalsIgnoreCase("null")) {
                        // An empty list fails here. The None marker passes, and it also removes
                        // the first-symptom and date requirements below.
                        AppUtils.showToast(applicationContext, "Please select atleat one symptom");
                    } else if (!symptomList.contains("SymptomsNone") && (firstSymptom.isEmpty() || firstSymptom.equalsIgnoreCase("") || firstSymptom.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select first symptom");
                    } else if (!symptomList.contains("SymptomsNone") && (firstSymptomDate.isEmpty() || firstSymptomDate.equalsIgnoreCase("") || firstSymptomDate.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select first symptom date");
                    } else if (this.diagnosis.isEmpty() || this.diagnosis.equalsIgnoreCase("") || this.diagnosis.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select Diagnosis");
                    } else if (!healthProblems.contains("none") && (healthProblems.isEmpty() || healthProblems.equalsIgnoreCase("") || healthProblems.equalsIgnoreCase("null"))) {
                        // Passes when any box or CBNone is checked, and fails only when nothing is
                        // checked.
                        AppUtils.showToast(applicationContext, "Please select atleat one per-exxisting health problems");
                    } else if (this.employee.isEmpty() || this.employee.equalsIgnoreCase("") || this.employee.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select government Employee or not");
                    } else if (this.repeatedSample.isEmpty() || this.repeatedSample.equalsIgnoreCase("") || this.repeatedSample.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select repeated sample yes or no");
                    } else if (this.repeatedSample.equalsIgnoreCase("1") && (this.sampleRepeatRate.isEmpty() || this.sampleRepeatRate.equalsIgnoreCase("") || this.sampleRepeatRate.equalsIgnoreCase("null"))) {
                        // A repeat rate is needed only after a repeated-sample yes.
                        AppUtils.showToast(applicationContext, "Please select sample repeat rate");
                    } else if (this.sampleCollectionCamp.isEmpty() || this.sampleCollectionCamp.equalsIgnoreCase("") || this.sampleCollectionCamp.equalsIgnoreCase("null")) {
                        AppUtils.showToast(applicationContext, "Please select Sample Collection camp yes or no");
                    } else if (this.sampleCollectionCamp.equalsIgnoreCase("1") && (this.containmentZone.isEmpty() || this.containmentZone.equalsIgnoreCase("") || this.containmentZone.equalsIgnoreCase("null"))) {
                        // Camp yes needs the containment-zone answer, and a zone yes also needs a
                        // cluster choice.
                        AppUtils.showToast(applicationContext, "Please select containment zone at bottom");
                    } else if (this.sampleCollectionCamp.equalsIgnoreCase("1") && this.containmentZone.equalsIgnoreCase("1") && (this.containmentZone2.isEmpty() || this.containmentZone2.equalsIgnoreCase("") || this.containmentZone2.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select containment zone are");
                    } else if (this.fromOtherPlace.isEmpty() || this.fromOtherPlace.equalsIgnoreCase("") || this.fromOtherPlace.equalsIgnoreCase("null")) {
                        // The from-other-place rules come in layers: a country is always needed
                        // after yes, a state only for INDIA, and the district to secretariat chain
                        // only for INDIA with AndhraPradesh.
                        AppUtils.showToast(applicationContext, "Please select person has arrived from other placce or not");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && (this.countryName.isEmpty() || this.countryName.equalsIgnoreCase("") || this.countryName.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select country for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && (this.stateName.isEmpty() || this.stateName.equalsIgnoreCase("") || this.stateName.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select state for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.district2.isEmpty() || this.district2.equalsIgnoreCase("") || this.district2.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select district for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.ruralUrban2.isEmpty() || this.ruralUrban2.equalsIgnoreCase("") || this.ruralUrban2.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select rural/urban  for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.mandal2.isEmpty() || this.mandal2.equalsIgnoreCase("") || this.mandal2.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select mandal/ulb  for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.gp2.isEmpty() || this.gp2.equalsIgnoreCase("") || this.gp2.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select gp/ward for person came from other place ");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.secretariat2.isEmpty() || this.secretariatCode.equalsIgnoreCase("") || this.secretariat2.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select secretariat  for person came from other place");
                    } else if (this.sampleCollectionType.equalsIgnoreCase("0") && (this.collectionType.isEmpty() || this.collectionType.equalsIgnoreCase("") || this.collectionType.equalsIgnoreCase("null"))) {
                        // Normal mode "0" also needs collection type, lab, sample type and
                        // priority, in that order; rapid mode skips these four checks.
                        AppUtils.showToast(applicationContext, "Please select pool or individual");
                    } else if (this.sampleCollectionType.equalsIgnoreCase("0") && (this.lab.isEmpty() || this.lab.equalsIgnoreCase("") || this.lab.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select lab");
                    } else if (this.sampleCollectionType.equalsIgnoreCase("0") && (this.sampleType.isEmpty() || this.sampleType.equalsIgnoreCase("") || this.sampleType.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select sample type");
                    } else if (this.sampleCollectionType.equalsIgnoreCase("0") && (this.priorities.isEmpty() || this.priorities.equalsIgnoreCase("") || this.priorities.equalsIgnoreCase("null"))) {
                        AppUtils.showToast(applicationContext, "Please select priority");
                    } else if (this.transportMode.equalsIgnoreCase("") || this.transportMode.isEmpty()) {
                        // Transport mode and the vaccinated answer are required in both modes.
                        AppUtils.showToast(applicationContext, "Please select transport mode");
                    } else if (this.vaccinated.equalsIgnoreCase("") || this.vaccinated.isEmpty()) {
                        AppUtils.showToast(applicationContext, "Please select vaccination done or not");
                    } else if (this.vaccinated.equalsIgnoreCase("1") && (this.vaccinationType.equalsIgnoreCase("") || this.vaccinationType.isEmpty())) {
                        AppUtils.showToast(applicationContext, "Please select vaccination type");
                    } else if (this.vaccinated.equalsIgnoreCase("1") && !this.vaccinationType.isEmpty() && !this.CheckFirstDose.isChecked()) {
                        // Vaccinated yes with a type picked requires the first-dose box to be
                        // checked.
                        AppUtils.showToast(applicationContext, "Please select first dose and enter date of first dose");
                    } else if (this.CheckFirstDose.isChecked() && firstDoseDate.isEmpty()) {
                        // A checked first dose needs a date, whether or not vaccinated is "1".
                        AppUtils.showToast(applicationContext, "Please select first dose date");
                    } else if (!this.CheckSecondDose.isChecked() || !secondDoseDate.isEmpty()) {
                        // The keys are the field names the request sends, and many of them are
                        // always "". Some values go under two keys: sampleSource as S_info and
                        // Sourceofsample, gpCode as Gswscode and WARD, aadhaar as Paadhar

                        // and UidNo, and countryName as NATIONALITY and PVISITED_COUNTRY.
                        HashMap<String, String> hashMap = new HashMap<>();
                        // saveSampleData chooses the server action. The reply is handled as
                        // request "21" and opens the success dialog.
                        hashMap.put("saveSampleData", "true");
                        hashMap.put("uid", randomString);
                        hashMap.put("AROGYASETHU_APP_DOWNLOAD", this.arogyaSetu);
                        hashMap.put("DOCTOR_PRESCRIPTION", "");
                        hashMap.put("IS_DOCTOR_PRESC", this.doctorPrescription);
                        hashMap.put("FIRST_SYMTOM", firstSymptom);
                        hashMap.put("FIRST_SYMTOM_DATE", firstSymptomDate);
                        hashMap.put("GOVT_EMPLOYEE", this.employee);
                        // IMEINUM carries the label built by getDeviceId.
                        hashMap.put("IMEINUM", this.deviceId);
                        hashMap.put("IS_FRONTLINE_WORKER", this.frontlineWorker);
                        hashMap.put("Is_Pregnant_Women_Or_Near_Labour", this.pregnantOrNearLabour);
                        hashMap.put("MOBILE_NO_TYPE", mobileBelongs);
                        hashMap.put("NATIONALITY", this.countryName);
                        hashMap.put("OTHER_SYMTOMS", healthProblems);
                        hashMap.put("PCAMP_CONDUCTION_REASON", "Covid19");
                        hashMap.put("PCONTAINMENT_ZONE", this.containmentZone);
                        hashMap.put("PCONTAINMENT_ZONE_NO_CAMP", this.containmentZone2);
                        hashMap.put("PCONTAINMENT_ZONE_YES", "");
                        hashMap.put("PINCODE", pincodeInput);
                        hashMap.put("PSAMPLE_COLLECTION_CAMP", "");
                        hashMap.put("PVISITED_COUNTRY", this.countryName);
                        hashMap.put("PVISITED_DIST", this.district2);
                        hashMap.put("PVISITED_GP", this.gp2);
                        hashMap.put("PVISITED_MANDAL", this.mandal2);
                        hashMap.put("PVISITED_RANDU", this.ruralUrban2);
                        hashMap.put("PVISITED_SECRE_CODE", this.secretariat2);
                        hashMap.put("PVISITED_STATE", this.stateName);
                        // REPEAT_SAMPLE_DAYS carries noOfDays from the patient lookup, not a value
                        // entered on this form, so it is "" without a lookup.
                        hashMap.put("REPEAT_SAMPLE_DAYS", this.noOfDays);
                        hashMap.put("RETURN_STATE", "");
                        hashMap.put("SAMPLE_REPEAT_TYPE", "");
                        hashMap.put("SAMP_QUESTION", "");
                        hashMap.put("SECRETARIAT_CODE", this.secretariatCode);
                        hashMap.put("WORK_DISTRICT", "");
                        hashMap.put("WORK_LOCATION", "");
                        hashMap.put("WORK_MANDAL", "");
                        hashMap.put("WORK_SECRETARIAT", "");
                        hashMap.put("AdM_time", "");
                        hashMap.put("Address", addressText);
                        hashMap.put("Age", ageText);
                        hashMap.put("AlreadyAdmitted", "");
                        hashMap.put("CONTACT_AAADHAR", "");
                        hashMap.put("ContainmentArea", this.containmentArea);
                        hashMap.put("District", this.district);
                        // The suspect-type code is sent as FR_return, and deptStaff as
                        // SUSPECT_HEALTH.
                        hashMap.put("FR_return", this.suspectType);
                        hashMap.put("SUSPECT_HEALTH", this.deptStaff);
                        // The displayed gender text is upper-cased, so a choice shown as Female is
                        // sent as FEMALE.
                        hashMap.put("Gender", gender.toUpperCase());
                        hashMap.put("HISTORY", "");
                        hashMap.put("HP", "");
                        hashMap.put("HS_Ad_date", "");
                        hashMap.put("HealthCategory", this.diagnosis);
                        // loginuser and messangerMobnum both carry the signed-in user's mobile
                        // from the session.
                        hashMap.put("loginuser", this.session.decryptValue("MoAp_Mobile"));
                        hashMap.put("username", this.session.decryptValue("MoAp_Username"));
                        hashMap.put("Mandal", this.mandal);
                        hashMap.put("messangerMobnum", this.session.decryptValue("MoAp_Mobile"));
                        hashMap.put("MessangerName", "");
                        hashMap.put("Mobileno", mobile);
                        hashMap.put("Name", name);
                        hashMap.put("PASSPORT", foreignDetails);
                        hashMap.put("POLLID", "");
                        hashMap.put("pUNQ_ID", "");
                        hashMap.put("Paadhar", aadhaar);
                        hashMap.put("Gswscode", this.gpCode);
                        hashMap.put("Priority", this.priorities);
                        hashMap.put("Pspeciment_Type", specimenType);
                        hashMap.put("quarantname", this.quarantineCentre);
                        hashMap.put("REMARKS", remarks);
                        hashMap.put("ROOM_NO", "");
                        hashMap.put("ROOM_TYPE", "");
                        hashMap.put("RandU", this.ruralUrban);
                        hashMap.put("Ref", "");
                        // repeatSample is the Yes/No text derived above, while SAMPLE_REPEAT_RATE
                        // carries the code chosen from repeatOptions.
                        hashMap.put("repeatSample", repeatSample);
                        hashMap.put("SAMPLESENTDATE", sampleDate);
                        hashMap.put("SAMPLESENTTIME", sampleTime);
                        hashMap.put("S_info", this.sampleSource);
                        hashMap.put("S_Lab", this.lab);
                        hashMap.put("SYMPTOMS", symptomList);
                        hashMap.put("SampleID", "");

                        hashMap.put("Sourceofsample", this.sampleSource);
                        hashMap.put("TYPE", this.sampleType);
                        hashMap.put("UidNo", aadhaar);
                        hashMap.put("WARD", this.gpCode);
                        hashMap.put("SAM_COLLECTIONTYPE_POOL_INDIVIDUAL", this.collectionType);
                        hashMap.put("SAMPLECOLLECTIONCAMP", this.sampleCollectionCamp);
                        hashMap.put("SAMPLE_REPEAT_RATE", this.sampleRepeatRate);
                        hashMap.put("HOSPITAL", this.hospital);
                        hashMap.put("PPRIMARYCONTACT", this.primaryContact);
                        // ResultCode is "" unless one of the result chips was tapped.
                        hashMap.put("ResultCode", this.result);
                        hashMap.put("ImageName", this.imageName);
                        // Latitude and Longitude are "" when no fix within the accuracy limit has
                        // arrived.
                        hashMap.put("Latitude", this.latitude);
                        hashMap.put("Longitude", this.longitude);
                        hashMap.put("Oxygen", oxygen);
                        hashMap.put("OxygenAfter", oxygenAfter);
                        hashMap.put("Fathername", fatherName);
                        hashMap.put("occupation", this.occupation);
                        hashMap.put("transport_mode", this.transportMode);
                        hashMap.put("VaccinatedYN", this.vaccinated);
                        hashMap.put("VaccinationType", this.vaccinationType);
                        hashMap.put("FirstDoseDate", firstDoseDate);
                        hashMap.put("SecondDoseDate", secondDoseDate);
                        // The send goes through requestFormData, so without a network only the
                        // "Need internet connection" toast appears and nothing is saved.
                        requestFormData("21", hashMap, "show");
                    } else {
                        // Reached only when the second-dose box is checked and its date is empty;
                        // in every other case the record has been sent above.
                        AppUtils.showToast(applicationContext, "Please select Second dose date");
                    }
                } else {
                    AppUtils.showToast(applicationContext, "Please enter Name");
                }
            } else {
                AppUtils.showToast(applicationContext, "Please enter UID");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The toast shows the exception's class and message, for example a
            // NumberFormatException for an age that is not a number.
            AppUtils.showToast(getApplicationContext(), "exception : " + e.toString());
        }
    }

    /**
     * Longitude comes first, matching the receiver's call setLocation(ln, la).
     */
    public final void setLocation(String longitude, String latitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The three Google API connection callbacks have empty bodies.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Checking for repeat count 0 means only the first event of a held key is handled. Back
     * closes this form and opens MainActivity. The method returns false for every key, including
     * the one it acts on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        return false;
    }


    /**
     * Passes the permission results, including code 111 from onCreate, on to EasyPermissions.
     * deviceId is not computed again here; submitForm computes it on each attempt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
