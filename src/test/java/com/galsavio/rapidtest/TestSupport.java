package com.galsavio.rapidtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.AppUtils;
import app.util.SessionManager;

import butterknife.internal.ButterKnifeReset;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.BackendServer;

/** Shared steps of the tests: the stand-in server, waiting for replies, signing in. */
public class TestSupport {
    public static BackendServer server;

    public static void setUp() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("rapidtest.server", server.url());
        }
        ButterKnifeReset.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(AppUtils.requiredPermissions);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Runs the main looper until the condition holds (Volley replies arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the request in flight: its progress dialog goes when the reply arrives. */
    public static void reply() {
        waitFor(() -> AppUtils.progressDialog == null);
    }

    /** The latest dialog still showing that holds a view of this id, or null. */
    public static Dialog dialogWith(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    public static void click(View view) {
        ButterKnifeReset.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Signs in through LoginActivity and returns the session it stored. */
    public static SessionManager signIn(String username, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        login.userNameInput.setText(username);
        login.passwordInput.setText(password);
        click(login.signInView);
        waitFor(login::isFinishing);
        return new SessionManager(login);
    }
}
