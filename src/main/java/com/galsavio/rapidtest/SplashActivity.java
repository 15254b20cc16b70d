/*
 * Shows the splash layout with the status bar tinted to the primary color and creates a
 * SessionManager for the activity. After a one-second delay it hands control to a SplashNavigator
 * built around this activity.
 */
package com.galsavio.rapidtest;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import app.api.SplashNavigator;
import app.util.SessionManager;

public class SplashActivity extends AppCompatActivity {
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags are set first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        setContentView(R.layout.activity_splash);
        sessionManager = new SessionManager(this);

        // The no-argument Handler posts to the looper of the calling thread, here the main thread,
        // so the navigator runs on the UI thread about 1000 ms later.
        new Handler().postDelayed(new SplashNavigator(this), 1000);
    }
}
