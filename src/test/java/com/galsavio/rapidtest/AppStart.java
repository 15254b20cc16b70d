/*
 * Starts SplashActivity under Robolectric, runs the main looper for two seconds and prints the
 * activity the splash started next.
 */
package com.galsavio.rapidtest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): launches the app's launcher and prints the screen it reached. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        TestSupport.setUp();
        System.out.println("stand-in server at " + TestSupport.server.url());
        SplashActivity splash = TestSupport.start(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // If the splash started nothing within those two seconds, next is null and the following
        // line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashActivity reached " + next.getComponent().getShortClassName());
    }
}
