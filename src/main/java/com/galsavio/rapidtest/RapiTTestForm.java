package com.galsavio.rapidtest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import app.util.AppUtils;
import app.util.SessionManager;
import c.d.a.a.c.j.d_2;
import c.d.a.a.c.j.e_2;
import app.dialog.g;

import com.galsavio.rapidtest.Common.FusionBroadCast;
import app.model.FieldValues;
import java.util.ArrayList;

public class RapiTTestForm extends AppCompatActivity implements g.b_2, d_2, e_2 {

    @BindView(R.id.LLScroll)
    public LinearLayout LLScroll;
    @BindView(R.id.LLMain)
    public LinearLayout LLMain;
    @BindView(R.id.LLOtp)
    public LinearLayout LLOtp;
    @BindView(R.id.LLHospital)
    public LinearLayout LLHospital;
    @BindView(R.id.LLBottom)
    public LinearLayout LLBottom;
    @BindView(R.id.EtOtp)
    public EditText EtOtp;
    @BindView(R.id.LLResult)
    public LinearLayout LLResult;
    @BindView(R.id.EtRemarks)
    public EditText EtRemarks;
    @BindView(R.id.EtOtp2)
    public EditText EtOtp2;
    @BindView(R.id.LLOtp2)
    public LinearLayout LLOtp2;
    @BindView(R.id.Tvother)
    public TextView Tvother;
    @BindView(R.id.EtOxygenAfterPhyActivity)
    public EditText EtOxygenAfterPhyActivity;
    @BindView(R.id.LLVaccinatedYes)
    public LinearLayout LLVaccinatedYes;
    @BindView(R.id.LLSampleRepetition)
    public LinearLayout LLSampleRepetition;
    @BindView(R.id.LLFromOtherPlace)
    public LinearLayout LLFromOtherPlace;
    @BindView(R.id.TvSampleRepetition)
    public TextView TvSampleRepetition;
    @BindView(R.id.EtOxygen)
    public EditText EtOxygen;
    @BindView(R.id.EtForeign)
    public EditText EtForeign;
    @BindView(R.id.LLPassportCountry)
    public LinearLayout LLPassportCountry;
    @BindView(R.id.TvPassportCountry)
    public TextView TvPassportCountry;
    @BindView(R.id.LLPrimaryContact)
    public LinearLayout LLPrimaryContact;
    @BindView(R.id.TvDateFirstSymptom)
    public TextView TvDateFirstSymptom;
    @BindView(R.id.TvPrimaryContacts)
    public TextView TvPrimaryContacts;
    @BindView(R.id.LLSelectContainmentZone)
    public LinearLayout LLSelectContainmentZone;
    @BindView(R.id.TvContainmentZoneYes)
    public TextView TvContainmentZoneYes;
    @BindView(R.id.TvTitle)
    public TextView TvTitle;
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
    @BindView(R.id.Img)
    public ImageView Img;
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
    @BindView(R.id.LLContainmentZone)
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
    @BindView(R.id.LLQuarantineCenyer)
    public LinearLayout LLQuarantineCenyer;
    @BindView(R.id.TvTransportMode)
    public TextView TvTransportMode;
    @BindView(R.id.LLState)
    public LinearLayout LLState;
    @BindView(R.id.LLSampleRapidView)
    public LinearLayout LLSampleRapidView;
    @BindView(R.id.TvOccupation)
    public TextView TvOccupation;
    @BindView(R.id.TvState)
    public TextView TvState;
    @BindView(R.id.TvQuarantineCenter)
    public TextView TvQuarantineCenter;
    @BindView(R.id.TvMobileBelongs)
    public TextView TvMobileBelongs;
    @BindView(R.id.LLSampleCollectionType)
    public LinearLayout LLSampleCollectionType;
    @BindView(R.id.TvSampleCTypeIndividual)
    public TextView TvSampleCTypeIndividual;
    @BindView(R.id.TvSampleCTypePool)
    public TextView TvSampleCTypePool;
    @BindView(R.id.TvSampleType)
    public TextView TvSampleType;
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
    @BindView(R.id.CBPulmonary)
    public CheckBox CBPulmonary;
    @BindView(R.id.SBodyAche)
    public TextView SBodyAche;
    @BindView(R.id.CBCancer)
    public CheckBox CBCancer;
    @BindView(R.id.SHaemoptysis)
    public TextView SHaemoptysis;
    @BindView(R.id.SSputum)
    public TextView SSputum;
    @BindView(R.id.CBBronchitis)
    public CheckBox CBBronchitis;
    @BindView(R.id.CBKidney)
    public CheckBox CBKidney;
    @BindView(R.id.CBHyperTension)
    public CheckBox CBHyperTension;
    @BindView(R.id.CBLiver)
    public CheckBox CBLiver;
    @BindView(R.id.CBHiv)
    public CheckBox CBHiv;
    @BindView(R.id.CBImmunosuppression)
    public CheckBox CBImmunosuppression;
    @BindView(R.id.CBDiabetes)
    public CheckBox CBDiabetes;
    @BindView(R.id.CheckFirstDose)
    public CheckBox CheckFirstDose;
    @BindView(R.id.TvFirstDoseDate)
    public TextView TvFirstDoseDate;
    @BindView(R.id.CBAsthma)
    public CheckBox CBAsthma;
    @BindView(R.id.CBCardio)
    public CheckBox CBCardio;
    @BindView(R.id.CheckSecondDose)
    public CheckBox CheckSecondDose;
    @BindView(R.id.TvSecondDoseDate)
    public TextView TvSecondDoseDate;
    @BindView(R.id.TvArogyaSetuInstalled)
    public TextView TvArogyaSetuInstalled;
    @BindView(R.id.TvFirstSymtom)
    public TextView TvFirstSymtom;
    @BindView(R.id.TvArogyaSetuNotInstalled)
    public TextView TvArogyaSetuNotInstalled;
    @BindView(R.id.TvDistrict)
    public TextView TvDistrict;
    @BindView(R.id.TvPriority)
    public TextView TvPriority;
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
    @BindView(R.id.CBSelectALL)
    public CheckBox CBSelectALL;
    @BindView(R.id.CBNone)
    public CheckBox CBNone;

