/*
 * Handles the server's reply to the change-password request that ChangePasswordClickListener
 * sends. Server errors, network errors and exceptions each produce a toast, and a logout reply
 * clears the stored session. A success with flag "1" closes the dialog, clears the session,
 * finishes MainActivity and opens LoginActivity, so the user signs in again with the new password.
 */
package app.api;

import android.app.Dialog;
import android.content.Intent;

import app.auth.AuthCallbacks;
import app.util.AppUtils;

import com.galsavio.rapidtest.LoginActivity;
import com.galsavio.rapidtest.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordCallback implements AuthCallbacks {
    public final MainActivity activity;
    public final String flag;
    public final Dialog dialog;

    public ChangePasswordCallback(MainActivity activity, String flag, Dialog dialog) {
        this.activity = activity;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public void onLogout(String message) {
        activity.prefs.clearSession();
    }

    @Override
    public void onServerError(JSONObject response) {
        try {
            // If the reply has no "error" key, getString throws JSONException, which is only
            // printed, so no toast appears.
            AppUtils.showToast(activity.getApplicationContext(), response.getString("error"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkError(String message) {
        AppUtils.showToast(activity.getApplicationContext(), "unable to get data from server");
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // Only flag "1" acts on a success; with any other flag the reply is ignored and the
            // dialog stays open.
            if (flag.equalsIgnoreCase("1")) {
                dialog.dismiss();
                AppUtils.showToast(activity.getApplicationContext(), "Password successfully changed, Login with new password");
                // The session is cleared before LoginActivity starts, so the login screen opens
                // with no stored session.
                activity.prefs.clearSession();
                activity.finish();
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onException(String message) {
        AppUtils.showToast(activity.getApplicationContext(), "unable to get data from server");
    }
}
