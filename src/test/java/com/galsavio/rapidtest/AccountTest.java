/*
 * Robolectric tests for the start-up path: SessionManager stores a value encrypted and a new
 * instance reads it back, and a splash with no session opens LoginActivity, which shows the app
 * version.
 */
package com.galsavio.rapidtest;

import static com.galsavio.rapidtest.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.util.SessionManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void before() {
        setUp();
    }

    @Test
    public void sessionReadsBackWhatItStoredAndEmptyForNothing() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // An unset key reads as "", the same value logout leaves behind.
        assertEquals("", session.decryptValue("MoAp_Username"));
        session.putEncrypted("MoAp_Username", "worker one");
        // The raw preference string differs from the plain text, yet a second SessionManager on
        // the same application decrypts it back, so reading does not depend on the instance that
        // wrote it.
        assertNotEquals("worker one", session.prefs.getString("MoAp_Username", ""));
        assertEquals("worker one", new SessionManager(RuntimeEnvironment.getApplication()).decryptValue("MoAp_Username"));
    }

    @Test
    public void splashWithoutSessionOpensLoginShowingVersion() {
        SplashActivity splash = start(SplashActivity.class, null);
        // Two seconds of looper time lets the splash move on; with no session stored,
        // SplashNavigator picks LoginActivity and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LoginActivity login = start(LoginActivity.class, next);
        assertEquals("version : 1.0", login.versionView.getText().toString());
    }
}
