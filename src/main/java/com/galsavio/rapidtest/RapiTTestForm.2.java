package com.galsavio.rapidtest;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import app.api.DismissToMainClickListenerB;
import app.model.FieldValues;
import app.util.AppUtils;
import app.util.SessionManager;
import c.d.a.a.c.j.d_2;
import c.d.a.a.c.j.e_2;
import app.dialog.g;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class RapiTTestForm extends AppCompatActivity implements g.b_2, d_2, e_2 {

    @BindView(R.id.RapidTestForm_TvMandal) public TextView TvMandal;
    @BindView(R.id.RapidTestForm_TvGpWard) public TextView TvGpWard;
    @BindView(R.id.RapidTestForm_TvRuralUrban) public TextView TvRuralUrban;
    @BindView(R.id.LLPassport) public LinearLayout LLPassportCountry;
    @BindView(R.id.LLQuarantineCenyer) public LinearLayout LLQuarantineCenyer;
    @BindView(R.id.LLPrimaryContact) public LinearLayout LLPrimaryContact;
    @BindView(R.id.LLPrimarySecondary) public LinearLayout LLPrimarySecondary;

    @BindView(R.id.RapidTestForm_EtForeign) public EditText EtForeign;
    @BindView(R.id.RapidTestForm_TvPrimaryContacts) public TextView TvPrimaryContacts;

    @BindView(R.id.LLHospital) public LinearLayout LLHospital;
    @BindView(R.id.RapidTestForm_TvMandal2) public TextView TvMandal2;
    @BindView(R.id.RapidTestForm_TvRuralUrban2) public TextView TvRuralUrban2;
    @BindView(R.id.RapidTestForm_TvGpWard2) public TextView TvGpWard2;
    @BindView(R.id.RapidTestForm_TvSecretariat2) public TextView TvSecretariat2;
    @BindView(R.id.RapidTestForm_TvSecretariat) public TextView TvSecretariat;
    @BindView(R.id.LLGp2) public LinearLayout LLGp2;
    @BindView(R.id.LLMandal2) public LinearLayout LLMandal2;
    @BindView(R.id.LLRuralUrban2) public LinearLayout LLRuralUrban2;
    @BindView(R.id.LLDistrict2) public LinearLayout LLDistrict2;
    @BindView(R.id.LLSecretariat2) public LinearLayout LLSecretariat2;
    @BindView(R.id.LLState) public LinearLayout LLState;

    public SessionManager session;

    /**
     * stateName and countryName start as the same strings the "state" and "contry" branches test
     * to show the second address rows.
     */
    public String
            mandal = "", district = "", contactNumber2 = "", age = "", pincode = "",
            dose = "", sampleType = "", patientAddress = "", lab = "", priorities = "", contactIndex = "",
            remarks = "", diagnosis = "", mobileNumber = "", containmentZone2 = "", district2 = "", deviceId = "",
            address = "", addressInput = "", operatorId = "", stateName = "AndhraPradesh",
            countryName = "INDIA", hubName = "", hospital = "", authToken, districtCode, primaryContact = "", contactNumber = "",
            occupation = "", transportMode = "", districtNameValue = "";

    /**
     * These lists hold loaded choices. The selection handler clears them whenever a parent level
     * changes.
     */
    public ArrayList<FieldValues>
            allItems = new ArrayList<>(),
            gpList = new ArrayList<>(),
            gpItems = new ArrayList<>(),
            ruralUrban2Items = new ArrayList<>(),
            mandal2Items = new ArrayList<>(),
            secretariat2Items = new ArrayList<>();

    public String imageFileName = "";

    public ArrayList<FieldValues> extraList = new ArrayList<>();

    /**
     * Handles a pick from a selection list by its key, compared ignoring case. Unknown keys change
     * nothing. Any exception, such as a null item or a null item.second, is printed and swallowed,
     * and fields set before the failure stay set.
     */
    public static void selectionChanged(RapiTTestForm form, String key, FieldValues item) {

        try {

            String method = "no";
            HashMap<String, String> params = new HashMap<>();

            // The address picks form a chain: district, rural_urban, mandal, gp, secretariat. Each
            // pick clears every level below it, both text and stored code, along with the cached
            // lists, so a child from an earlier parent cannot survive.
            if (key.equalsIgnoreCase("district")) {
                form.district = item.first;
                form.TvRuralUrban.setText("");
                form.TvMandal.setText("");
                form.TvGpWard.setText("");
                form.TvSecretariat.setText("");

                form.pincode = "";
                form.mandal = "";
                form.contactNumber2 = "";
                form.age = "";
                form.allItems.clear();
                form.gpList.clear();
                form.gpItems.clear();

                params = new HashMap<>();
                method = "no";
                params.put("getContainmentZones", "true");
                // Both lookups are keyed by the district code held in the session under
                // "MoAp_DistCode", not by the picked item. Each lookup builds a fresh map and
                // passes its own request code.
                params.put("district", form.session.decryptValue("MoAp_DistCode"));
                form.requestFormData("10", params, method);

                params = new HashMap<>();
                method = "no";
                params.put("getQuarantines", "true");
                params.put("district", form.session.decryptValue("MoAp_DistCode"));

                form.requestFormData("15", params, method);

            } else if (key.equalsIgnoreCase("rural_urban")) {

                // The rural_urban code is stored in pincode and then sent as "rural_urban".
                form.pincode = item.first;
                form.TvMandal.setText("");
                form.TvGpWard.setText("");
                form.TvSecretariat.setText("");

                form.mandal = "";
                form.contactNumber2 = "";
                form.age = "";
                form.allItems.clear();
                form.gpList.clear();
                form.gpItems.clear();
                method = "show";
                params.put("getMandals2", "true");
                params.put("district", form.district);
                params.put("rural_urban", form.pincode);
                form.requestFormData("5", params, method);


            } else if (key.equalsIgnoreCase("mandal")) {

                form.mandal = item.first;
                form.TvGpWard.setText("");
                form.TvSecretariat.setText("");
                form.contactNumber2 = "";
                form.age = "";
                form.gpList.clear();
                form.gpItems.clear();
                method = "show";
                params.put("getVillages2", "true");
                params.put("mandal", form.mandal);
                form.requestFormData("6", params, method);
            }
            else if (key.equalsIgnoreCase("gp")) {
                // The gp code is stored in contactNumber2 and sent as "gp_code" together with the
                // current mandal.
                form.contactNumber2 = item.first;
                form.TvSecretariat.setText("");
                form.age = "";
                form.gpItems.clear();
                method = "show";
                params.put("getSecretariats2", "true");
                params.put("gp_code", form.contactNumber2);
                params.put("mandal", form.mandal);
                form.requestFormData("7", params, method);

            } else if (key.equalsIgnoreCase("secretariat")) {

                // The secretariat code is stored in age.
                form.age = item.first;

            } else if (key.equalsIgnoreCase("samplesource")) {

                form.patientAddress = item.first;

                // "quarantine center" shows only the quarantine row. "hospital" shows only the
                // hospital row. Any other source hides both.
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

                form.hubName = item.first;
            } else if (key.equalsIgnoreCase("hospital")) {

                form.hospital = item.first;
            } else if (key.equalsIgnoreCase("sampletype")) {

                form.sampleType = item.first;
            } else if (key.equalsIgnoreCase("labtype")) {

                form.lab = item.first;
            } else if (key.equalsIgnoreCase("suspect")) {

                form.contactIndex = item.first;

                // The suspect code decides which extra rows appear. "1" and "2" show the text
                // field and passport/country row and load countries, differing only in the hint.
                // "4" and "5" show the primary/secondary row. "8" shows the primary contact row
                // and requests its list. Every other code hides all four.
                if (item.first.equalsIgnoreCase("1")) {

                    form.LLPrimarySecondary.setVisibility(View.GONE);
                    form.LLPrimaryContact.setVisibility(View.GONE);
                    form.EtForeign.setVisibility(View.VISIBLE);
                    form.LLPassportCountry.setVisibility(View.VISIBLE);

                    // The text field is cleared so that a value typed for the other suspect code
                    // is not kept.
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
                    form.LLPrimarySecondary.setVisibility(View.VISIBLE);
                    form.LLPrimaryContact.setVisibility(View.GONE);
                    form.EtForeign.setVisibility(View.GONE);
                    form.LLPassportCountry.setVisibility(View.GONE);
                    form.TvPrimaryContacts.setText("");
                    form.TvPrimaryContacts.setHint("Contact of +ve Case");
                }
                else if (item.first.equalsIgnoreCase("8")) {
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
                    form.LLPrimarySecondary.setVisibility(View.GONE);
                    form.LLPrimaryContact.setVisibility(View.GONE);
                    form.EtForeign.setVisibility(View.GONE);
                    form.LLPassportCountry.setVisibility(View.GONE);
                }
            }
            else if (key.equalsIgnoreCase("primarycontact")) {
                form.primaryContact = item.first;
            } else if (key.equalsIgnoreCase("priorities")) {

                form.priorities = item.first;
            } else if (key.equalsIgnoreCase("diagnosis")) {

                form.diagnosis = item.first;
            } else if (key.equalsIgnoreCase("sample_repetition_rate")) {

                // The sample_repetition_rate pick is stored in mobileNumber.
                form.mobileNumber = item.first;
            } else if (key.equalsIgnoreCase("containmenzone")) {

                form.containmentZone2 = item.first;
            } else if (key.equalsIgnoreCase("first_symptoms") || key.equalsIgnoreCase("contrypassport")) {
                // nothing is stored for these selections
            } else if (key.equalsIgnoreCase("contry")) {

                form.countryName = item.first;
                // Choosing INDIA shows the state row and the whole second address chain, whatever
                // state was picked before. Any other country hides them.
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

                form.stateName = item.first;
                // Only AndhraPradesh shows the second address chain. LLState itself is left as it
                // is.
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

                // This branch clears the second chain below district2 but requests nothing. The
                // rural_urban2 pick is what loads mandals, using district2.
                form.district2 = item.first;
                form.TvRuralUrban2.setText("");
                form.TvMandal2.setText("");
                form.TvGpWard2.setText("");
                form.TvSecretariat2.setText("");

                form.operatorId = "";
                form.deviceId = "";
                form.address = "";
                form.addressInput = "";
                form.ruralUrban2Items.clear();
                form.mandal2Items.clear();
                form.secretariat2Items.clear();
            } else if (key.equalsIgnoreCase("rural_urban2")) {

                // In the second chain, the codes are held in operatorId (rural_urban2), deviceId
                // (mandal2), address (gp2) and addressInput (secretariat2).
                form.operatorId = item.first;
                form.TvMandal2.setText("");
                form.TvGpWard2.setText("");
                form.TvSecretariat2.setText("");

                form.deviceId = "";
                form.address = "";
                form.addressInput = "";
                form.ruralUrban2Items.clear();
                form.mandal2Items.clear();
                form.secretariat2Items.clear();

                method = "show";
                params.put("getMandals2", "true");
                params.put("district", form.district2);
                params.put("rural_urban", form.operatorId);
                form.requestFormData("12", params, method);

            } else if (key.equalsIgnoreCase("mandal2")) {

                form.deviceId = item.first;
                form.TvGpWard2.setText("");
                form.TvSecretariat2.setText("");

                form.address = "";
                form.addressInput = "";
                form.mandal2Items.clear();
                form.secretariat2Items.clear();
                method = "show";
                params.put("getVillages2", "true");
                params.put("mandal", form.deviceId);
                form.requestFormData("13", params, method);

            } else if (key.equalsIgnoreCase("gp2")) {

                form.address = item.first;
                form.TvSecretariat2.setText("");
                form.addressInput = "";
                form.secretariat2Items.clear();
                method = "show";
                params.put("getSecretariats2", "true");
                params.put("gp_code", form.address);
                params.put("mandal", form.deviceId);
                form.requestFormData("14", params, method);

            } else if (key.equalsIgnoreCase("secretariat2")) {

                form.addressInput = item.first;
            } else if (key.equalsIgnoreCase("transport_mode")) {
                form.transportMode = item.first;
            } else if (key.equalsIgnoreCase("occupation")) {

                form.occupation = item.first;
            } else if (key.equalsIgnoreCase("vaccine_type")) {

                // The vaccine_type pick is stored in districtNameValue.
                form.districtNameValue = item.first;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog cannot be cancelled, so it closes only through the OK button's listener. s must
     * be non-null. An empty s is shown as "Success".
     */
    public static void showSuccessDialog(RapiTTestForm form, String s) {

        final Dialog dialog = new Dialog(form, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_fail);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The keep-screen-on flag is added to the activity's window, not the dialog's, and nothing
        // here clears it.
        form.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();

        // These views exist only after setContentView, so the lookups must stay below it.
        RelativeLayout RL_Dialog = (RelativeLayout) dialog.findViewById(R.id.RL_Dialog);
        TextView TvStatus = (TextView) dialog.findViewById(R.id.TvStatus);
        Button BtnOK = (Button) dialog.findViewById(R.id.BtnOK);

        RL_Dialog.setBackground(form.getResources().getDrawable(R.drawable.success_dialog));
        if (s.isEmpty() || s.equalsIgnoreCase(""))
            s = "Success";

        TvStatus.setText(s);
        BtnOK.setOnClickListener(new DismissToMainClickListenerB(form, dialog));

    }

    public final void captureImage() {

        try {

            // Checking free storage space

            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Both factors are widened to double before multiplying, so the product cannot
            // overflow int. For example, 2,621,440 free blocks of 4096 bytes give 10,737,418,240
            // bytes, which is 10,240 MB.
            double sdAvailSize = (double) stat.getAvailableBlocks()
                    * (double) stat.getBlockSize();
            // 1,048,576 bytes make one megabyte
            double megAvailable = sdAvailSize / 1048576;

            // The camera is launched only with at least 10 MB free on external storage. Otherwise
            // the saved file keys are blanked.
            if (megAvailable >= 10) {

                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Photos are written to "monew" on external storage. The folder is created when it
                // is absent.
                File file = new File(Environment
                        .getExternalStorageDirectory()
                        + "/monew");
                if (!file.exists())
                    file.mkdirs();

                imageFileName = AppUtils.randomString(5);
                // The random name is saved under "mrtag" and "mrfile_name" before the camera
                // starts. When there is no room, the same keys are set to "", so they hold either
                // the current photo name or nothing.
                session.putEncrypted("mrtag", String.valueOf(imageFileName));

                File imgfile = new File(
                        Environment.getExternalStorageDirectory()
                                + "/monew" + "/", imageFileName
                        + ".jpg");
                String filename = imageFileName
                        + ".jpg";

                session.putEncrypted("mrfile_name", filename);
                session.putEncrypted("selection", "image");

                Uri outputFileUri = Uri.fromFile(imgfile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                // Request code 100 is the tag that identifies this capture's result.
                startActivityForResult(intent, 100);
            } else {
                // not enough free space to store the photo
                session.putEncrypted("mrtag", "");
                session.putEncrypted("mrfile_name", "");

                AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
            }

        } catch (Exception e) {

            AppUtils.showToast(getApplicationContext(), e.getMessage());

        }
    }

}
