package com.galsavio.rapidtest;

import a.r.z;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.AsthmaCheckListener;
import app.BronchitisCheckListener;
import app.CancerCheckListener;
import app.CardioCheckListener;
import app.DiabetesCheckListener;
import app.api.FirstDoseDateToggleListener;
import app.HivCheckListener;
import app.HyperTensionCheckListener;
import app.ImmunosuppressionCheckListener;
import app.KidneyCheckListener;
import app.LiverCheckListener;
import app.api.NoneCheckListener;
import app.api.PulmonaryUncheckListener;
import app.api.SecondDoseDateToggleListener;
import app.api.SelectAllCheckListener;
import app.auth.ApiClient;
import app.auth.AuthCallbacks;
import app.dialog.ListDialog;
import app.model.FieldValues;
import app.util.AppUtils;
import app.util.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b.a.h;
import c.b.a.m.w.c.l;
import c.d.a.a.c.j.d_2;
import c.d.a.a.c.j.e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import org.json.JSONObject;

public class RapiTTestForm extends AppCompatActivity implements ListDialog.DialogListener, d_2, e_2 {

    public SessionManager session;

    @BindView(R.id.title)
    public TextView TvTitle;
    @BindView(R.id.llselectiontype)
    public LinearLayout LLSampleRapidView;
    @BindView(R.id.CheckFirstDose)
    public CheckBox CheckFirstDose;


    @BindView(R.id.CheckSecondDose)
    public CheckBox CheckSecondDose;

    @BindView(R.id.llutility)
    public LinearLayout LLResult;

    @BindView(R.id.tvSampleCollectDate)
    public TextView TvSampleCollectDate;
    @BindView(R.id.tvSampleCollectTime)
    public TextView TvSampleCollectTime;
    @BindView(R.id.llImg)
    public LinearLayout LLImg;


    @BindView(R.id.ValueName2)
    public TextView TvSymptomsNone;

    @BindView(R.id.llSampleCollectionType)
    public LinearLayout LLSampleCollectionType;

    public String sampleCollectionType = "";

    @BindView(R.id.Img)
    public ImageView Img;

    @BindView(R.id.CBSelectALL)
    public CheckBox CBSelectALL;


    @BindView(R.id.CBNone)
    public CheckBox CBNone;


    @BindView(R.id.CBPulmonary)
    public CheckBox CBPulmonary;


    @BindView(R.id.CBKidney)
    public CheckBox CBKidney;


    @BindView(R.id.CBLiver)
    public CheckBox CBLiver;


    @BindView(R.id.CBDiabetes)
    public CheckBox CBDiabetes;

    @BindView(R.id.CBHyperTension)
    public CheckBox CBHyperTension;

    @BindView(R.id.CBCardio)
    public CheckBox CBCardio;

    @BindView(R.id.CBImmunosuppression)
    public CheckBox CBImmunosuppression;

    @BindView(R.id.CBCancer)
    public CheckBox CBCancer;


    @BindView(R.id.CBHiv)
    public CheckBox CBHiv;

    @BindView(R.id.CBBronchitis)
    public CheckBox CBBronchitis;

    @BindView(R.id.CBAsthma)
    public CheckBox CBAsthma;
    public String searchType = "";
    public String mandal = "";
    public String comorbidityText = "";
    public String contactNumber2 = "";
    public String address2 = "";
    public String age = "";
    public String gender = "";
    public String sampleType = "";
    public String patientAddress = "";
    public String remarks = "";
    public String containmentZone = "";
    public String mobileNumber = "";
    public String containmentZone2 = "";

    public String batchDate = "";
    public String imageName = "";
    public String imageFileName = "";
    public String selectedSymptomKey = "";