    /**
     * The session is declared here but not assigned in this class body.
     */
    public SessionManager session;

    public String selectedCode;
    public String selectedName;
    public String inputValue;

    /**
     * Every text field starts as an empty string rather than null, so string methods can be called
     * on values the user never set. State and country start preset to "AndhraPradesh" and "INDIA".
     */
    public String searchType = "", district = "", pendingCode = "", mandal = "", comorbidityText = "",
            contactNumber2 = "", address2 = "", age = "", gender2 = "", pincode = "", dose = "",
            ageText = "", hamlet = "", gender = "", healthStatus = "", sampleType = "",
            patientAddress = "", collectionType = "", lab = "", priorities = "", contactIndex = "",
            containmentArea = "", arogyaSetu = "", extraInfo = "", frontlineWorker = "",
            deptStaff = "", pregnantOrNearLabour = "",
            diagnosis = "", employee = "", patientName = "", personName = "", fromOtherPlace = "", containmentZone = "",
            mobileNumber = "", containmentZone2 = "", district2 = "", deviceId = "", address = "", addressInput = "", operatorId = "", stateName = "AndhraPradesh",
            countryName = "INDIA", hubName = "", hospital = "", primaryContact = "", batchDate = "", sampleCollectionType = ""
            , result = "", contactNumber = "", expectedOtp2 = "", referralCode = "", occupation = "", transportMode = "",
            districtNameValue = "", mandalCode = "", entryList = "";

