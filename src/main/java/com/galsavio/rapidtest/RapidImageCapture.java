/*
 * Drives a single rapid-test sample entry screen. On creation it starts a location request and
 * loads three lookup lists (sample types, priorities, labs) through a chain of requests in which
 * each success starts the next. The user sets the collection type and result with paired toggles,
 * picks list items in dialogs, and taps the image to launch the camera. When the camera returns,
 * the photo is compressed, uploaded as base64, and its local name is kept for submission.
 * Selections, location and the record id live in public fields shared by the click handler, the
 * dialog callbacks, the location receiver and the request callbacks; the camera's file name and
 * tag pass through the session.
 */
package com.galsavio.rapidtest;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import id.zelory.compressor.Compressor;

import pub.devrel.easypermissions.EasyPermissions;

import app.api.DialogOkListener;
import app.sample.ui.ItemSelectListener;
import app.sample.ui.SelectionAdapter;
import app.model.FieldValues;
import app.auth.ApiClient;
import app.auth.AuthCallbacks;
import app.util.AppUtils;
import app.util.SessionManager;

import com.galsavio.rapidtest.Common.FusionBroadCast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RapidImageCapture extends AppCompatActivity  implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.TvTitle)
    public TextView TvTitle;
    @BindView(R.id.TvSampleCTypePool)
    public TextView TvSampleCTypePool;
    @BindView(R.id.TvSampleCTypeIndividual)
    public TextView TvSampleCTypeIndividual;
    @BindView(R.id.TvSampleType)
    public TextView TvSampleType;
    @BindView(R.id.TvPriority)
    public TextView TvPriority;
    @BindView(R.id.TvLab)
    public TextView TvLab;
    @BindView(R.id.TvResultYes)
    public TextView TvResultYes;
    @BindView(R.id.TvResultNo)
    public TextView TvResultNo;
    /**
     * Container behind the preview image; its background switches to green only after an upload
     * succeeds.
     */
    @BindView(R.id.LLImg)
    public LinearLayout LLImg;
    @BindView(R.id.Img)
    public ImageView Img;
    /**
     * Extra section shown only when the result is "No" and the launching screen passed symptoms_yn
     * as "1"; otherwise kept hidden.
     */
    @BindView(R.id.LLSampleRapidView)
    public LinearLayout LLSampleRapidView;

    /**
     * Holds encrypted values: the logged-in username and mobile number read for requests, plus the
     * camera tag and file name that carry across the camera round trip.
     */
    public SessionManager session;
    /**
     * Each list is filled by one step of requestApi ("1" sample types, "3" priorities, "8" labs),
     * with first holding the id and second the text shown in the picker.
     */
    public ArrayList<FieldValues> priorityList = new ArrayList<>();
    public ArrayList<FieldValues> labList = new ArrayList<>();
    public ArrayList<FieldValues> sampleTypeList = new ArrayList<>();

    /**
     * Set only by a pick in showSelectionDialog, so they stay null until the user chooses and are
     * submitted as they are.
     */
    public String selectedPriorityId, selectedLabId, selectedSampleTypeId;
    /**
     * imageName stays empty until an upload succeeds, and submit refuses to send while it is
     * empty; imageTag is the random five-character base name of the current capture.
     */
    public String imageName = "", imageTag = "";
    /**
     * collectionType and resultCode hold the "0"/"1" status chosen by the toggles; latitude and
     * longitude stay empty until the receiver accepts a fix; symptomsYn and recordId come from the
     * launching intent.
     */
    public String collectionType = "", resultCode = "", accuracy = "",latitude="",longitude="",symptomsYn="",recordId="";
    /**
     * Becomes true once the receiver accepts a fix with accuracy of 100 or less; the refresh
     * button passes it to requestLocation and then resets it.
     */
    public boolean locationTaken = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Coloring the status bar needs the system-bar-background flag set and the translucent
        // flag cleared first, so these three calls stay in this order.
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        setContentView(R.layout.activity_rapid_image_capture);

        // Must run after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        session = new SessionManager(this);
        // Fixes arrive as broadcasts handled by locationReceiver, which stores them through
        // setLocation.
        FusionBroadCast.requestLocation(this, locationReceiver, true);

        Intent intent = getIntent();
        // Compared with equalsIgnoreCase when "No" is tapped, so the caller must supply this extra
        // or that tap fails.
        symptomsYn = intent.getStringExtra("symptoms_yn");
        recordId = intent.getStringExtra("id");

        LLSampleRapidView.setVisibility(View.GONE);

        // Without a connection no lookups start, so every picker later answers "List is empty".
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            HashMap<String, String> map = new LinkedHashMap<>();
            map.put("getSampleTypes", "true");
            map.put("username", session.decryptValue("MoAp_Username"));

            // Step "1" starts the chain: its callback requests step "3", whose callback requests
            // step "8".
            requestApi("1", map, "no");
        } else
            AppUtils.showToast(getApplicationContext(), "need internet connection");
    }

    /**
     * Refuses to start the camera with less than 10 MB free. Otherwise it prepares the output
     * folder, picks a random tag, stores the tag and file name in the session, and starts the
     * camera with request code 100 so onActivityResult can find the photo afterwards.
     */
    public final void captureImage() {
        try {

            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Casting before multiplying keeps the block count times block size from overflowing
            // int; for example 5000 blocks of 4096 bytes give 20,480,000 bytes, which integer
            // division turns into 19 MB, enough to pass the check.
            long bytesAvailable = (long) stat.getAvailableBlocks() * stat.getBlockSize();
            long megAvailable = bytesAvailable / (1024 * 1024);

            if (megAvailable >= 10) {
                File chk = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                File path = new File(Environment.getExternalStorageDirectory() + "/monew");
                if (!path.exists())
                    path.mkdirs();

                // The tag and file name go into the session so onActivityResult can rebuild both
                // paths from stored values rather than from fields of this instance.
                imageTag = AppUtils.randomString(5);

                session.putEncrypted("mrtag", String.valueOf(imageTag));
                // The camera writes straight to this file, <tag>.jpg inside the monew folder.
                chk = new File(Environment.getExternalStorageDirectory() + "/monew", imageTag + ".jpg");

                String fileName = imageTag + ".jpg";

                session.putEncrypted("mrfile_name", fileName);
                session.putEncrypted("selection", "image");

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(chk));
                startActivityForResult(cameraIntent, 100);

            }else {

                // With too little space the stored tag and name are cleared, so a later camera
                // result would not find the previous capture's values.
                session.putEncrypted("mrtag", "");
                session.putEncrypted("mrfile_name", "");
                AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
            }

        } catch (Exception e) {
            // Any failure, including a missing storage path, ends as a toast of the exception
            // message.
            AppUtils.showToast(getApplicationContext(), e.getMessage());
        }
    }

    /**
     * Builds and shows a non-cancelable, untitled dialog over the given activity with a success
     * background and status text; the OK button is handed to DialogOkListener with the activity
     * and dialog.
     */
    public static void showSuccessDialog(RapidImageCapture activity, String message) {
        final Dialog dialog = new Dialog(activity, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_fail);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the activity's screen on from here onward; nothing in this screen clears the flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The dialog is shown before its child views are looked up and filled in.
        dialog.show();
        RelativeLayout RL_Dialog = dialog.findViewById(R.id.RL_Dialog);
        TextView TvStatus = dialog.findViewById(R.id.TvStatus);
        TextView TvToken = dialog.findViewById(R.id.TvToken);
        TextView TvMsg = dialog.findViewById(R.id.TvMsg);
        Button BtnOK = dialog.findViewById(R.id.BtnOK);

        RL_Dialog.setBackground(activity.getResources().getDrawable(R.drawable.success_dialog));
        TvStatus.setText("Sample Collected Successfully");
        TvMsg.setText(message);
        BtnOK.setOnClickListener(new DialogOkListener(activity, dialog));
    }

    /**
     * Single handler for all bound clicks: toggles update state and colors, pickers open only when
     * their list has entries, the image starts a capture, refresh asks for a new fix, and submit
     * validates and sends the form.
     */
    @OnClick({R.id.TvSampleCTypePool, R.id.TvSampleCTypeIndividual, R.id.TvSampleType,
            R.id.TvPriority, R.id.TvLab, R.id.TvResultYes, R.id.TvResultNo, R.id.BtnSubmit,R.id.Img, R.id.TvRefreshGPD})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.TvSampleCTypePool:
                // Pool passes "0", so setToggleState paints its second argument (Pool) red and
                // greys Individual; Individual passes "1", painting its first argument green and
                // greying Pool.
                setToggleState(TvSampleCTypeIndividual, TvSampleCTypePool, "0", "samplecollectiontype");
                break;
            case R.id.TvSampleCTypeIndividual:
                setToggleState(TvSampleCTypeIndividual, TvSampleCTypePool, "1", "samplecollectiontype");
                break;
            case R.id.TvSampleType:
                if (sampleTypeList.size() > 0)
                    showSelectionDialog(TvSampleType, sampleTypeList, "sampletype");
                else
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                break;
            case R.id.TvPriority:
                if (priorityList.size() > 0)
                    showSelectionDialog(TvPriority, priorityList, "priorities");
                else
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                break;
            case R.id.TvLab:
                if (labList.size() > 0)
                    showSelectionDialog(TvLab, labList, "labtype");
                else
                    AppUtils.showToast(getApplicationContext(), "List is empty");
                break;
            case R.id.TvResultYes:
                // "Yes" stores result "1", colors Yes green and hides the extra section.
                setToggleState(TvResultYes, TvResultNo, "1", "result");
                LLSampleRapidView.setVisibility(View.GONE);
                break;
            case R.id.TvResultNo:
                // "No" stores result "0", colors No red, and shows the extra section only when
                // symptomsYn is "1".
                setToggleState(TvResultYes, TvResultNo, "0", "result");
                if (!symptomsYn.equalsIgnoreCase("1")) {
                    LLSampleRapidView.setVisibility(View.GONE);
                } else {
                    LLSampleRapidView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.BtnSubmit:
                try {
                    // The specimen type is sent as the picker's visible text, while TYPE below
                    // carries that pick's id.
                    String specimentType = TvSampleType.getText().toString().trim();

                  // Only the result and the image are checked, in that order, so the first missing
                  // one is reported; priority, lab, type and collection type are sent in whatever
                  // state they are.
                  if (resultCode.isEmpty() || resultCode.equalsIgnoreCase("") ||
                            resultCode.equalsIgnoreCase("null")) {

                        AppUtils.showToast(getApplicationContext(), "Please select result");
                    } else if (imageName.isEmpty() || imageName.equalsIgnoreCase("") ||
                            imageName.equalsIgnoreCase("null")) {
                        AppUtils.showToast(getApplicationContext(), "Please capture image");
                    } else {

                        // A plain HashMap leaves the order of parameters unspecified, unlike the
                        // LinkedHashMap used for the lookups.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("updateResult", "true");
                        map.put("loginuser", session.decryptValue("MoAp_Mobile"));
                        map.put("username", session.decryptValue("MoAp_Username"));
                        map.put("messangerMobnum", session.decryptValue("MoAp_Mobile"));
                        map.put("Mobileno", session.decryptValue("MoAp_Mobile"));
                        map.put("Priority",selectedPriorityId);
                        map.put("Pspeciment_Type",specimentType);
                        map.put("S_Lab",selectedLabId);
                        map.put("TYPE",selectedSampleTypeId);
                        map.put("SAM_COLLECTIONTYPE_POOL_INDIVIDUAL",collectionType);
                        map.put("ResultCode",resultCode);
                        map.put("ImageName",imageName);
                        map.put("Latitude",latitude);
                        map.put("Longitude",longitude);
                        map.put("ID",recordId);


                        // Step "21" has no follow-up request; its success only opens the success
                        // dialog.
                        requestApi("21", map, "show");
                    }

                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                        AppUtils.showToast(getApplicationContext(), "exception : " + e.toString());

                    } catch (Exception es) {
                        es.printStackTrace();

                    }
                }

                break;

            case R.id.Img:
                captureImage();
                break;
            case R.id.TvRefreshGPD:
                // Hands the current locationTaken flag to the location request and then clears it,
                // so it becomes true again only after the receiver accepts a new fix.
                FusionBroadCast.requestLocation(this, locationReceiver, locationTaken);
                locationTaken = false;
                break;
        }
    }

    /**
     * Opens a cancelable dialog listing the given entries. A pick dismisses it, shows the entry's
     * text in the tapped view, and stores the entry's id in the field chosen by type; an unknown
     * type only updates the text.
     */
    public final void showSelectionDialog(TextView textView, ArrayList<FieldValues> list, String type) {

        final Dialog dialog = new Dialog(RapidImageCapture.this, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.selection_recyclerview);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        dialog.show();

        RecyclerView Rv_Selection = dialog.findViewById(R.id.Rv_Selection);

        SelectionAdapter selectionAdapter = new SelectionAdapter(list, this, new ItemSelectListener() {
            @Override
            public void onItemSelected(FieldValues fieldValues) {
                dialog.dismiss();
                textView.setText(fieldValues.second);
                if (type.equalsIgnoreCase("sampletype"))
                    selectedSampleTypeId = fieldValues.first;
                else if (type.equalsIgnoreCase("labtype"))
                    selectedLabId = fieldValues.first;
                else if (type.equalsIgnoreCase("priorities"))
                    selectedPriorityId = fieldValues.first;
            }
        });

        // A vertical, non-reversed list so entries appear in the order they arrived from the
        // server.
        Rv_Selection.setLayoutManager(new LinearLayoutManager(RapidImageCapture.this, RecyclerView.VERTICAL, false));
        Rv_Selection.setAdapter(selectionAdapter);
    }

    /**
     * Saves status into collectionType or resultCode according to type, then paints the pair: "1"
     * makes select white on green and greys the other view, "0" makes textView white on red and
     * greys select. Any other status is stored but leaves the colors unchanged.
     */
    public final void setToggleState(TextView select, TextView textView, String status, String type) {

        if (type.equalsIgnoreCase("samplecollectiontype")) {
            collectionType = status;
        } else if (type.equalsIgnoreCase("result")) {
            resultCode = status;
        }
        if (status.equalsIgnoreCase("1")) {

            select.setTextColor(getResources().getColor(R.color.white));
            select.setBackground(getResources().getDrawable(R.drawable.rounded_dark_green));

            textView.setTextColor(getResources().getColor(R.color.app_color));
            textView.setBackground(getResources().getDrawable(R.drawable.border_grey));

        } else if (status.equalsIgnoreCase("0")) {

            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackground(getResources().getDrawable(R.drawable.rounded_red));

            select.setTextColor(getResources().getColor(R.color.app_color));
            select.setBackground(getResources().getDrawable(R.drawable.border_grey));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                try {

                    String FileName = session.decryptValue("mrfile_name");

                    // The compressed copy goes to a separate mo folder while the camera original
                    // stays in monew; because the file name is <tag>.jpg, both copies share one
                    // name.
                    final File file2 = new File(Environment.getExternalStorageDirectory() + "/" + "mo/");
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }

                    imageTag = session.decryptValue("mrtag");


                    File mImgFile = new File(Environment.getExternalStorageDirectory() + "/monew/", imageTag + ".jpg");

                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

                    FileOutputStream fos = null;
                    String filePath = Environment.getExternalStorageDirectory() + "/mo/" + File.separator + FileName;
                    File parentFile = new File(filePath).getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    // Bounds the picture to 640x480 and writes it as JPEG at quality 75; the
                    // finally block flushes and closes the stream even if compression throws, and
                    // the exception then reaches the outer toast.
                    try {
                        fos = new FileOutputStream(filePath);
                        new Compressor(this).setMaxWidth(640).setMaxHeight(480).compressToBitmap(mImgFile).compress(compressFormat, 75, fos);
                    } finally {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    }

                    File filecompresed = new File(filePath);

                    String filename_file = filecompresed.getName();
                    String filepath_file = Environment.getExternalStorageDirectory() + "/mo/" + filecompresed.getName();

                    LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
                    // The upload payload comes from the already compressed copy in mo, bounded
                    // again to 612x816, not from the camera original.
                    String imageBase64 = AppUtils.bitmapToBase64(new Compressor(this).setMaxWidth(612).setMaxHeight(816).compressToBitmap(filecompresed));

                    requestParams.put("filename", filename_file);
                    requestParams.put("filepath", filepath_file);
                    requestParams.put("image", imageBase64);

                    requestParams.put("username", session.decryptValue("MoAp_Username"));
                    requestParams.put("uploadFile1", "true");


                    // Connectivity is checked again here because the capture may have taken a
                    // while; without it the compressed file stays on disk and imageName stays
                    // empty.
                    if (AppUtils.isNetworkAvailable(RapidImageCapture.this)) {
                        ApiClient.sendRequest(new AuthCallbacks() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    AppUtils.showToast(getApplicationContext(), "image uploaded");

                                    AppUtils.showToast(getApplicationContext(), "image/video upload is successfull");

                                    // The server's filepath is used as the preview source and as
                                    // the relative name of the local files to remove; if it is
                                    // missing, the exception skips the preview and deletions but
                                    // imageName is already set.
                                    String filename = response.getString("filepath");

                                    LLImg.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                                    // Submission uses the local compressed file name, not the path
                                    // the server returned.
                                    imageName =filename_file;

                                    // Load the uploaded image into the preview
                                    Glide.with(RapidImageCapture.this).load(filename).centerCrop().placeholder(R.mipmap.newloading).into(Img);

                                    String FileName1 = Environment.getExternalStorageDirectory() + "/" + "mo/" + response.getString("filepath");
                                    File UploadedFile = new File(FileName1);

                                    // Deletes only when the resolved path is really inside the mo
                                    // folder, so a returned path such as "../x.jpg" that resolves
                                    // outside it is left alone.
                                    if (isInsideFolder(new File(Environment.getExternalStorageDirectory() + "/" + "mo/"), UploadedFile)
                                            && UploadedFile.exists()) {
                                        UploadedFile.delete();
                                    }

                                    String FileName2 = Environment.getExternalStorageDirectory() + "/" + "monew/" + response.getString("filepath");
                                    File UploadedFile1 = new File(FileName2);

                                    // The same guard applies to the camera original under monew.
                                    if (isInsideFolder(new File(Environment.getExternalStorageDirectory() + "/" + "monew/"), UploadedFile1)
                                            && UploadedFile1.exists()) {
                                        UploadedFile1.delete();
                                    }

                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onLogout(String message) {
                                // A logout reply clears the session, closes this screen and opens
                                // the login screen.
                                session.clearSession();
                                finish();
                                startActivity(new Intent(RapidImageCapture.this, LoginActivity.class));
                            }

                            @Override
                            public void onServerError(JSONObject response) {
                                AppUtils.showToast(getApplicationContext(), "Image uploading failed");
                            }

                            @Override
                            public void onNetworkError(String message) {
                                AppUtils.showToast(getApplicationContext(), message);
                            }

                            @Override
                            public void onException(String message) {
                                AppUtils.showToast(getApplicationContext(), message);
                            }
                        }, "https://api.example:4024/mobile/covid-test/mobile_1.php?", requestParams, RapidImageCapture.this, "show");

                    } else
                        AppUtils.showToast(getApplicationContext(), "Need internet connection");

                } catch (Exception e) {

                    e.printStackTrace();

                    AppUtils.showToast(getApplicationContext(), e.getMessage());
                }
            }
        }

    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links and may throw IOException. A
     * separator is appended to the folder first, so /sdcard/mo does not count as containing
     * /sdcard/mo2/a.jpg.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
    }

    /**
     * Sends the map and parses the reply according to step: "1", "3" and "8" fill the three lookup
     * lists and start the next step, while "21" shows the success dialog. show is passed through
     * to ApiClient unchanged.
     */
    public final void requestApi(String step, Map<String, String> map, String show) {

        if (AppUtils.isNetworkAvailable(RapidImageCapture.this)) {

            ApiClient.sendRequest(new AuthCallbacks() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {

                        // The next request goes out before this reply is parsed, so a parse
                        // failure here still lets the chain continue.
                        if (step.equalsIgnoreCase("1")) {
                            HashMap<String, String> map = new LinkedHashMap<>();
                            map.put("getPriorities", "true");
                            map.put("username", session.decryptValue("MoAp_Username"));

                            requestApi("3", map, "no");

                            // A list is cleared only when the new array has entries, so an empty
                            // reply keeps whatever the list held before.
                            JSONArray jsonArray = result.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                sampleTypeList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    FieldValues values = new FieldValues();
                                    values.first = jsonObject.getString("id");
                                    values.second = jsonObject.getString("name");
                                    sampleTypeList.add(values);
                                }
                            }

                        } else if (step.equalsIgnoreCase("3")) {
                            HashMap<String, String> map = new HashMap<>();
                            // The lab request carries only the flag, without the username the
                            // other lookups send.
                            map.put("getLabNames", "true");

                            requestApi("8", map, "no");

                            JSONArray jsonArray = result.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                priorityList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    FieldValues values = new FieldValues();
                                    values.first = jsonObject.getString("id");
                                    values.second = jsonObject.getString("name");
                                    priorityList.add(values);
                                }
                            }
                        }  else if (step.equalsIgnoreCase("8")) {
                            // Lab replies use a different array key and field names (Details,
                            // LAB_ID, LAB_NAME) from the other two lookups.
                            JSONArray jsonArray = result.getJSONArray("Details");
                            if (jsonArray.length() > 0) {
                                labList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    FieldValues values = new FieldValues();
                                    values.first = jsonObject.getString("LAB_ID");
                                    values.second = jsonObject.getString("LAB_NAME");
                                    labList.add(values);
                                }
                            }
                        } else if (step.equalsIgnoreCase("21")){
                            // Called with an empty message, so only the fixed status text has
                            // content.
                            showSuccessDialog(RapidImageCapture.this,"");
                        }

                    } catch (Exception e) {
                        // A JSON error is only printed; entries added before the failing one stay
                        // in the list.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLogout(String message) {

                    session.clearSession();
                    finish();
                    startActivity(new Intent(RapidImageCapture.this, LoginActivity.class));

                }

                @Override
                public void onServerError(JSONObject result) {

                    try {
                        // After showing the server's error, the chain still advances so one failed
                        // lookup does not block the next; if the reply lacks "error", the
                        // JSONException is caught first and the chain stops.
                        AppUtils.showToast(getApplicationContext(), result.getString("error"));

                        if (step.equalsIgnoreCase("1")) {
                            HashMap<String, String> map = new LinkedHashMap<>();
                            map.put("getPriorities", "true");
                            map.put("username", session.decryptValue("MoAp_Username"));

                            requestApi("3", map, "no");

                        } else if (step.equalsIgnoreCase("3")) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("getLabNames", "true");

                            requestApi("8", map, "no");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNetworkError(String message) {
                    AppUtils.showToast(getApplicationContext(), message);
                }

                @Override
                public void onException(String message) {
                    AppUtils.showToast(getApplicationContext(), message);
                }
            }, "https://api.example:4024/mobile/covid-test/mobile_1.php?", map, RapidImageCapture.this, show);

        } else {

            AppUtils.showToast(getApplicationContext(), "Need internet connection");
        }

    }


    @Override
    public void onConnected(Bundle extras) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onConnectionSuspended(int count) {
    }

    /**
     * Takes longitude first and latitude second, the reverse of the field order; the receiver
     * calls it in that order.
     */
    public final void setLocation(String longitude, String latitude) {

        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reacts only to FusionBroadCast's action. Each such broadcast dismisses the progress dialog,
     * but a fix is kept only when its accuracy is 100 or less: for example "35.2" is accepted,
     * while "150" is ignored and the receiver stays registered for a better fix.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction().trim();
            if (action.equalsIgnoreCase(FusionBroadCast.broadcastAction)) {
                AppUtils.dismissDialog();

                Bundle extras = intent.getExtras();
                String Latitude = extras.getString("Lat");
                String Longitude = extras.getString("Lon");
                // Parsed with Double.parseDouble, so a missing or non-numeric accuracy throws
                // inside the receiver.
                accuracy = extras.getString("Accuracy");


                if (Double.parseDouble(accuracy) <= 100) {
                    // Once a fix is good enough the receiver unregisters itself and broadcasts a
                    // "stop" action so further updates end.
                    unregisterReceiver(locationReceiver);
                    locationTaken = true;
                    Intent in = new Intent();
                    in.setAction("stop");
                    RapidImageCapture.this.sendBroadcast(in);

                    Log.e("Accuracy reached", accuracy);

                    if (!Latitude.equalsIgnoreCase(null) || !Latitude.equalsIgnoreCase("") || !Longitude.equalsIgnoreCase(null) || !Longitude.equalsIgnoreCase("")) {
                        setLocation(Longitude, Latitude);
                    }

                }
            }
        }
    };

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    /**
     * Forwards permission results to EasyPermissions, with this activity as the object that
     * receives its callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, RapidImageCapture.this);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Handles only the first back press, ignoring the repeats a held key produces; it closes this
     * screen and opens the submitted-samples list with index "3".
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {

            finish();
            startActivity(new Intent(RapidImageCapture.this, SubmittedSampleRapidTest.class)
                    .putExtra("index", "3"));

        }
        return false;
    }

}
