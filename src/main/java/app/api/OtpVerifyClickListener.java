/*
 * Handles the button on the OTP dialog. For action "61" it leaves the form for MainActivity
 * without checking anything. For any other action it compares the typed OTP with otpHolder[0],
 * which OtpRequestCallback fills, and closes the dialog only on a match.
 */
package app.api;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

import com.galsavio.rapidtest.MainActivity;
import com.galsavio.rapidtest.RapiTTestForm;

public class OtpVerifyClickListener implements View.OnClickListener {

    public final RapiTTestForm form;
    public final String action;
    public final Dialog dialog;
    public final EditText otpInput;
    public final String[] otpHolder;

    public OtpVerifyClickListener(RapiTTestForm form, String action, Dialog dialog, EditText otpInput, String[] otpHolder) {
        this.form = form;
        this.action = action;
        this.dialog = dialog;
        this.otpInput = otpInput;
        this.otpHolder = otpHolder;
    }

    @Override
    public void onClick(View v) {
        if (action.equalsIgnoreCase("61")) {
            dialog.dismiss();
            form.finish();
            form.startActivity(new Intent(form, MainActivity.class));
        } else {
            String otp = otpInput.getText().toString();

            // Input shorter than three characters, such as "12", gets the same prompt as empty
            // input; the isEmpty test is already covered by the length test.
            if (otp.isEmpty() || otp.length() < 3) {
                AppUtils.showToast(form.getApplicationContext(), "Please enter OTP");
            } else {
                // The match ignores case, so "ab12" equals "AB12"; otpHolder[0] has to be filled
                // by the OTP reply before this comparison runs.
                if (otpHolder[0].equalsIgnoreCase(otp)) {
                    dialog.dismiss();
                } else {
                    AppUtils.showToast(form.getApplicationContext(), "Entered OTP is wrong");
                }
            }
        }
    }
}
