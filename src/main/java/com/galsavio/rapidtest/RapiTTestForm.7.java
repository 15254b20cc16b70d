package com.galsavio.rapidtest;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import app.auth.ApiClient;
import app.auth.AuthCallbacks;
import app.model.FieldValues;
import app.util.AppUtils;
import app.util.SessionManager;
import c.d.a.a.c.j.d_2;
import c.d.a.a.c.j.e_2;
import app.dialog.g;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RapiTTestForm extends AppCompatActivity implements g.b_2, d_2, e_2 {

    public String authToken;

    @BindView(R.id.EtAadhaarMobileOther)
    public EditText EtAadhaarMobileOther;
    @BindView(R.id.EtAddress)
    public EditText EtAddress;
    @BindView(R.id.EtAge)
    public EditText EtAge;
    @BindView(R.id.EtMobile)
    public EditText EtMobile;
    @BindView(R.id.EtName)
    public EditText EtName;
    @BindView(R.id.LLBottom)
    public LinearLayout LLBottom;
    @BindView(R.id.LLMain)
    public LinearLayout LLMain;
    @BindView(R.id.LLOtp)
    public LinearLayout LLOtp;
    @BindView(R.id.LLOtp2)
    public LinearLayout LLOtp2;
    @BindView(R.id.LLPrimaryContact)
    public LinearLayout LLPrimaryContact;
    @BindView(R.id.LLScroll)
    public LinearLayout LLScroll;
    @BindView(R.id.TvDiagnosis)
    public TextView TvDiagnosis;
    @BindView(R.id.TvDistrict)
    public TextView TvDistrict;
    @BindView(R.id.TvGender)
    public TextView TvGender;
    @BindView(R.id.TvGpWard)
    public TextView TvGpWard;
    @BindView(R.id.TvHospital)
    public TextView TvHospital;
    @BindView(R.id.TvLab)
    public TextView TvLab;
    @BindView(R.id.TvMandal)
    public TextView TvMandal;
    @BindView(R.id.TvOccupation)
    public TextView TvOccupation;
    @BindView(R.id.TvPrimaryContacts)
    public TextView TvPrimaryContacts;
    @BindView(R.id.TvPriority)
    public TextView TvPriority;
    @BindView(R.id.TvRuralUrban)
    public TextView TvRuralUrban;
    @BindView(R.id.TvSampleType)
    public TextView TvSampleType;
    @BindView(R.id.TvSecretariat)
    public TextView TvSecretariat;
    @BindView(R.id.TvSourceofSample)
    public TextView TvSourceofSample;
    @BindView(R.id.TvSuspectPersonType)
    public TextView TvSuspectPersonType;
    @BindView(R.id.TvTransportMode)
    public TextView TvTransportMode;

    public SessionManager session;

    public String containmentArea = "";
    public String arogyaSetu = "";
    public String secretariat = "";
    public String frontlineWorker = "";
    public String deptStaff = "";
    public String pregnantOrNearLabour = "";
    public String diagnosis = "";
    public String employee = "";
    public String patientName = "";
    public String personName = "";
    public String fromOtherPlace = "";
    public String containmentZone = "";
    public String mobileNumber = "";
    public String containmentZone2 = "";
    public String district2 = "";
    public String deviceId = "";
    public String address = "";
    public String addressInput = "";
    public String operatorId = "";
    public String stateName = "AndhraPradesh";
    public String countryName = "INDIA";
    public String hubName = "";
    public String hospital = "";
    public String primaryContact = "";
    public String batchDate = "";
    public String sampleCollectionType = "";
    public String result = "";
    public String contactNumber = "";
    public String expectedOtp2 = "";
    public String referralCode = "";
    public String districtCode2 = "";
    public String occupation = "";
    public String remarks = "";
    public String transportMode = "";
    public String destId = "";

    public ArrayList<FieldValues> sampleSourceList = new ArrayList<>();
    public ArrayList<FieldValues> labList = new ArrayList<>();
    public ArrayList<FieldValues> sampleTypeList = new ArrayList<>();
    public ArrayList<FieldValues> suspectTypeList = new ArrayList<>();
    public ArrayList<FieldValues> priorityList = new ArrayList<>();
    public ArrayList<FieldValues> districtList = new ArrayList<>();
    public ArrayList<FieldValues> areaOptions = new ArrayList<>();
    public ArrayList<FieldValues> allItems = new ArrayList<>();
    public ArrayList<FieldValues> gpList = new ArrayList<>();
    public ArrayList<FieldValues> secretariatList = new ArrayList<>();
    public ArrayList<FieldValues> primaryContactList = new ArrayList<>();
    public ArrayList<FieldValues> urbanMandalList = new ArrayList<>();
    public ArrayList<FieldValues> gp2Items = new ArrayList<>();
    public ArrayList<FieldValues> secretariat2Items = new ArrayList<>();
    public ArrayList<FieldValues> diagnosisList = new ArrayList<>();
    public ArrayList<FieldValues> clusterList = new ArrayList<>();
    public ArrayList<FieldValues> countryList = new ArrayList<>();
    public ArrayList<FieldValues> stateList = new ArrayList<>();
    public ArrayList<FieldValues> quarantineCentreList = new ArrayList<>();
    public ArrayList<FieldValues> hospitalList = new ArrayList<>();
    public ArrayList<FieldValues> transportModeList = new ArrayList<>();
    public ArrayList<FieldValues> occupationList = new ArrayList<>();
    public ArrayList<FieldValues> extraList = new ArrayList<>();


    // requestValue selects which server response is expected and how it is handled
    public final void requestFormData(String requestValue, Map<String, String> params, String flag) {
        if (AppUtils.isNetworkAvailable(this)) {

            AuthCallbacks callback1 = new AuthCallbacks() {
                @Override
                public void onSuccess(JSONObject result1) {

                    try {
                        LLScroll.clearFocus();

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
                                    showFilteredText(RapiTTestForm.this, TvSourceofSample, sampleSourceList, "samplesource");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("1")) {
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
                                    showFilteredText(RapiTTestForm.this, TvSampleType, sampleTypeList, "sampletype");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("2")) {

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
                                    showFilteredText(RapiTTestForm.this, TvSuspectPersonType, suspectTypeList, "suspect");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("3")) {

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
                                    showFilteredText(RapiTTestForm.this, TvPriority, priorityList, "priorities");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("4")) {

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

                            JSONArray jsonArray5 = result1.getJSONArray("data");

                            if (jsonArray5.length() > 0) {

                                allItems.clear();

                                for (int i = 0; i < jsonArray5.length(); i++) {

                                    JSONObject jsonObject5 = jsonArray5.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();

                                    fieldValues.setFirst(jsonObject5.getString("uid"));

                                    if(jsonObject5.has("mandal")){
                                        fieldValues.setSecond(jsonObject5.getString("mandal"));
                                    }else{
                                        fieldValues.setSecond(jsonObject5.getString("urban_mandal"));
                                    }
                                    allItems.add(fieldValues);
                                }
                            }

                        } else if (requestValue.equalsIgnoreCase("6")) {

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

                            JSONArray jsonArray7 = result1.getJSONArray("data");

                            if (jsonArray7.length() > 0) {

                                secretariatList.clear();

                                for (int i = 0; i < jsonArray7.length(); i++) {

                                    JSONObject jsonObject7 = jsonArray7.getJSONObject(i);

                                    FieldValues fieldValues3 = new FieldValues();
                                    fieldValues3.setFirst(jsonObject7.getString("SECRETARIAT_CODE"));
                                    fieldValues3.setSecond(jsonObject7.getString("SECRETARIAT_NAME"));

                                    secretariatList.add(fieldValues3);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("8")) {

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
                                    showFilteredText(RapiTTestForm.this, TvLab, labList, "labtype");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("9")) {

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
                                    showFilteredText(RapiTTestForm.this, TvDiagnosis, diagnosisList, "diagnosis");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("10")){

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

                            Map<String, String> stateMap = new HashMap<>();
                            stateMap.put("getStates", "true");

                            requestData(RapiTTestForm.this, "18", stateMap, "no");

                            JSONArray jsonArray10 = result1.getJSONArray("Details");

                            if (jsonArray10.length() > 0) {

                                countryList.clear();

                                for (int i = 0; i < jsonArray10.length(); i++) {

                                    JSONObject jsonObject10 = jsonArray10.getJSONObject(i);

                                    FieldValues fieldValues = new FieldValues();
                                    fieldValues.setFirst("1");
                                    fieldValues.setSecond(jsonObject10.getString("COUNTRY"));

                                    countryList.add(fieldValues);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("12")) {

                            JSONArray jsonArray14 = result1.getJSONArray("data");

                            if (jsonArray14.length() > 0) {

                                urbanMandalList.clear();

                                for (int i = 0; i < jsonArray14.length(); i++) {

                                    JSONObject jsonObject14 = jsonArray14.getJSONObject(i);

                                    FieldValues fieldValues11 = new FieldValues();
                                    fieldValues11.setFirst(jsonObject14.getString("uid"));
                                    fieldValues11.setSecond(jsonObject14.getString("urban_mandal"));

                                    urbanMandalList.add(fieldValues11);
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("13")) {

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
                                    showFilteredText(RapiTTestForm.this, TvHospital, hospitalList, "hospital");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        } else if (requestValue.equalsIgnoreCase("17")) {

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

                            JSONArray jsonArray22 = result1.getJSONArray("Details");

                            if(jsonArray22.length() > 0){

                                LLMain.setVisibility(View.VISIBLE);

                                LLOtp.setVisibility(View.GONE);

                                JSONObject jsonObject = jsonArray22.getJSONObject(0);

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
                                setAge(RapiTTestForm.this, jsonObject.getString("AGE"));
                                setMobile(RapiTTestForm.this, jsonObject.getString("MOBILE"));
                                setGender(RapiTTestForm.this, jsonObject.getString("GENDER"));
                                setAddress(RapiTTestForm.this, jsonObject.getString("ADDRESS"));
                                setSampleStatus(RapiTTestForm.this, jsonObject.getString("SAMPLE_STATUS"));
                                setNoOfDays(RapiTTestForm.this, jsonObject.getString("NO_OF_DAYS"));
                                setSampleInsertedDate(RapiTTestForm.this, jsonObject.getString("SAMPLE_INSERTEDDATE"));

                                EtAadhaarMobileOther.setEnabled(false);

                                if(!getNoOfDays(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getNoOfDays(RapiTTestForm.this) != null
                                        && !getNoOfDays(RapiTTestForm.this).equalsIgnoreCase("null") && !getSampleStatus(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getSampleStatus(RapiTTestForm.this) != null
                                        && !getSampleStatus(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    int dayValue = Integer.parseInt(getNoOfDays(RapiTTestForm.this));

                                    if(getSampleStatus(RapiTTestForm.this).equalsIgnoreCase("64")){

                                        if(dayValue <= 14){
                                            handleSampleStatus(RapiTTestForm.this, getNoOfDays(RapiTTestForm.this), getSampleStatus(RapiTTestForm.this), getLabName(RapiTTestForm.this), "64");
                                        }
                                    }
                                    else{

                                        if(getSampleStatus(RapiTTestForm.this).equalsIgnoreCase("61")){

                                            handleSampleStatus(RapiTTestForm.this, getNoOfDays(RapiTTestForm.this), getSampleStatus(RapiTTestForm.this), getLabName(RapiTTestForm.this), "61");
                                        }
                                    }
                                }
                                else{
                                    AppUtils.showToast(getApplicationContext(), "No of days empty");
                                }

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
                                    EtName.setEnabled(false);
                                }
                                else{
                                    EtName.setText("");
                                    EtName.setEnabled(true);
                                }

                                if(!getAge(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getAge(RapiTTestForm.this) != null
                                        && !getAge(RapiTTestForm.this).equalsIgnoreCase("null")){

                                    EtAge.setText(getAge(RapiTTestForm.this));
                                    EtAge.setEnabled(false);
                                }
                                else{
                                    EtAge.setText("");
                                    EtAge.setEnabled(true);
                                }

                                if(!getGender(RapiTTestForm.this).equalsIgnoreCase("")
                                        && getGender(RapiTTestForm.this) != null
                                        && !getGender(RapiTTestForm.this).equalsIgnoreCase("null")){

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
                                EtAddress.setEnabled(true);
                            }
                            else{
                                AppUtils.showToast(getApplicationContext(), "data is empty, patient details fetching failed");
                            }
                        }
                        else if(requestValue.equalsIgnoreCase("21")){

                            if(getSampleId(RapiTTestForm.this).equalsIgnoreCase("0")){
                                String message = result1.getString("Reason");
                                showResultDialog(RapiTTestForm.this, message);
                            }
                            else{
                                String message = "Rapid Antigen is Successfully completed";
                                showResultDialog(RapiTTestForm.this, message);
                            }
                        }
                        else if(requestValue.equalsIgnoreCase("22")){
                            setOtpNumber(RapiTTestForm.this, result1.getString("OTPNUM"));
                            LLOtp2.setVisibility(View.VISIBLE);
                            LLBottom.setVisibility(View.GONE);
                        }
                        else if(requestValue.equalsIgnoreCase("23")){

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
                                    showFilteredText(RapiTTestForm.this, TvTransportMode, transportModeList, "transport_mode");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        }
                        else if(requestValue.equalsIgnoreCase("24")){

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
                                    showFilteredText(RapiTTestForm.this, TvOccupation, occupationList, "occupation");
                                } else {
                                    AppUtils.showToast(getApplicationContext(), "List is empty");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNetworkError(String fromWhere) {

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
                public void onServerError(JSONObject onServerError) {

                    try {

                        onServerError.getString("error");
                        if(requestValue.equalsIgnoreCase("20")){
                            LLMain.setVisibility(View.VISIBLE);
                        }
                        AppUtils.showToast(getApplicationContext(), onServerError.getString("error"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLogout(String message) {
                    session.clearSession();
                    finish();
                    Intent intent = new Intent(RapiTTestForm.this, LoginActivity.class);
                    startActivity(intent);
                }
            };

            ApiClient.postForm(callback1, "http://service.example:4024/mobile/covid-test/mobile_1.php?", params, this, flag);

        } else {
            AppUtils.showToast(getApplicationContext(), "Need internet connection");
        }
    }
}