    /**
     * All option lists are created up front, so they can be cleared and refilled without null
     * checks.
     */
    public ArrayList<FieldValues> sampleTypeList = new ArrayList<>();
    public ArrayList<FieldValues> suspectTypeList = new ArrayList<>();
    public ArrayList<FieldValues> failedList = new ArrayList<>();
    public ArrayList<FieldValues> districtList = new ArrayList<>();
    public ArrayList<FieldValues> areaOptions = new ArrayList<>();
    public ArrayList<FieldValues> allItems = new ArrayList<>();
    public ArrayList<FieldValues> gpList = new ArrayList<>();
    public ArrayList<FieldValues> gpItems = new ArrayList<>();
    public ArrayList<FieldValues> primaryContactList = new ArrayList<>();
    public ArrayList<FieldValues> ruralUrban2Items = new ArrayList<>();
    public ArrayList<FieldValues> mandal2Items = new ArrayList<>();
    public ArrayList<FieldValues> secretariat2Items = new ArrayList<>();
    public ArrayList<FieldValues> genderOptions = new ArrayList<>();
    public ArrayList<FieldValues> mandalItems = new ArrayList<>();
    public ArrayList<FieldValues> secretariatItems = new ArrayList<>();
    public ArrayList<String> symptoms = new ArrayList<>();
    public ArrayList<FieldValues> selectedItems = new ArrayList<>();
    public ArrayList<FieldValues> diagnosisList = new ArrayList<>();
    public ArrayList<FieldValues> repeatOptions = new ArrayList<>();
    public ArrayList<FieldValues> clusterList = new ArrayList<>();
    public ArrayList<FieldValues> countryList = new ArrayList<>();
    public ArrayList<FieldValues> stateList = new ArrayList<>();
    public ArrayList<FieldValues> quarantineCentreList = new ArrayList<>();
    public ArrayList<FieldValues> hospitalList = new ArrayList<>();
    public ArrayList<FieldValues> relationOptions = new ArrayList<>();
    public ArrayList<FieldValues> transportModeList = new ArrayList<>();
    public ArrayList<FieldValues> occupationList = new ArrayList<>();

    public String imageName = "", imageFileName = "";

    public String selectedSymptomKey = "";
    /**
     * Latitude and longitude stay empty until a location is set.
     */
    public String latitude = "" , longitude = "";

    public ArrayList<FieldValues> extraList = new ArrayList<>();

    // Stops location updates once the reported accuracy is 100 or better and passes the position on.
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every intent delivered here is expected to carry an action, since getAction() is
            // trimmed without a check. Trimming lets an action with surrounding spaces still
            // match.
            final String action = intent.getAction().trim();
            String broadcastAction = FusionBroadCast.broadcastAction;

            // Only the "DATA" action is handled, and the match ignores case. Any other action
            // reaching this receiver is ignored.
            if(action.equalsIgnoreCase("DATA")) {
                // The progress dialog is dismissed on every "DATA" fix, including ones too
                // inaccurate to use, so the wait indicator ends on the first reading.
                AppUtils.dismissDialog();

                // Position and accuracy arrive as string extras under the keys "Lat", "Lon" and
                // "Accuracy".
                Bundle extras = intent.getExtras();
                String la = extras.getString("Lat");
                String ln = extras.getString("Lon");
                // Despite its name, this field holds the last reported accuracy as text. It must
                // parse as a number, because the next line converts it with Double.parseDouble.
                selectedSymptomKey = extras.getString("Accuracy");

                // The limit is inclusive, so an accuracy of 100.0 is accepted and 100.5 is not. A
                // reading above 100 leaves the receiver registered, so the next "DATA" broadcast
                // is checked again.
                if(Double.parseDouble(selectedSymptomKey) <= 100) {
                    // Unregistering before anything else means no later "DATA" broadcast reaches
                    // this receiver once a fix has been accepted. The receiver must still be
                    // registered here, or Android throws IllegalArgumentException.
                    unregisterReceiver(locationReceiver);
                    // This broadcasts the action "stop" so that whatever sends the "DATA" updates
                    // can end them. Without it, updates could keep coming with nothing left to
                    // handle them.
                    Intent stop = new Intent();
                    stop.setAction("stop");
                    sendBroadcast(stop);

                    Log.e("Accuracy reached", selectedSymptomKey.toString());
                    if(!la.equalsIgnoreCase(null) || !la.equalsIgnoreCase("")
                            || !ln.equalsIgnoreCase(null) || !ln.equalsIgnoreCase("")) {
                        float theAccuracy = Float.parseFloat(selectedSymptomKey);
                        // Longitude is passed first and latitude second. Keep this order if
                        // setLocation's parameters change.
                        setLocation(ln,la);
                    }
                }
                else {
                    sampleCollectionType.equalsIgnoreCase("1");
                }
            }
        }
    };


}
