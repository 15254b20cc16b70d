package com.galsavio.rapidtest;

import a.r.z;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.model.FieldValues;
import app.util.AppUtils;
import app.util.SessionManager;
import butterknife.BindView;
import c.d.a.a.c.j.d_2;
import c.d.a.a.c.j.e_2;
import app.dialog.g;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Form screen for a rapid-test sample. The user fills in the bound views and the selection fields.
 * submitForm then validates everything in a fixed order and sends one request. The location
 * arrives through setLocation.
 */
public class RapiTTestForm extends AppCompatActivity implements g.b_2, d_2, e_2 {

    /**
     * submitForm reads the bound views directly. Checkbox labels are sent as health-problem
     * values, so their text is part of the request.
     */
    @BindView
    public CheckBox CBAsthma;
    @BindView
    public CheckBox CBBronchitis;
    @BindView
    public CheckBox CBCancer;
    @BindView
    public CheckBox CBCardio;
    @BindView
    public CheckBox CBDiabetes;
    @BindView
    public CheckBox CBHiv;
    @BindView
    public CheckBox CBHyperTension;
    @BindView
    public CheckBox CBImmunosuppression;
    @BindView
    public CheckBox CBKidney;
    @BindView
    public CheckBox CBLiver;
    @BindView
    public CheckBox CBNone;
    @BindView
    public CheckBox CBPulmonary;
    @BindView
    public CheckBox CheckFirstDose;
    @BindView
    public CheckBox CheckSecondDose;
    @BindView
    public EditText EtAadhaarMobileOther;
    @BindView
    public EditText EtAddress;
    @BindView
    public EditText EtAge;
    @BindView
    public EditText EtFatherName;
    @BindView
    public EditText EtForeign;
    @BindView
    public EditText EtMobile;
    @BindView
    public EditText EtName;
    @BindView
    public EditText EtOxygen;
    @BindView
    public EditText EtOxygenAfterPhyActivity;
    @BindView
    public EditText EtPincode;
    @BindView
    public EditText EtRemarks;
    @BindView
    public TextView TvDateFirstSymptom;
    @BindView
    public TextView TvFirstDoseDate;
    @BindView
    public TextView TvFirstSymtom;
    @BindView
    public TextView TvGender;
    @BindView
    public TextView TvMobileBelongs;
    @BindView
    public TextView TvSampleCollectDate;
    @BindView
    public TextView TvSampleCollectTime;
    @BindView
    public TextView TvSampleType;
    @BindView
    public TextView TvSecondDoseDate;
    @BindView
    public TextView TvSourceofSample;

