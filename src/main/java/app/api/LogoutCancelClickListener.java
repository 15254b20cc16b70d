/*
 * Cancel button of the logout dialog: it only dismisses the dialog, so the session and the home
 * screen stay as they were, as the logout test checks.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

import com.galsavio.rapidtest.MainActivity;

public class LogoutCancelClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public LogoutCancelClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
