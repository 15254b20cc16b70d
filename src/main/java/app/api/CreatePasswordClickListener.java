/*
 * Checks the new and confirm password fields of the create-password dialog and, when they are
 * filled and match, sends a createPassword request for the login screen's username through
 * LoginActivity.performLogin in CHANGE_PASSWORD mode.
 */
package app.api;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

import com.galsavio.rapidtest.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Create-password button of the forgot-password flow; the username is the one whose OTP was verified.
 */
public class CreatePasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final EditText oldPasswordField;
    public final EditText newPasswordField;
    public final EditText confirmPasswordField;
    public final Dialog dialog;

    public CreatePasswordClickListener(LoginActivity activity, EditText oldPasswordField, EditText newPasswordField, EditText confirmPasswordField, Dialog dialog) {
        this.activity = activity;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String newPassword = newPasswordField.getText().toString();
        String confirmPassword = confirmPasswordField.getText().toString();
        // If either field is empty, a toast is shown and no request is sent; this is the first
        // check, ahead of the match test.
        if (newPassword.isEmpty() || confirmPassword.isEmpty()) {
            AppUtils.showToast(activity.getApplicationContext(), "old/new/confirm passwords should not be empty");
        } else if (!newPassword.equals(confirmPassword)) {
            AppUtils.showToast(activity.getApplicationContext(), "New password and Confirm password should be same");
        } else {
            // LinkedHashMap keeps the keys in the order they are put.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("createPassword", "true");
            // The username is read from the login screen's field, which OtpRequestListener fills
            // with the verified username just before the OTP check.
            params.put("username", activity.userNameInput.getText().toString().trim());
            params.put("new_password", newPassword);
            // The dialog goes along with the request; in the forgot-password test it is closed
            // once the new password is accepted.
            activity.performLogin(LoginActivity.CHANGE_PASSWORD, params, dialog);
        }
    }
}
