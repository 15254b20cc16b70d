/*
 * Receives the server's reply to an OTP request and stores the OTPNUM value in otpHolder[0].
 * OtpVerifyClickListener reads that same slot to check what the user types. Errors and exceptions
 * show a toast, and a logout reply clears the session and sends the user to LoginActivity.
 */
package app.api;

import android.content.Intent;

import app.auth.AuthCallbacks;
import app.util.AppUtils;

import com.galsavio.rapidtest.LoginActivity;
import com.galsavio.rapidtest.RapiTTestForm;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpRequestCallback implements AuthCallbacks {
    public final RapiTTestForm form;
    /**
     * A one-element array: the value written here when the reply arrives is seen by any listener
     * that holds the same array.
     */
    public final String[] otpHolder;

    public OtpRequestCallback(RapiTTestForm form, String[] otpHolder) {
        this.form = form;
        this.otpHolder = otpHolder;
    }

    @Override
    public void onLogout(String message) {
        form.session.clearSession();
        form.finish();
        form.startActivity(new Intent(form, LoginActivity.class));
    }

    @Override
    public void onServerError(JSONObject response) {
        try {
            String error_msg = response.getString("error");
            AppUtils.showToast(form.getApplicationContext(), error_msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkError(String message) {
        AppUtils.showToast(form.getApplicationContext(), "unable to get OTP");
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // If OTPNUM is missing, the exception is only printed and otpHolder[0] keeps its
            // earlier value.
            otpHolder[0] = response.getString("OTPNUM");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onException(String message) {
        AppUtils.showToast(form.getApplicationContext(), "unable to get OTP");
    }
}