    /**
     * Holds the gp/ward of the visited place, sent as PVISITED_GP.
     */
    public String address;
    /**
     * Holds the secretariat of the visited place, sent as PVISITED_SECRE_CODE.
     */
    public String addressInput;
    /**
     * Holds the secretariat selection, sent as SECRETARIAT_CODE. The typed age comes from EtAge.
     */
    public String age;
    public ArrayList<FieldValues> allItems;
    public String arogyaSetu;
    public String authToken;
    /**
     * Set to the device id in submitForm and sent as IMEINUM.
     */
    public String batchDate;
    public String collectionType;
    public String containmentArea;
    public String containmentZone;
    public String containmentZone2;
    /**
     * Suspect person type code, sent as FR_return.
     */
    public String contactIndex;
    /**
     * Holds the gp/ward selection, sent as Gswscode and WARD.
     */
    public String contactNumber2;
    public String countryName;
    /**
     * Sent as SUSPECT_HEALTH.
     */
    public String deptStaff;
    /**
     * Holds the mandal/ulb of the visited place, sent as PVISITED_MANDAL.
     */
    public String deviceId;
    public String diagnosis;
    public String district;
    public String district2;
    /**
     * Holds the vaccination type, sent as VaccinationType.
     */
    public String districtNameValue;
    public String doctorPrescription;
    public String employee;
    public ArrayList<FieldValues> extraList;
    public String fromOtherPlace;
    public String frontlineWorker;
    public String hospital;
    public String hubName;
    public String imageName;
    public String lab;
    public String latitude;
    public String longitude;
    public String mandal;
    /**
     * Holds the vaccinated answer, sent as VaccinatedYN. "1" makes the type and first dose
     * required.
     */
    public String mandalCode;
    /**
     * Holds the sample repeat rate, sent as SAMPLE_REPEAT_RATE.
     */
    public String mobileNumber;
    public String occupation;
    /**
     * Holds the rural/urban choice of the visited place, sent as PVISITED_RANDU.
     */
    public String operatorId;
    /**
     * Holds the source-of-sample selection, sent as S_info and Sourceofsample.
     */
    public String patientAddress;
    /**
     * Holds the repeated-sample answer. "0" makes repeatSample "No".
     */
    public String patientName;
    /**
     * Holds the sample-collection-camp answer, sent as SAMPLECOLLECTIONCAMP.
     */
    public String personName;
    /**
     * Holds the rural/urban selection, sent as RandU. The typed PIN is read from EtPincode.
     */
    public String pincode;
    public String pregnantOrNearLabour;
    public String primaryContact;
    public String priorities;
    /**
     * Sent as REPEAT_SAMPLE_DAYS.
     */
    public String referralCode;
    /**
     * Sent as ResultCode.
     */
    public String result;
    public String sampleCollectionType;
    public String sampleType;
    public SessionManager session;
    public String stateName;
    public ArrayList<String> symptoms;
    public String transportMode;

    {
        // Every string field starts as "", so the isEmpty and equalsIgnoreCase checks in
        // submitForm never dereference null for fields the user has not touched. Throughout the
        // validation, an empty value means "not selected".
        this.arogyaSetu = "";
        this.doctorPrescription = "";
        this.frontlineWorker = "";
        this.deptStaff = "";
        this.pregnantOrNearLabour = "";
        this.diagnosis = "";
        this.employee = "";
        this.patientName = "";
        this.personName = "";
        this.fromOtherPlace = "";
        this.containmentZone = "";
        this.mobileNumber = "";
        this.containmentZone2 = "";
        this.district2 = "";
        this.deviceId = "";
        this.address = "";
        this.addressInput = "";
        this.district = "";
        this.mandal = "";
        this.contactNumber2 = "";
        this.age = "";
        this.pincode = "";
        this.sampleType = "";
        this.patientAddress = "";
        this.collectionType = "";
        this.lab = "";
        this.priorities = "";
        this.contactIndex = "";
        this.containmentArea = "";
        this.operatorId = "";
        // These presets mean that, for a person from another place, the country and state checks
        // pass by default and the AndhraPradesh location fields become required. The comparisons
        // in submitForm use exactly these spellings.
        this.stateName = "AndhraPradesh";
        this.countryName = "INDIA";
        this.hubName = "";
        this.hospital = "";
        this.primaryContact = "";
        this.batchDate = "";
        this.sampleCollectionType = "";
        this.result = "";
        this.referralCode = "";
        this.occupation = "";
        this.transportMode = "";
        this.districtNameValue = "";
        this.mandalCode = "";
        this.allItems = new ArrayList<>();
        this.symptoms = new ArrayList<>();
        this.imageName = "";
        this.latitude = "";
        this.longitude = "";
        this.extraList = new ArrayList<>();
    }

