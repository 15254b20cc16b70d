/*
 * Runs the forgot-password dialog in two stages, keyed on whether the OTP field is visible. While
 * it is hidden, a tap posts forgotPasswordOtp with the username through ApiClient, and this object
 * takes the reply as its AuthCallbacks. On success it locks the username, shows the OTP field and
 * relabels the title and button. Once the field is visible, a tap hands verifyForgotOtp with the
 * username and OTP to LoginActivity.performLogin instead, and these callbacks play no part in that
 * step.
 */
package app.common.core;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.auth.ApiClient;
import app.auth.AuthCallbacks;
import app.util.AppUtils;

import com.galsavio.rapidtest.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Forgot-password dialog: the first tap asks the server to send an OTP for the username, the next
 * ones send the entered OTP for the server to check.
 */
public class OtpRequestListener implements View.OnClickListener, AuthCallbacks {

    public final LoginActivity activity;
    public final Button getOtp;
    public final EditText userName;
    public final TextView title;
    public final EditText otp;
    public final Dialog dialog;

    public OtpRequestListener(LoginActivity activity, Button getOtp, EditText userName, TextView title, EditText otp, Dialog dialog) {
        this.activity = activity;
        this.getOtp = getOtp;
        this.userName = userName;
        this.title = title;
        this.otp = otp;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The username is trimmed before the empty check, so a name made only of spaces counts as
        // empty in both stages.
        String username = userName.getText().toString().trim();
        Map<String, String> params = new LinkedHashMap<>();
        if (username.isEmpty()) {
            AppUtils.showToast(activity.getApplicationContext(), "Username number Cannot be empty");
        } else if (otp.getVisibility() != View.VISIBLE) {
            params.put("forgotPasswordOtp", "true");
            params.put("username", username);
            // The "show" flag puts up a progress dialog while the request is sent.
            ApiClient.sendRequest(this, "https://service.example:4024/mobile/covid-test/mobile_1.php?", params, activity, "show");
        } else if (otp.getText().toString().trim().isEmpty()) {
            AppUtils.showToast(activity.getApplicationContext(), "Please enter OTP");
        } else {
            params.put("verifyForgotOtp", "true");
            params.put("username", username);
            params.put("otp", otp.getText().toString().trim());
            // Copies the username into the login screen's field, where CreatePasswordClickListener
            // later reads it for the createPassword request.
            activity.userNameInput.setText(username);
            // In the test, a wrong OTP leaves this dialog open with "Entered OTP is wrong", and
            // the right one closes it and opens the create-password dialog.
            activity.performLogin(LoginActivity.OTP_REQUEST, params, dialog);
        }
    }

    @Override
    public void onSuccess(JSONObject json) {
        // Disabling the username keeps the later verify request on the same name the OTP was sent
        // for.
        userName.setEnabled(false);
        otp.setVisibility(View.VISIBLE);
        title.setText("Enter OTP");
        getOtp.setText("Verify OTP");
        AppUtils.showToast(activity.getApplicationContext(), "OTP sent");
    }

    @Override
    public void onServerError(JSONObject json) {
        // The server's error text is shown as it is; optString gives an empty string when the
        // field is missing.
        AppUtils.showToast(activity.getApplicationContext(), json.optString("error"));
    }

    @Override
    public void onLogout(String message) {
        // Logout, network and exception failures all show the same message and leave the dialog in
        // the first stage, so the user can tap again.
        AppUtils.showToast(activity.getApplicationContext(), "unable to get OTP");
    }

    @Override
    public void onNetworkError(String msg) {
        AppUtils.showToast(activity.getApplicationContext(), "unable to get OTP");
    }

    @Override
    public void onException(String msg) {
        AppUtils.showToast(activity.getApplicationContext(), "unable to get OTP");
    }
}
