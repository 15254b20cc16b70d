/*
 * Login screen that checks the entered user name and password, requires network access and the
 * runtime permissions in AppUtils.requiredPermissions, then posts the credentials through
 * ApiClient. performLogin routes every response to one callback that branches on requestCode:
 * sign-in stores the token and status encrypted, saves the first data entry as the session and
 * opens MainActivity, while the OTP and change-password codes dismiss the passed dialog. The
 * forgot-password dialog hands its button to OtpRequestListener, and showChangePasswordDialog
 * reuses the change-password layout for creating a new password through
 * CreatePasswordClickListener.
 */
package com.galsavio.rapidtest;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import pub.devrel.easypermissions.EasyPermissions;

import app.common.core.OtpRequestListener;
import app.api.CreatePasswordClickListener;
import app.auth.ApiClient;
import app.auth.AuthCallbacks;
import app.util.AppUtils;
import app.util.SessionManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Codes that performLogin's callback branches on; within this class only RC_SIGNIN is passed.
     */
    private static final int RC_SIGNIN = 1001;
    public static final int OTP_REQUEST = 3;
    public static final int CHANGE_PASSWORD = 4;

    public TextView versionView, forgotPasswordView, signInView;
    public EditText userNameInput, passwordInput;
    public String message = "";
    public SessionManager sessionStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour set next only takes effect with system bar backgrounds drawn and
        // translucency cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        setContentView(R.layout.activity_login);

        sessionStore = new SessionManager(this);
        versionView = findViewById(R.id.TvVersion);
        userNameInput = findViewById(R.id.EtUserName);
        passwordInput = findViewById(R.id.EtPassword);
        signInView = findViewById(R.id.TvSignin);
        forgotPasswordView = findViewById(R.id.TvForgotPassword);
        forgotPasswordView.setOnClickListener(this);
        signInView.setOnClickListener(this);

        // ask runtime permissions
        String[] requiredPermissions = AppUtils.requiredPermissions;
        // Asked at startup with request code 111; results reach EasyPermissions through
        // onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, requiredPermissions)) {
            EasyPermissions.requestPermissions(this, "Need these permissions", 111,requiredPermissions);
        }

        // Stays empty if the package lookup fails, so the label then reads just "version : ".
        String appversion = "";
        try {
            appversion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionView.setText("version : " + appversion);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TvForgotPassword:
                showForgotPasswordDialog();
                break;
            case R.id.TvSignin:
                boolean ok_submit = true;
                String errorMessage = "";
                // All whitespace is stripped, inner spaces included, so " ab c " is sent as "abc";
                // the emptiness checks below use only the trimmed text, and the user name is
                // checked first.
                String name = userNameInput.getText().toString().trim().replaceAll("\\s","");
                String password = passwordInput.getText().toString().trim().replaceAll("\\s", "");
                if (userNameInput.getText().toString().trim().length() == 0) {
                    errorMessage = "Username number Cannot be empty";
                    ok_submit = false;
                } else if (passwordInput.getText().toString().trim().length() == 0) {
                    errorMessage = "Password Cannot be empty";
                    ok_submit = false;
                }
                if (!ok_submit) {
                    AppUtils.showToast(getApplicationContext(), errorMessage);
                }
                if (ok_submit) {
                    if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                        boolean permissionsGranted = false;
                        // When permissions are missing they are requested and this tap does not
                        // log in; the user must tap again after granting.
                        if (EasyPermissions.hasPermissions(this, AppUtils.requiredPermissions)) {
                            permissionsGranted = true;
                        } else {
                            EasyPermissions.requestPermissions(this, "Need these permissions", 111, AppUtils.requiredPermissions);
                        }
                        if (permissionsGranted) {

                            // LinkedHashMap keeps the parameters in the order login, username,
                            // password.
                            Map<String, String> map = new LinkedHashMap<>();
                            map.put("login", "true");
                            map.put("username", name);
                            map.put("password", password);
                            // No dialog for sign-in, as the RC_SIGNIN branch never touches it.
                            performLogin(RC_SIGNIN, map, null);
                        } else {
                            AppUtils.showToast(getApplicationContext(), "some permissions are missing");
                        }
                    } else {
                        AppUtils.showToast(getApplicationContext(), "need internet connection");
                    }
                }
                break;
        }
    }

    /**
     * Callers using OTP_REQUEST or CHANGE_PASSWORD must pass the open dialog, since success
     * dismisses it; when offline a toast is shown and nothing is sent.
     */
    public final void performLogin(final int requestCode, final Map<String, String> param, final Dialog dialog) {
        if (AppUtils.isNetworkAvailable(this)) {
            AuthCallbacks loginCallback = new AuthCallbacks() {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        if (requestCode == RC_SIGNIN) {
                            // A missing key throws before or between these writes and lands in the
                            // catch below, which only prints the stack trace, so no message is
                            // shown.
                            sessionStore.putEncrypted("MoAp_token", object.getString("token"));
                            sessionStore.putEncrypted("MoAp_Status", object.getString("status"));
                            JSONArray array = object.getJSONArray("data");
                            // An empty data array leaves the user on this screen with the token
                            // already stored and no message.
                            if (array.length() > 0) {
                                JSONObject json = array.getJSONObject(0);
                                sessionStore.saveLoginSession(json);

                                // Finishing first removes the login screen from the back stack, so
                                // back from MainActivity does not return here.
                                finish();
                                Intent i = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(i);
                            }
                        } else if (requestCode == OTP_REQUEST) {
                            dialog.dismiss();
                            // A successful OTP step closes the forgot-password dialog and opens
                            // the create-password dialog.
                            showChangePasswordDialog(LoginActivity.this);
                        } else if (requestCode == CHANGE_PASSWORD) {
                            dialog.dismiss();
                            AppUtils.showToast(getApplicationContext(), "Password successfully changed, Login with new password");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onException(String message) {

                    AppUtils.showToast(getApplicationContext(), message);
                }

                @Override
                public void onLogout(String message) {
                    // The server's logout message is ignored and a fixed text is shown.
                    AppUtils.showToast(getApplicationContext(), "Unable to login");
                }

                @Override
                public void onServerError(JSONObject error) {
                    try {
                        // Shows the response's "error" value; if that key is missing, nothing is
                        // shown.
                        AppUtils.showToast(getApplicationContext(), error.getString("error"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNetworkError(String message) {
                    AppUtils.showToast(getApplicationContext(), message);
                }
            };
            ApiClient.sendRequest(loginCallback, "https://service.example:4024/mobile/covid-test/mobile_1.php?", param, this, "show");
        } else {
            AppUtils.showToast(getApplicationContext(), "Need internet connection");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press acts, not auto-repeats, opening SplashActivity in place of
        // this screen; false is returned for every key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            Intent intent = new Intent(LoginActivity.this, SplashActivity.class);
            startActivity(intent);

        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so EasyPermissions can dispatch them for the request made with code
        // 111.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, LoginActivity.this);
    }

    public final void showForgotPasswordDialog() {
        // Cancelable, full-width dialog with a transparent window background so the layout's own
        // shape shows; it also keeps the screen on for this activity.
        final Dialog dialog = new Dialog(LoginActivity.this, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.forgotpassword);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LoginActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();
        final EditText userName = dialog.findViewById(R.id.EtForgotPasswordUsername);
        TextView title = dialog.findViewById(R.id.TvTitle);
        Button getOtp = dialog.findViewById(R.id.BtnGetOTP);
        final EditText otp = dialog.findViewById(R.id.EtOTP);
        // The OTP listener receives the dialog's views and the dialog itself.
        getOtp.setOnClickListener(new OtpRequestListener(LoginActivity.this,getOtp,userName,title,otp,dialog));
    }

    /**
     * Static, so it takes the activity explicitly; the dialog is not cancelable, so back or an
     * outside tap cannot close it, and the old-password field is hidden and the button relabelled
     * to set a new password.
     */
    public static void showChangePasswordDialog(final LoginActivity activity) {
        final Dialog dialog = new Dialog(activity, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.changepassword);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();
        final EditText oldPassword = dialog.findViewById(R.id.EtOldPassword);
        final EditText newPassword = dialog.findViewById(R.id.EtNewPassword);
        final EditText confirmPassword = dialog.findViewById(R.id.EtConfirmPassword);
        final Button submit = dialog.findViewById(R.id.BtnChangePassword);
        oldPassword.setVisibility(View.GONE);
        submit.setText("Create password");
        submit.setOnClickListener(new CreatePasswordClickListener(activity,oldPassword,newPassword,confirmPassword,dialog));
    }
}
