package com.galsavio.rapidtest;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.FieldValues;
import app.util.AppUtils;
import app.util.SessionManager;
import app.util.Verhoeff;
import c.d.a.a.c.j.d_2;
import c.d.a.a.c.j.e_2;
import app.dialog.g;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

// Handles the taps on the form's views and routes each one to a picker, a toggle, a request
// or a validation message.
public class RapiTTestForm extends AppCompatActivity implements
        g.b_2, d_2, e_2 {
    public String authToken;
    public String districtCode;
    @BindView(R.id.EtAadhaarMobileOther)
    public EditText EtAadhaarMobileOther;
    @BindView(R.id.EtOtp)
    public EditText EtOtp;
    @BindView(R.id.EtOtp2)
    public EditText EtOtp2;
    @BindView(R.id.EtPrimarySecondary)
    public EditText EtPrimarySecondary;
    @BindView(R.id.LLBottom)
    public LinearLayout LLBottom;
    @BindView(R.id.LLContainmentZone)
    public LinearLayout LLContainmentZone;
    @BindView(R.id.LLFromOtherPlace)
    public LinearLayout LLFromOtherPlace;
    @BindView(R.id.LLMain)
    public LinearLayout LLMain;
    @BindView(R.id.LLOtp)
    public LinearLayout LLOtp;
    @BindView(R.id.LLOtp2)
    public LinearLayout LLOtp2;
    @BindView(R.id.LLSampleRepetition)
    public LinearLayout LLSampleRepetition;
    @BindView(R.id.LLSelectContainmentZone)
    public LinearLayout LLSelectContainmentZone;
    @BindView(R.id.LLVaccinatedYes)
    public LinearLayout LLVaccinatedYes;
    @BindView(R.id.SAbdominalPain)
    public TextView SAbdominalPain;
    @BindView(R.id.SBodyAche)
    public TextView SBodyAche;
    @BindView(R.id.SChestPain)
    public TextView SChestPain;
    @BindView(R.id.SCough)
    public TextView SCough;
    @BindView(R.id.SDiaria)
    public TextView SDiaria;
    @BindView(R.id.SFever)
    public TextView SFever;
    @BindView(R.id.SHaemoptysis)
    public TextView SHaemoptysis;
    @BindView(R.id.SNasalDischarge)
    public TextView SNasalDischarge;
    @BindView(R.id.SNausea)
    public TextView SNausea;
    @BindView(R.id.SOther)
    public TextView SOther;
    @BindView(R.id.SShortnessBreathe)
    public TextView SShortnessBreathe;
    @BindView(R.id.SSorethroat)
    public TextView SSorethroat;
    @BindView(R.id.SSputum)
    public TextView SSputum;
    @BindView(R.id.SVomting)
    public TextView SVomting;
    @BindView(R.id.TvArogyaSetuInstalled)
    public TextView TvArogyaSetuInstalled;
    @BindView(R.id.TvArogyaSetuNotInstalled)
    public TextView TvArogyaSetuNotInstalled;
    @BindView(R.id.TvContainmentNo)
    public TextView TvContainmentNo;
    @BindView(R.id.TvContainmentYes)
    public TextView TvContainmentYes;
    @BindView(R.id.TvContainmentZoneNo)
    public TextView TvContainmentZoneNo;
    @BindView(R.id.TvContainmentZoneSelection)
    public TextView TvContainmentZoneSelection;
    @BindView(R.id.TvContainmentZoneYes)
    public TextView TvContainmentZoneYes;
    @BindView(R.id.TvCountry)
    public TextView TvCountry;
    @BindView(R.id.TvDeptStaffNo)
    public TextView TvDeptStaffNo;
    @BindView(R.id.TvDeptStaffYes)
    public TextView TvDeptStaffYes;
    @BindView(R.id.TvDistrict)
    public TextView TvDistrict;
    @BindView(R.id.TvDistrict2)
    public TextView TvDistrict2;
    @BindView(R.id.TvDoctPrescriptionNo)
    public TextView TvDoctPrescriptionNo;
    @BindView(R.id.TvDoctPrescriptionYes)
    public TextView TvDoctPrescriptionYes;
    @BindView(R.id.TvFirstSymtom)
    public TextView TvFirstSymtom;
    @BindView(R.id.TvFromOtherPlaceNo)
    public TextView TvFromOtherPlaceNo;
    @BindView(R.id.TvFromOtherPlaceYes)
    public TextView TvFromOtherPlaceYes;
    @BindView(R.id.TvFrontlineWorkerNo)
    public TextView TvFrontlineWorkerNo;
    @BindView(R.id.TvFrontlineWorkerYes)
    public TextView TvFrontlineWorkerYes;
    @BindView(R.id.TvGender)
    public TextView TvGender;
    @BindView(R.id.TvGovtEmployeeNo)
    public TextView TvGovtEmployeeNo;
    @BindView(R.id.TvGovtEmployeeYes)
    public TextView TvGovtEmployeeYes;
    @BindView(R.id.TvGpWard)
    public TextView TvGpWard;
    @BindView(R.id.TvGpWard2)
    public TextView TvGpWard2;
    @BindView(R.id.TvMandal)
    public TextView TvMandal;
    @BindView(R.id.TvMandal2)
    public TextView TvMandal2;
    @BindView(R.id.TvMobileBelongs)
    public TextView TvMobileBelongs;
    @BindView(R.id.TvPassportCountry)
    public TextView TvPassportCountry;
    @BindView(R.id.TvPregnantWomenNo)
    public TextView TvPregnantWomenNo;
    @BindView(R.id.TvPregnantWomenYes)
    public TextView TvPregnantWomenYes;
    @BindView(R.id.TvPrimaryContacts)
    public TextView TvPrimaryContacts;
    @BindView(R.id.TvQuarantineCenter)
    public TextView TvQuarantineCenter;
    @BindView(R.id.TvRepeatedSampleNo)
    public TextView TvRepeatedSampleNo;
    @BindView(R.id.TvRepeatedSampleYes)
    public TextView TvRepeatedSampleYes;
    @BindView(R.id.TvResultNo)
    public TextView TvResultNo;
    @BindView(R.id.TvResultYes)
    public TextView TvResultYes;
    @BindView(R.id.TvRuralUrban)
    public TextView TvRuralUrban;
    @BindView(R.id.TvRuralUrban2)
    public TextView TvRuralUrban2;
    @BindView(R.id.TvSampleCTypeIndividual)
    public TextView TvSampleCTypeIndividual;
    @BindView(R.id.TvSampleCTypePool)
    public TextView TvSampleCTypePool;
    @BindView(R.id.TvSampleCollectionCampNo)
    public TextView TvSampleCollectionCampNo;
    @BindView(R.id.TvSampleCollectionCampYes)
    public TextView TvSampleCollectionCampYes;
    @BindView(R.id.TvSampleRepetition)
    public TextView TvSampleRepetition;
    @BindView(R.id.TvSecretariat)
    public TextView TvSecretariat;
    @BindView(R.id.TvSecretariat2)
    public TextView TvSecretariat2;
    @BindView(R.id.TvState)
    public TextView TvState;
    @BindView(R.id.TvSymptomsAll)
    public TextView TvSymptomsAll;
    @BindView(R.id.TvSymptomsNone)
    public TextView TvSymptomsNone;
    @BindView(R.id.TvVaccineNo)
    public TextView TvVaccineNo;
    @BindView(R.id.TvVaccineType)
    public TextView TvVaccineType;
    @BindView(R.id.TvVaccineYes)
    public TextView TvVaccineYes;
    public SessionManager session;
    public String searchType = "";
    public String district = "";
    public String dialogName = "";
    public String selected_date = "";
    public String sampleSourceId = "";
    public String sampleTypeId = "";
    public String suspectTypeId = "";
    public String priorityId = "";
    public String labId = "";
    public String contactIndex = "";
    public String contactNumber = "";
    public String expectedOtp2 = "";
    public ArrayList<FieldValues> districtList = new ArrayList<>();
    public ArrayList<FieldValues> areaOptions = new ArrayList<>();
    public ArrayList<FieldValues> allItems = new ArrayList<>();
    public ArrayList<FieldValues> gpList = new ArrayList<>();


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
            R.id.TvDiagnosis, R.id.TvGender, R.id.TvDistrict2, R.id.TvGpWard, R.id.Img})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.TvAadhaar:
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
            case R.id.BtnGetAadhaarDetails:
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
                        int[] ints = new int[searchWord.length()];
                        for (int i = 0; i < searchWord.length(); i++) {
                            ints[i] = Integer.parseInt(searchWord.substring(i, i + 1));
                        }
                        // The Verhoeff checksum runs over the digits from right to left
                        final int[] invertedArray = new int[ints.length];
                        for (int i = 0; i < ints.length; i++) {
                            invertedArray[i] = ints[ints.length - 1 - i];
                        }
                        int c = 0;
                        for (int i = 0; i < invertedArray.length; i++) {
                            c = Verhoeff.multiplication[c][Verhoeff.permutation[i % 8][invertedArray[i]]];
                        }
                        boolean b = c == 0;
                        if (!b) {
                            AppUtils.showToast(getApplicationContext(), "Please enter valid UID number");
                            break;
                        }
                    }
                    if (searchType.equalsIgnoreCase("2") && searchWord.length() != 10) {
                        AppUtils.showToast(getApplicationContext(), "Please enter valid 10 digit mobile number");
                    } else if (searchType.equalsIgnoreCase("2") && !searchWord.matches("^([6-7-8-9]{1}[0-9]{9})+$")) {
                        AppUtils.showToast(getApplicationContext(), "Please enter valid mobile number");
                    } else if (searchType.equalsIgnoreCase("3")) {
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
                    if (contactNumber.equalsIgnoreCase(otp)) {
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
                String searchword = EtPrimarySecondary.getText().toString();
                if (searchword.isEmpty() || searchword.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter search word");
                } else if (contactIndex.equalsIgnoreCase("4") || contactIndex.equalsIgnoreCase("5")) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("getPrimaryContacts", "true");
                    params.put("index", contactIndex);
                    params.put("search_word", searchword);
                    String requestCode = "17";
                    requestFormData(requestCode, params, "show");
                }
                break;
            case R.id.TvFromOtherPlaceNo:
                updateToggle(TvFromOtherPlaceYes, TvFromOtherPlaceNo, "0", "fromOtherPlace");
                LLFromOtherPlace.setVisibility(View.GONE);
                break;
            case R.id.TvFromOtherPlaceYes:
                updateToggle(TvFromOtherPlaceYes, TvFromOtherPlaceNo, "1", "fromOtherPlace");
                LLFromOtherPlace.setVisibility(View.VISIBLE);
                TvCountry.setText("INDIA");
                TvState.setText("AndhraPradesh");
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
                updateToggle(TvSampleCollectionCampYes, TvSampleCollectionCampNo, "1", "SampleCollecCamp");
                LLContainmentZone.setVisibility(View.VISIBLE);
                LLSelectContainmentZone.setVisibility(View.GONE);
                break;
            case R.id.TvSampleCollectionCampNo:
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
                updateToggle(TvContainmentZoneYes, TvContainmentZoneNo, "1", "ContainmentZone");
                LLSelectContainmentZone.setVisibility(View.VISIBLE);
                break;
            case R.id.TvContainmentZoneNo:
                updateToggle(TvContainmentZoneYes, TvContainmentZoneNo, "0", "ContainmentZone");
                LLSelectContainmentZone.setVisibility(View.GONE);
                break;
            case R.id.TvContainmentZoneSelection:
                if (clusterList.size() > 0) {
                    showSelectionDialog(TvContainmentZoneSelection, clusterList, "containmenzone");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvRepeatedSampleNo:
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
                toggleSymptom(SOther, "OtherSymptoms");
                break;

            case R.id.TvSymptomsAll:
                toggleSymptom(TvSymptomsAll, "SymptomsAll");
                break;
            case R.id.TvSymptomsNone:
                toggleSymptom(TvSymptomsNone, "SymptomsNone");
                break;
            case R.id.TvFirstSymtom:
                if (selectedItems.size() > 0) {
                    showSelectionDialog(TvFirstSymtom, selectedItems, "first_symptoms");
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please select symptoms");
                }
                break;
            case R.id.TvOccupation:
                HashMap<String, String> params12 = new HashMap<>();
                params12.put("getOccupations", "true");
                String requestCode12 = "24";
                requestFormData(requestCode12, params12, "show");
                break;
            case R.id.TvVaccineNo:
                LLVaccinatedYes.setVisibility(View.GONE);
                updateToggle(TvVaccineYes, TvVaccineNo, "0", "VaccineYesNo");
                break;
            case R.id.TvVaccineYes:
                LLVaccinatedYes.setVisibility(View.VISIBLE);
                updateToggle(TvVaccineYes, TvVaccineNo, "1", "VaccineYesNo");
                break;
            case R.id.TvVaccineType:
                if (extraList.size() > 0) {
                    showSelectionDialog(TvVaccineType, extraList, "vaccine_type");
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
                HashMap<String, String> params3 = new LinkedHashMap<>();
                params3.put("getPriorities", "true");
                params3.put("username", session.decryptValue("MoAp_Username"));
                String requestCode3 = "3";
                requestFormData(requestCode3, params3, "show");
                break;
            case R.id.TvState:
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
                if (allItems.size() > 0) {
                    showSelectionDialog(TvMandal, allItems, "mandal");
                } else {
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                }
                break;
            case R.id.TvSecretariat:
                if (gpItems.size() > 0) {
                    showSelectionDialog(TvSecretariat, gpItems, "secretariat");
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
                if (ruralUrban2Items.size() > 0) {
                    showSelectionDialog(TvMandal2, ruralUrban2Items, "mandal2");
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
                if (mandal2Items.size() > 0) {
                    showSelectionDialog(TvGpWard2, mandal2Items, "gp2");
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
                updateToggle(TvResultYes, TvResultNo, "1", "result");
                break;
            case R.id.TvResultNo:
                updateToggle(TvResultYes, TvResultNo, "0", "result");
                break;
            case R.id.TvSampleCTypeIndividual:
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
                submitForm();
                break;
        }
    }

}
