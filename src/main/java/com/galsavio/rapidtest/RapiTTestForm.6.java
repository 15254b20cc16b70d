package com.galsavio.rapidtest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import c.d.a.a.c.j.d_2;
import c.d.a.a.c.j.e_2;
import app.dialog.g;
import app.model.FieldValues;
import java.util.ArrayList;
import java.util.Map;

public class RapiTTestForm extends AppCompatActivity implements g.b_2, d_2, e_2 {

    /**
     * These three have no initializer and stay null until assigned, unlike the string fields
     * below, so a reader such as getDistrictCode can return null.
     */
    public String authToken, mode, districtCode;

    public String district = "", pendingCode = "", mandal = "";

    /**
     * Every field here starts as an empty string, so its getter returns "" rather than null before
     * any input. stateName and countryName are the only ones preset to fixed values.
     */
    public String comorbidityText = "", contactNumber2 = "", address2 = "", age = "", gender2 = "", pincode = "",
            dose = "", ageText = "", hamlet = "", gender = "", healthStatus = "", priorities = "",
            containmentArea = "", arogyaSetu = "", remark = "", frontlineWorker = "", deptStaff = "",
            pregnantOrNearLabour = "", diagnosis = "", employee = "", patientName = "", personName = "",
            fromOtherPlace = "", containmentZone = "", mobileNumber = "", containmentZone2 = "", district2 = "",
            deviceId = "", address = "", addressInput = "", operatorId = "", stateName = "AndhraPradesh", countryName = "INDIA",
            hubName = "", hospital = "", primaryContact = "", batchDate = "", sampleCollectionType = "",
            result = "", expectedOtp2 = "",referralCode = "", districtCode2 = "", occupation = "", transportMode = "",districtNameValue ="",
            mandalCode="";

    /**
     * All lists start empty and non-null, so callers can iterate over them or add to them without
     * a null check.
     */
    public ArrayList<FieldValues> districtList = new ArrayList<>(), mandalList = new ArrayList<>(), phcList = new ArrayList<>(),
    hospitalList = new ArrayList<>(), labList = new ArrayList<>(), hubList = new ArrayList<>(),occupationList = new ArrayList<>();

    // Static accessors for the form's fields and helpers.

    public static String setComorbidityText(RapiTTestForm form, String value) {
        form.comorbidityText = value;
        return value;
    }

    public static String getContactNumber2(RapiTTestForm form) {
        return form.contactNumber2;
    }

    public static String setContactNumber2(RapiTTestForm form, String value) {
        form.contactNumber2 = value;
        return value;
    }

    public static String getAddress2(RapiTTestForm form) {
        return form.address2;
    }

    public static String setAddress2(RapiTTestForm form, String value) {
        form.address2 = value;
        return value;
    }

    /**
     * Forwards to the instance method so code outside the class can open the selection list. The
     * arguments pass through unchanged and in order.
     */
    public static void accessShowSelectionList(RapiTTestForm form, ArrayList list, RecyclerView view, String value,
            Dialog dialog, TextView textView) {
        form.showSelectionList(list, view, value, dialog, textView);
    }

    public static String getAge(RapiTTestForm form) {
        return form.age;
    }

    public static String setAge(RapiTTestForm form, String value) {
        form.age = value;
        return value;
    }

    public static String getGender2(RapiTTestForm form) {
        return form.gender2;
    }

    public static String setGender2(RapiTTestForm form, String value) {
        form.gender2 = value;
        return value;
    }

    public static String getPincode(RapiTTestForm form) {
        return form.pincode;
    }

    public static String setPincode(RapiTTestForm form, String value) {
        form.pincode = value;
        return value;
    }

    public static String setAuthToken(RapiTTestForm form, String value) {
        form.authToken = value;
        return value;
    }

    public static String setMode(RapiTTestForm form, String value) {
        form.mode = value;
        return value;
    }

    public static String getDose(RapiTTestForm form) {
        return form.dose;
    }

    public static String setDose(RapiTTestForm form, String value) {
        form.dose = value;
        return value;
    }

    public static String getAgeText(RapiTTestForm form) {
        return form.ageText;
    }

    public static String setAgeText(RapiTTestForm form, String value) {
        form.ageText = value;
        return value;
    }

    public static String getHamlet(RapiTTestForm form) {
        return form.hamlet;
    }

    public static String setHamlet(RapiTTestForm form, String value) {
        form.hamlet = value;
        return value;
    }

    public static String getGender(RapiTTestForm form) {
        return form.gender;
    }

    public static String setGender(RapiTTestForm form, String value) {
        form.gender = value;
        return value;
    }

    public static String getHealthStatus(RapiTTestForm form) {
        return form.healthStatus;
    }

    public static String setHealthStatus(RapiTTestForm form, String value) {
        form.healthStatus = value;
        return value;
    }

    /**
     * Same forwarding pattern for the options dialog. Here the TextView comes first, while
     * accessShowSelectionList takes it last.
     */
    public static void accessShowOptionsDialog(RapiTTestForm form, TextView view, ArrayList list, String value) {
        form.showOptionsDialog(view, list, value);
    }

    /**
     * May return null, since districtCode has no default value.
     */
    public static String getDistrictCode(RapiTTestForm form) {
        return form.districtCode;
    }

    public static String setDistrictCode(RapiTTestForm form, String value) {
        form.districtCode = value;
        return value;
    }

    public static String getReferralCode(RapiTTestForm form) {
        return form.referralCode;
    }

    public static String setReferralCode(RapiTTestForm form, String value) {
        form.referralCode = value;
        return value;
    }

    public static String getDistrictCode2(RapiTTestForm form) {
        return form.districtCode2;
    }

    public static String setDistrictCode2(RapiTTestForm form, String value) {
        form.districtCode2 = value;
        return value;
    }

    public static void accessSubmitValues(RapiTTestForm form, String first, String second, String third,
            String fourth) {
        form.submitValues(second, third);
    }

    public static String getSampleCollectionType(RapiTTestForm form) {
        return form.sampleCollectionType;
    }

    public static String setExpectedOtp2(RapiTTestForm form, String value) {
        form.expectedOtp2 = value;
        return value;
    }

    /**
     * The map is a raw type, so its key and value types are not checked at compile time.
     */
    public static void accessSendRequest(RapiTTestForm form, String first, Map map, String second) {
        form.sendRequest(first, map, second);
    }

    public static String getDistrict(RapiTTestForm form) {
        return form.district;
    }

    public static String setDistrict(RapiTTestForm form, String value) {
        form.district = value;
        return value;
    }

    public static String getPendingCode(RapiTTestForm form) {
        return form.pendingCode;
    }

    public static String setPendingCode(RapiTTestForm form, String value) {
        form.pendingCode = value;
        return value;
    }

    public static String getMandal(RapiTTestForm form) {
        return form.mandal;
    }

    public static String setMandal(RapiTTestForm form, String value) {
        form.mandal = value;
        return value;
    }

    public static String getComorbidityText(RapiTTestForm form) {
        return form.comorbidityText;
    }
}
