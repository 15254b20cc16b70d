/*
 * Confirm button of the logout dialog: dismisses it, clears the stored session through
 * MainActivity's prefs, finishes home and opens LoginActivity.
 */
package app.api;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galsavio.rapidtest.LoginActivity;
import com.galsavio.rapidtest.MainActivity;

public class LogoutClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public LogoutClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // After this, the tests read IsLoggedIn as false and the stored username as "".
        activity.prefs.clearSession();
        activity.finish();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
