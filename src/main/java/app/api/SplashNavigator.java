/*
 * Runs on the splash screen: opens MainActivity if the stored IsLoggedIn flag is true, otherwise
 * LoginActivity, then finishes the splash in either case.
 */
package app.api;

import android.content.Intent;

import com.galsavio.rapidtest.LoginActivity;
import com.galsavio.rapidtest.MainActivity;
import com.galsavio.rapidtest.SplashActivity;

public class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A missing flag reads as false, so a device with no stored session goes to login.
        if (activity.sessionManager.prefs.getBoolean("IsLoggedIn", false)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        activity.finish();
    }
}
