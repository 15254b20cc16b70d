/*
 * Checks the three password fields of the change-password dialog and, if they pass, posts the
 * change to the server. The request goes with a ChangePasswordCallback that carries flag "1" and
 * this same dialog, so the dialog closes only after a successful reply. The username is read from
 * the activity's preferences by decrypting the MoAp_Username value.
 */
package app.api;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.auth.ApiClient;
import app.util.AppUtils;

import com.galsavio.rapidtest.MainActivity;

import java.util.HashMap;

public class ChangePasswordClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final EditText oldPasswordField;
    public final EditText newPasswordField;
    public final EditText confirmPasswordField;
    public final Dialog dialog;

    public ChangePasswordClickListener(MainActivity activity, EditText oldPasswordField, EditText newPasswordField, EditText confirmPasswordField, Dialog dialog) {
        this.activity = activity;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String oldPassword = oldPasswordField.getText().toString();
        String newPassword = newPasswordField.getText().toString();
        String confirmPassword = confirmPasswordField.getText().toString();
        // Each field is tested for emptiness twice, with isEmpty and with equalsIgnoreCase against
        // an empty string, and either test alone gives the same result; a field holding only
        // spaces counts as filled.
        if (oldPassword.isEmpty() || oldPassword.equalsIgnoreCase("") || newPassword.equalsIgnoreCase("") || newPassword.isEmpty() || confirmPassword.equalsIgnoreCase("") || confirmPassword.isEmpty()) {
            AppUtils.showToast(activity.getApplicationContext(), "old/new/confirm passwords should not be empty");
        } else if (!newPassword.equals(confirmPassword)) {
            AppUtils.showToast(activity.getApplicationContext(), "New password and Confirm password should be same");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("changePasswrord", "true");
            params.put("username", activity.prefs.decryptValue("MoAp_Username"));
            params.put("old_password", oldPassword);
            params.put("new_password", newPassword);
            // Without a network the request is never sent, and the dialog stays open under a
            // toast.
            if (AppUtils.isNetworkAvailable(activity)) {
                ApiClient.sendRequest(new ChangePasswordCallback(activity, "1", dialog), "https://dashboard.example:4024/mobile/covid-test/mobile_1.php?",
                        params, activity, "show");
                // Returning here skips the no-internet toast below.
                return;
            }
            AppUtils.showToast(activity.getApplicationContext(), "Need internet connection");
        }
    }
}