    public ArrayList<FieldValues> areaOptions = new ArrayList<>();
    public ArrayList<FieldValues> allItems = new ArrayList<>();
    public ArrayList<FieldValues> genderOptions = new ArrayList<>();
    public ArrayList<FieldValues> repeatOptions = new ArrayList<>();
    public ArrayList<FieldValues> relationOptions = new ArrayList<>();
    public String authToken;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == -1) {
            try {
                String fileName = this.session.decryptValue("mrfile_name");
                StringBuilder sb = new StringBuilder();
                sb.append(Environment.getExternalStorageDirectory());
                sb.append("/mo/");
                File file = new File(sb.toString());
                if (!file.exists()) {
                    file.mkdirs();
                    file.getName();
                }
                this.imageFileName = this.session.decryptValue("mrtag");
                this.session.decryptValue("selection");
                File file2 = new File(Environment.getExternalStorageDirectory() + "/monew/", this.imageFileName + ".jpg");
                getCacheDir().getPath();
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

                StringBuilder sb3 = new StringBuilder();
                sb3.append(Environment.getExternalStorageDirectory());
                sb3.append("/mo/");
                sb3.append(File.separator);
                sb3.append(fileName);
                String outputPath = sb3.toString();
                File file3 = new File(outputPath).getParentFile();
                if (!file3.exists()) {
                    file3.mkdirs();
                }
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(outputPath);
                    z.u(file2, 640, 480).compress(compressFormat, 75, fileOutputStream);
                } catch (Throwable th) {
                    if (fileOutputStream != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                    throw th;
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                final File file4 = new File(outputPath);
                final String name = file4.getName();
                String filePath = Environment.getExternalStorageDirectory() + "/mo/" + name;
                HashMap<String, String> hashMap = new LinkedHashMap<>();
                getApplicationContext().getCacheDir().getPath();
                String encodedImage = AppUtils.bitmapToBase64(z.u(file4, 612, 816));
                hashMap.put("filename", name);
                hashMap.put("filepath", filePath);
                hashMap.put("image", encodedImage);
                hashMap.put("username", this.session.decryptValue("MoAp_Username"));
                hashMap.put("uploadFile1", "true");
                if (AppUtils.isNetworkAvailable(this)) {
                    ApiClient.postRequest(new AuthCallbacks() {
                        @Override
                        public void onServerError(JSONObject response) {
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
                            RapiTTestForm.this.session.clearSession();
                            RapiTTestForm.this.finish();
                            RapiTTestForm.this.startActivity(new Intent(RapiTTestForm.this, LoginActivity.class));
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                AppUtils.showToast(RapiTTestForm.this.getApplicationContext(), "image uploaded");
                                AppUtils.showToast(RapiTTestForm.this.getApplicationContext(), "image/video upload is successfull");
                                String string = response.getString("filepath");
                                RapiTTestForm.this.LLImg.setBackground(RapiTTestForm.this.getResources().getDrawable(R.drawable.rounded_green));
                                RapiTTestForm.this.imageName = name;
                                RapiTTestForm rapiTTestForm = RapiTTestForm.this;
                                z.g(rapiTTestForm, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                c.b.a.i requestManager = c.b.a.b_2.b(rapiTTestForm).g.c(rapiTTestForm);
                                h requestBuilder = new h(requestManager.b, requestManager, Drawable.class, requestManager.c_4);
                                requestBuilder.G = string;
                                requestBuilder.J = true;
                                ((h) ((h) requestBuilder.o(l.c_4, new c.b.a.m.w.c.i())).h(R.mipmap.newloading)).u(RapiTTestForm.this.Img);
                                StringBuilder sb = new StringBuilder();
                                sb.append(Environment.getExternalStorageDirectory());
                                sb.append("/mo/");
                                sb.append(response.getString("filepath"));
                                File file = new File(sb.toString());
                                if (isInsideFolder(new File(Environment.getExternalStorageDirectory(), "mo"), file) && file.exists()) {
                                    file.delete();
                                }
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(Environment.getExternalStorageDirectory());
                                sb2.append("/monew/");
                                sb2.append(response.getString("filepath"));
                                File file2 = new File(sb2.toString());
                                if (isInsideFolder(new File(Environment.getExternalStorageDirectory(), "monew"), file2) && file2.exists()) {
                                    file2.delete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, "http://api.example:4024/mobile/covid-test/mobile_1.php?", hashMap, this, "show");
                } else {
                    AppUtils.showToast(getApplicationContext(), "Need internet connection");
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(getApplicationContext(), e.getMessage());
            }
        }
    }


    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath + File.separator);
    }

    public ArrayList<FieldValues> extraList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(a.h.e.a_2.b(getApplicationContext(), R.color.colorPrimary));

        setContentView(R.layout.activity_rapi_t_test_form);
        ButterKnife.bind(this);
        session = new SessionManager(this);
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

        toggleSymptom(TvSymptomsNone, "SymptomsNone");
        final TextView textView = TvSampleCollectDate;
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        String str = "";
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(instance.get(1));
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(str);
        sb3.append(instance.get(2) + 1);
        String sb4 = sb3.toString();
        if (sb4.length() == 1) {
            sb4 = "0" + sb4;
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append(str);
        sb5.append(instance.get(5));
        String sb6 = sb5.toString();
        if (sb6.length() == 1) {
            sb6 = "0" + sb6;
        }
        StringBuilder sb7 = new StringBuilder();
        sb7.append(sb6);
        sb7.append("-");
        sb7.append(sb4);
        sb7.append("-");
        sb7.append(sb2.substring(2, 4));
        textView.setText(sb7.toString());
        final TextView textView2 = TvSampleCollectTime;
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(new Date());
        instance2.get(1);
        StringBuilder sb8 = new StringBuilder();
        sb8.append(instance2.get(2) + 1);
        sb8.append("");
        sb8.length();
        StringBuilder sb9 = new StringBuilder();
        sb9.append(instance2.get(5));
        str = "";
        sb9.append(str);
        sb9.toString().length();
        StringBuilder sb10 = new StringBuilder();
        sb10.append(instance2.get(11));
        str = "";
        sb10.append(str);
        String sb11 = sb10.toString();
        if (sb11.length() == 1) {
            sb11 = "0" + sb11;
        }
        StringBuilder sb12 = new StringBuilder();
        sb12.append(str);
        sb12.append(instance2.get(12));
        String sb13 = sb12.toString();
        if (sb13.length() == 1) {
            sb13 = "0" + sb13;
        }
        StringBuilder sb14 = new StringBuilder();
        sb14.append(str);
        sb14.append(instance2.get(13));
        String sb15 = sb14.toString();
        if (sb15.length() == 1) {
            sb15 = "0" + sb15;
        }
        StringBuilder sb16 = new StringBuilder();
        sb16.append(sb11);
        sb16.append(":");
        sb16.append(sb13);
        sb16.append(":");
        sb16.append(sb15);
        textView2.setText(sb16.toString());
        boolean permissionsGranted = false;
        String[] strArr = AppUtils.requiredPermissions;
        if (z.T(this, strArr)) {
            permissionsGranted = true;
        } else {
            z.B0(this, "Need these permissions", 111, strArr);
        }
        if (permissionsGranted) {
            batchDate = getDeviceId((TelephonyManager) getSystemService("phone"));
        }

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

        areaOptions.clear();
        FieldValues urban = new FieldValues();
        urban.first = "U";
        urban.second = "Urban";
        areaOptions.add(urban);
        FieldValues rural = new FieldValues();
        rural.first = "R";
        rural.second = "Rural";
        areaOptions.add(rural);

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
        family.first = "1";
        family.second = "Family";
        relationOptions.add(family);

        FieldValues covaxine = new FieldValues();
        covaxine.first = "0";
        covaxine.second = "Covaxine";
        extraList.add(covaxine);
        FieldValues covishield = new FieldValues();
        covishield.first = "1";
        covishield.second = "Covishield";
        extraList.add(covishield);
        FieldValues sputnik = new FieldValues();
        sputnik.first = "2";
        sputnik.second = "Sputnik v";
        extraList.add(sputnik);

        if (AppUtils.isNetworkAvailable(this)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("getDistricts2", "true");
            requestFormData("4", hashMap, "show");
        }
        this.CheckFirstDose.setOnCheckedChangeListener(new FirstDoseDateToggleListener(this));
        this.CheckSecondDose.setOnCheckedChangeListener(new SecondDoseDateToggleListener(this));
        this.CBSelectALL.setOnCheckedChangeListener(new SelectAllCheckListener(this));
        this.CBNone.setOnCheckedChangeListener(new NoneCheckListener(this));
        this.CBPulmonary.setOnCheckedChangeListener(new PulmonaryUncheckListener(this));
        this.CBKidney.setOnCheckedChangeListener(new KidneyCheckListener(this));
        this.CBLiver.setOnCheckedChangeListener(new LiverCheckListener(this));
        this.CBDiabetes.setOnCheckedChangeListener(new DiabetesCheckListener(this));
        this.CBHyperTension.setOnCheckedChangeListener(new HyperTensionCheckListener(this));
        this.CBCardio.setOnCheckedChangeListener(new CardioCheckListener(this));
        this.CBImmunosuppression.setOnCheckedChangeListener(new ImmunosuppressionCheckListener(this));
        this.CBCancer.setOnCheckedChangeListener(new CancerCheckListener(this));
        this.CBHiv.setOnCheckedChangeListener(new HivCheckListener(this));
        this.CBBronchitis.setOnCheckedChangeListener(new BronchitisCheckListener(this));
        this.CBAsthma.setOnCheckedChangeListener(new AsthmaCheckListener(this));
    }

}