    public final void submitForm() {
        try {
            String randomString = AppUtils.randomString(6);
            // The local deviceId shadows the field of the same name. The device id goes into
            // batchDate and is sent as IMEINUM. The field this.deviceId holds the mandal/ulb of
            // the visited place instead.
            String deviceId = getDeviceId((TelephonyManager) getSystemService("phone"));
            this.batchDate = deviceId;
            String pincodeInput = this.EtPincode.getText().toString();
            String name = this.EtName.getText().toString();
            String ageText = this.EtAge.getText().toString();
            String gender = this.TvGender.getText().toString();
            String fatherName = this.EtFatherName.getText().toString();
            String mobile = this.EtMobile.getText().toString();
            String addressText = this.EtAddress.getText().toString();
            String remarks = this.EtRemarks.getText().toString();
            String sampleDate = this.TvSampleCollectDate.getText().toString();
            String sampleTime = this.TvSampleCollectTime.getText().toString();
            String foreignDetails = this.EtForeign.getText().toString();
            String aadhaar = this.EtAadhaarMobileOther.getText().toString();
            // An empty symptom list joins to "", which the validation rejects. A list such as [A,
            // B] becomes "A,B".
            String symptomList = TextUtils.join(",", this.symptoms);

            String firstSymptom = this.TvFirstSymtom.getText().toString().trim();
            String firstSymptomDate = this.TvDateFirstSymptom.getText().toString();
            String specimenType = this.TvSampleType.getText().toString().trim();
            String mobileBelongs = this.TvMobileBelongs.getText().toString();
            String oxygen = this.EtOxygen.getText().toString();
            String oxygenAfter = this.EtOxygenAfterPhyActivity.getText().toString();
            String sourceOfSample = this.TvSourceofSample.getText().toString();
            String firstDoseDate = this.TvFirstDoseDate.getText().toString();
            String secondDoseDate = this.TvSecondDoseDate.getText().toString();
            // Only the value "0" (ignoring case) maps to "No", and any other selection gives
            // "Yes". An empty value is rejected by the validation below before anything is sent.
            String repeatSample = this.patientName.equalsIgnoreCase("0") ? "No" : "Yes";

            // Comma-prefixed list of the checked pre-existing health problems
            String healthProblems = "";
            // Boxes are appended in this fixed order, not in click order. For example, ticked
            // boxes labelled A and B give ",A,B". The trimmed label text is what the request
            // carries in OTHER_SYMTOMS.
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
            // A ticked None box wins. The whole string becomes "none" and any boxes ticked above
            // are discarded.
            if (this.CBNone.isChecked()) {
                healthProblems = "none";
            }
            // Validation is a single chain. The first failing rule shows its toast and nothing is
            // sent, so the user sees one problem at a time. The literal text "null" is treated
            // like an empty field throughout. The UID check is outermost, so its message sits in
            // the last else.
            if (!aadhaar.isEmpty() && !aadhaar.equalsIgnoreCase("") && !aadhaar.equalsIgnoreCase("null")) {
                if (!name.isEmpty() && !name.equalsIgnoreCase("") && !name.equalsIgnoreCase("null")) {
                    // Only letters, whitespace and dots are allowed, with at least one character.
                    if (!name.matches("[a-zA-Z\\s.]+")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter only alphabets in the name");
                    } else if (ageText.isEmpty() || ageText.equalsIgnoreCase("") || ageText.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter age");
                    } else if (Integer.parseInt(ageText) <= 0 || Integer.parseInt(ageText) > 120) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Age should be greather than 0 and less than 120");
                    } else if (gender.isEmpty() || gender.equalsIgnoreCase("") || gender.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select gender");
                    } else if (fatherName.equalsIgnoreCase("") || fatherName.isEmpty()) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter Father name");
                    } else if (this.occupation.equalsIgnoreCase("") || this.occupation.isEmpty()) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select Occupation");
                    } else if (mobile.isEmpty() || mobile.equalsIgnoreCase("") || mobile.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter mobile");
                    } else if (mobile.length() != 10) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter 10 digit mobile number");
                    } else if (!mobile.matches("^([6-7-8-9]{1}[0-9]{9})+$")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter valid mobile number");
                    } else if (mobileBelongs.isEmpty() || mobileBelongs.equalsIgnoreCase("") || mobileBelongs.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select mobile belongs");
                    } else if (addressText.isEmpty() || addressText.equalsIgnoreCase("") || addressText.equalsIgnoreCase("null") || addressText.length() < 5) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter address");
                    } else if (sampleDate.isEmpty() || sampleDate.equalsIgnoreCase("") || sampleDate.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter Sample Collected date");
                    } else if (sampleTime.isEmpty() || sampleTime.equalsIgnoreCase("") || sampleTime.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter Sample Collected time");
                    } else if (remarks.isEmpty() || remarks.equalsIgnoreCase("") || remarks.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter remarks");
                    } else if (this.district.isEmpty() || this.district.equalsIgnoreCase("") || this.district.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select district");
                    } else if (this.pincode.isEmpty() || this.pincode.equalsIgnoreCase("") || this.pincode.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select rural/urban");
                    } else if (this.mandal.isEmpty() || this.mandal.equalsIgnoreCase("") || this.mandal.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select mandal/ulb");
                    } else if (this.contactNumber2.isEmpty() || this.contactNumber2.equalsIgnoreCase("") || this.contactNumber2.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select gp/ward");
                    } else if (this.age.isEmpty() || this.age.equalsIgnoreCase("") || this.age.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select secretariat");
                    } else if (pincodeInput.isEmpty() || pincodeInput.equalsIgnoreCase("") || pincodeInput.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter pincode");
                    } else if (!pincodeInput.matches("[0-9]+")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter only numbers in pincode");
                    } else if (!AppUtils.isValidPinCode(pincodeInput)) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter valid pincode");
                    } else if (this.patientAddress.isEmpty() || this.patientAddress.equalsIgnoreCase("") || this.patientAddress.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select source of sample");
                    } else if (sourceOfSample.equalsIgnoreCase("quarantine center") && (this.hubName.isEmpty() || this.hubName.equalsIgnoreCase("") || this.hubName.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select quarantine centers");
                    } else if (sourceOfSample.equalsIgnoreCase("hospital") && (this.hospital.isEmpty() || this.hospital.equalsIgnoreCase("") || this.hospital.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select hospitals");
                    } else if (this.contactIndex.isEmpty() || this.contactIndex.equalsIgnoreCase("") || this.contactIndex.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select suspect person type");
                    } else if (this.contactIndex.equalsIgnoreCase("1") && (foreignDetails.isEmpty() || foreignDetails.equalsIgnoreCase("") || foreignDetails.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter passport number");
                    } else if (this.contactIndex.equalsIgnoreCase("2") && (foreignDetails.isEmpty() || foreignDetails.equalsIgnoreCase("") || foreignDetails.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please enter Fr.Return Name");
                    } else if ((this.contactIndex.equalsIgnoreCase("4") || this.contactIndex.equalsIgnoreCase("5")) && (this.primaryContact.isEmpty() || this.primaryContact.equalsIgnoreCase("") || this.primaryContact.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select Contact of +ve Case");
                    } else if (this.contactIndex.equalsIgnoreCase("8") && (this.primaryContact.isEmpty() || this.primaryContact.equalsIgnoreCase("") || this.primaryContact.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select delhi returns");
                    } else if (this.containmentArea.isEmpty() || this.containmentArea.equalsIgnoreCase("") || this.containmentArea.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select containment yes or no");
                    } else if (this.doctorPrescription.isEmpty() || this.doctorPrescription.equalsIgnoreCase("") || this.doctorPrescription.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select doctor prescription");
                    } else if (this.arogyaSetu.isEmpty() || this.arogyaSetu.equalsIgnoreCase("") || this.arogyaSetu.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select arogya setu app installed or not");
                    } else if (this.deptStaff.isEmpty() || this.deptStaff.equalsIgnoreCase("") || this.deptStaff.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select person healthy department person or not");
                    } else if (this.frontlineWorker.isEmpty() || this.frontlineWorker.equalsIgnoreCase("") || this.frontlineWorker.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select person fronline worker or not");
                    } else if (this.pregnantOrNearLabour.isEmpty() || this.pregnantOrNearLabour.equalsIgnoreCase("") || this.pregnantOrNearLabour.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select pregnant women/near labour");
                    } else if (symptomList.isEmpty() || symptomList.equalsIgnoreCase("") || symptomList.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select atleat one symptom");
                    } else if (!symptomList.contains("SymptomsNone") && (firstSymptom.isEmpty() || firstSymptom.equalsIgnoreCase("") || firstSymptom.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select first symptom");
                    } else if (!symptomList.contains("SymptomsNone") && (firstSymptomDate.isEmpty() || firstSymptomDate.equalsIgnoreCase("") || firstSymptomDate.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select first symptom date");
                    } else if (this.diagnosis.isEmpty() || this.diagnosis.equalsIgnoreCase("") || this.diagnosis.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select Diagnosis");
                    } else if (healthProblems.contains("none") && (healthProblems.isEmpty() || healthProblems.equalsIgnoreCase("") || healthProblems.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select atleat one per-exxisting health problems");
                    } else if (this.employee.isEmpty() || this.employee.equalsIgnoreCase("") || this.employee.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select government Employee or not");
                    } else if (this.patientName.isEmpty() || this.patientName.equalsIgnoreCase("") || this.patientName.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select repeated sample yes or no");
                    } else if (this.patientName.equalsIgnoreCase("1") && (this.mobileNumber.isEmpty() || this.mobileNumber.equalsIgnoreCase("") || this.mobileNumber.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select sample repeat rate");
                    } else if (this.personName.isEmpty() || this.personName.equalsIgnoreCase("") || this.personName.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select Sample Collection camp yes or no");
                    } else if (this.personName.equalsIgnoreCase("1") && (this.containmentZone.isEmpty() || this.containmentZone.equalsIgnoreCase("") || this.containmentZone.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select containment zone at bottom");
                    } else if (this.personName.equalsIgnoreCase("1") && this.containmentZone.equalsIgnoreCase("1") && (this.containmentZone2.isEmpty() || this.containmentZone2.equalsIgnoreCase("") || this.containmentZone2.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select containment zone are");
                    } else if (this.fromOtherPlace.isEmpty() || this.fromOtherPlace.equalsIgnoreCase("") || this.fromOtherPlace.equalsIgnoreCase("null")) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select person has arrived from other placce or not");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && (this.countryName.isEmpty() || this.countryName.equalsIgnoreCase("") || this.countryName.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select country for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && (this.stateName.isEmpty() || this.stateName.equalsIgnoreCase("") || this.stateName.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select state for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.district2.isEmpty() || this.district2.equalsIgnoreCase("") || this.district2.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select district for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.operatorId.isEmpty() || this.operatorId.equalsIgnoreCase("") || this.operatorId.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select rural/urban  for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.deviceId.isEmpty() || this.deviceId.equalsIgnoreCase("") || this.deviceId.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select mandal/ulb  for person came from other place");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.address.isEmpty() || this.address.equalsIgnoreCase("") || this.address.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select gp/ward for person came from other place ");
                    } else if (this.fromOtherPlace.equalsIgnoreCase("1") && this.countryName.equalsIgnoreCase("INDIA") && this.stateName.equalsIgnoreCase("AndhraPradesh") && (this.addressInput.isEmpty() || this.age.equalsIgnoreCase("") || this.addressInput.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select secretariat  for person came from other place");
                    } else if (this.sampleCollectionType.equalsIgnoreCase("0") && (this.collectionType.isEmpty() || this.collectionType.equalsIgnoreCase("") || this.collectionType.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select pool or individual");
                    } else if (this.sampleCollectionType.equalsIgnoreCase("0") && (this.lab.isEmpty() || this.lab.equalsIgnoreCase("") || this.lab.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select lab");
                    } else if (this.sampleCollectionType.equalsIgnoreCase("0") && (this.sampleType.isEmpty() || this.sampleType.equalsIgnoreCase("") || this.sampleType.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select sample type");
                    } else if (this.sampleCollectionType.equalsIgnoreCase("0") && (this.priorities.isEmpty() || this.priorities.equalsIgnoreCase("") || this.priorities.equalsIgnoreCase("null"))) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select priority");
                    } else if (this.transportMode.equalsIgnoreCase("") || this.transportMode.isEmpty()) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select transport mode");
                    } else if (this.mandalCode.equalsIgnoreCase("") || this.mandalCode.isEmpty()) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select vaccination done or not");
                    } else if (this.mandalCode.equalsIgnoreCase("1") && (this.districtNameValue.equalsIgnoreCase("") || this.districtNameValue.isEmpty())) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select vaccination type");
                    } else if (this.mandalCode.equalsIgnoreCase("1") && !this.districtNameValue.isEmpty() && !this.CheckFirstDose.isChecked()) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select first dose and enter date of first dose");
                    } else if (this.CheckFirstDose.isChecked() && firstDoseDate.isEmpty()) {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select first dose date");
                    } else if (!this.CheckSecondDose.isChecked() || !secondDoseDate.isEmpty()) {
                        // The keys are the field names the request sends, and many of them are
                        // always "". Some values go under two keys: patientAddress as S_info and
                        // Sourceofsample, contactNumber2 as Gswscode and WARD, aadhaar as Paadhar
                        // and UidNo, and countryName as NATIONALITY and PVISITED_COUNTRY.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("saveSampleData", "true");
                        // The value from AppUtils.randomString(6) is generated anew on every call
                        // of submitForm, so a repeated submit carries a different uid.
                        hashMap.put("uid", randomString);
                        hashMap.put("AROGYASETHU_APP_DOWNLOAD", this.arogyaSetu);
                        hashMap.put("DOCTOR_PRESCRIPTION", "");
                        hashMap.put("IS_DOCTOR_PRESC", this.doctorPrescription);
                        hashMap.put("FIRST_SYMTOM", firstSymptom);
                        hashMap.put("FIRST_SYMTOM_DATE", firstSymptomDate);
                        hashMap.put("GOVT_EMPLOYEE", this.employee);
                        hashMap.put("IMEINUM", this.batchDate);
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
                        hashMap.put("PVISITED_GP", this.address);
                        hashMap.put("PVISITED_MANDAL", this.deviceId);
                        hashMap.put("PVISITED_RANDU", this.operatorId);
                        hashMap.put("PVISITED_SECRE_CODE", this.addressInput);
                        hashMap.put("PVISITED_STATE", this.stateName);
                        hashMap.put("REPEAT_SAMPLE_DAYS", this.referralCode);
                        hashMap.put("RETURN_STATE", "");
                        hashMap.put("SAMPLE_REPEAT_TYPE", "");
                        hashMap.put("SAMP_QUESTION", "");
                        hashMap.put("SECRETARIAT_CODE", this.age);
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
                        hashMap.put("FR_return", this.contactIndex);
                        hashMap.put("SUSPECT_HEALTH", this.deptStaff);
                        // Gender is sent upper-cased, whatever case the TextView shows.
                        hashMap.put("Gender", gender.toUpperCase());
                        hashMap.put("HISTORY", "");
                        hashMap.put("HP", "");
                        hashMap.put("HS_Ad_date", "");
                        hashMap.put("HealthCategory", this.diagnosis);
                        // The mobile value read from the session is sent twice, as loginuser and
                        // messangerMobnum.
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
                        hashMap.put("Gswscode", this.contactNumber2);
                        hashMap.put("Priority", this.priorities);
                        hashMap.put("Pspeciment_Type", specimenType);
                        hashMap.put("quarantname", this.hubName);
                        hashMap.put("REMARKS", remarks);
                        hashMap.put("ROOM_NO", "");
                        hashMap.put("ROOM_TYPE", "");
                        hashMap.put("RandU", this.pincode);
                        hashMap.put("Ref", "");
                        hashMap.put("repeatSample", repeatSample);
                        hashMap.put("SAMPLESENTDATE", sampleDate);
                        hashMap.put("SAMPLESENTTIME", sampleTime);
                        hashMap.put("S_info", this.patientAddress);
                        hashMap.put("S_Lab", this.lab);
                        hashMap.put("SYMPTOMS", symptomList);
                        hashMap.put("SampleID", "");

                        hashMap.put("Sourceofsample", this.patientAddress);
                        hashMap.put("TYPE", this.sampleType);
                        hashMap.put("UidNo", aadhaar);
                        hashMap.put("WARD", this.contactNumber2);
                        hashMap.put("SAM_COLLECTIONTYPE_POOL_INDIVIDUAL", this.collectionType);
                        hashMap.put("SAMPLECOLLECTIONCAMP", this.personName);
                        hashMap.put("SAMPLE_REPEAT_RATE", this.mobileNumber);
                        hashMap.put("HOSPITAL", this.hospital);
                        hashMap.put("PPRIMARYCONTACT", this.primaryContact);
                        hashMap.put("ResultCode", this.result);
                        hashMap.put("ImageName", this.imageName);
                        hashMap.put("Latitude", this.latitude);
                        hashMap.put("Longitude", this.longitude);
                        hashMap.put("Oxygen", oxygen);
                        hashMap.put("OxygenAfter", oxygenAfter);
                        hashMap.put("Fathername", fatherName);
                        hashMap.put("occupation", this.occupation);
                        hashMap.put("transport_mode", this.transportMode);
                        hashMap.put("VaccinatedYN", this.mandalCode);
                        hashMap.put("VaccinationType", this.districtNameValue);
                        hashMap.put("FirstDoseDate", firstDoseDate);
                        hashMap.put("SecondDoseDate", secondDoseDate);
                        // This is the only place the form is sent. It is reached only after every
                        // check above has passed.
                        requestFormData("21", hashMap, "show");
                    } else {
                        Context applicationContext = getApplicationContext();
                        AppUtils.showToast(applicationContext, "Please select Second dose date");
                    }
                } else {
                    Context applicationContext = getApplicationContext();
                    AppUtils.showToast(applicationContext, "Please enter Name");
                }
            } else {
                Context applicationContext = getApplicationContext();
                AppUtils.showToast(applicationContext, "Please enter UID");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Context applicationContext = getApplicationContext();
            StringBuilder sb = new StringBuilder();
            sb.append("exception : ");
            sb.append(e.toString());
            AppUtils.showToast(applicationContext, sb.toString());
        }
    }

    /**
     * Parameters arrive longitude first, then latitude, the reverse of the field order, so callers
     * must pass them in that order. The values are sent as Latitude and Longitude only when
     * submitForm runs later.
     */
    public final void setLocation(String longitude, String latitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * These callbacks are required by the implemented interfaces and do nothing here.
     */
    @Override
    public void p(Bundle bundle) {
    }

    @Override
    public void e(c.d.a.a.c.a_2 connectionResult) {
    }

    @Override
    public void i(int cause) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            this.sampleCollectionType.equalsIgnoreCase("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * keyCode 4 is KEYCODE_BACK. Checking for repeat count 0 means only the first event of a held
     * key is handled. Back closes this form and opens MainActivity. The method returns false for
     * every key, including the one it acts on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4 && keyEvent.getRepeatCount() == 0) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            this.sampleCollectionType.equalsIgnoreCase("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        z.o0(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            this.sampleCollectionType.equalsIgnoreCase("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
