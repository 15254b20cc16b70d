package com.galsavio.rapidtest;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.FieldValues;
import app.util.PasswordMaskTransformation;
import app.util.AppUtils;
import app.util.SessionManager;
import app.api.DismissToMainClickListener;
import app.api.OtpRequestCallback;
import app.api.OtpVerifyClickListener;
import c.d.a.a.c.j.d_2;
import c.d.a.a.c.j.e_2;
import app.dialog.g;
import app.auth.ApiClient;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RapiTTestForm extends AppCompatActivity implements g.b_2, d_2,
        e_2 {

    public SessionManager session;
    public String authToken, mode, searchType = "", district = "", pendingCode = "", dose = "", ageText = "",
            gender = "", healthStatus = "", sampleType = "", collectionType = "", priorities = "",
            containmentArea = "", arogyaSetu = "", doctPrescription = "",
            frontlineWorker = "", deptStaff = "", pregnantOrNearLabour = "", employee = "", patientName = "",
            personName = "", fromOtherPlace = "", containmentZone = "", result = "", mandalCode = "";
    public ArrayList<FieldValues> allItems = new ArrayList<>();
    public ArrayList<String> symptoms = new ArrayList<>();
    public ArrayList<FieldValues> extraList = new ArrayList<>();

    @BindView(R.id.TvAadhaar)
    public TextView TvAadhaar;
    @BindView(R.id.TvMobile)
    public TextView TvMobile;
    @BindView(R.id.Tvother)
    public TextView Tvother;
    @BindView(R.id.EtAadhaarMobileOther)
    public EditText EtAadhaarMobileOther;
    @BindView(R.id.LLSampleRapidView)
    public LinearLayout LLSampleRapidView;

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

    public final void showSelectionDialog(final TextView view, final ArrayList<FieldValues> items, final String key) {
        final Dialog dialog = new Dialog(RapiTTestForm.this, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.selection_recyclerview);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
                if (sequence.length() == 0) {
                    refreshEntries(RapiTTestForm.this, items, recycler, key, dialog, view);
                } else if (sequence.length() > 2) {
                    // Filter the items whose name contains the typed text
                    ArrayList<FieldValues> newsortedList = new ArrayList<>();
                    for (FieldValues category :items) {
                        String FirstName = category.second.toLowerCase();
                        String subsequence = sequence.toLowerCase();
                        if (category.second != null && FirstName.contains(subsequence)) {
                            newsortedList.add(category);
                        }
                    }
                    if (newsortedList.size() > 0) {
                        refreshEntries(RapiTTestForm.this, newsortedList, recycler, key, dialog, view);
                    } else {
                        AppUtils.showToast(getApplicationContext(), "data not found");
                    }
                } else {
                    sequence.length();
                }

            }
        });
        showItemPicker(items, recycler, key, dialog, view);
    }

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

    public final void showSampleDialog(String data, String date) {

        try {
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
            BtnCancel.setOnClickListener(new DismissToMainClickListener(RapiTTestForm.this, dialog));
            if (data.equalsIgnoreCase("61")) {
                EtOtp.setVisibility(View.GONE);
                TvOtp.setVisibility(View.GONE);
                BtnOK.setText("OK");
                BtnOK.setVisibility(View.VISIBLE);
                TvStatus.setText("Sample already taken on " + date + " waiting for result.");
            } else {
                TvOtp.setVisibility(View.VISIBLE);
                EtOtp.setVisibility(View.VISIBLE);
                BtnOK.setText("Verify");
                TvStatus.setText("Previous sample is taken on " + date + " and result is negative wait until completion of 14 days");
                Map<String, String> params = new LinkedHashMap<>();
                params.put("sendOtp", "true");
                params.put("username", session.decryptValue("MoAp_Username"));
                params.put("district", session.decryptValue("MoAp_DistCode"));
                if (AppUtils.isNetworkAvailable(RapiTTestForm.this))
                    ApiClient.postRequest(new OtpRequestCallback(this, sData), "http://api.healthportal.example:4024/mobile/covid-test/mobile_1.php?", params, RapiTTestForm.this, "show");
                else
                    AppUtils.showToast(getApplicationContext(), "Need internet connection");

            }
            TvMsg.setText("message");
            BtnOK.setOnClickListener(new OtpVerifyClickListener(RapiTTestForm.this, data, dialog, EtOtp, sData));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void updateToggle(final TextView view1, final TextView view2, String value,String key) {
        if (key.equalsIgnoreCase("samplecollectiontype"))
            collectionType = value;
        else if (key.equalsIgnoreCase("containmentyn"))
            containmentArea = value;
        else if (key.equalsIgnoreCase("DoctPrescription"))
            doctPrescription = value;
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
            patientName = value;
        else if (key.equalsIgnoreCase("SampleCollecCamp"))
            personName = value;
        else if (key.equalsIgnoreCase("ContainmentZone"))
            containmentZone = value;
        else if (key.equalsIgnoreCase("fromOtherPlace"))
            fromOtherPlace = value;
        else if (key.equalsIgnoreCase("VaccineYesNo"))
            mandalCode = value;
        else if (key.equalsIgnoreCase("result")){
            result = value;
            if (!result.equalsIgnoreCase("0") || symptoms.contains("SymptomsNone") || TextUtils.join(",",symptoms).length()>3)
                LLSampleRapidView.setVisibility(View.GONE);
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
}
