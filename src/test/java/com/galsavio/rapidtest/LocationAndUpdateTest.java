/*
 * Checks location fixes and the version check under Robolectric. fix() pushes a Location into the
 * started FusionBroadCast service's listener and idles the main looper so the open screen receives
 * it. The form and the result screen copy an accepted fix into latitude and longitude, while the
 * service saves precise ones through SessionManager. startMain() swaps the AsyncTask executor for
 * a one-thread pool and waits for one finished task before the update dialog is inspected.
 */
package com.galsavio.rapidtest;

import static com.galsavio.rapidtest.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import app.util.SessionManager;

import com.galsavio.rapidtest.Common.FusionBroadCast;
import com.google.android.gms.location.LocationResult;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LocationAndUpdateTest {
    Application app;

    @Before
    public void before() {
        setUp();
        app = RuntimeEnvironment.getApplication();
        signIn("phc_gannavaram", "Test@123");
    }

    /**
     * Accuracy decides acceptance. 150 m is refused by both. 100 m is taken by the form but not
     * stored by the service. 20 m is stored while the form keeps its first fix. After a refresh
     * tap, the form takes the next 30 m fix.
     */
    @Test
    public void formTakesFixWithin100mAgainOnRefreshGpsWhileServiceStoresOnlyWithin50m() {
        RapiTTestForm form = start(RapiTTestForm.class, new Intent(app, RapiTTestForm.class).putExtra("index", "1"));
        FusionBroadCast service = startedService();
        SessionManager session = new SessionManager(app);

        fix(service, 16.5, 80.6, 150);
        assertEquals("", form.latitude);
        assertEquals("", session.decryptValue("latest_lat"));
        // A tap before any good fix leaves the receiver registered once.
        click(form.findViewById(R.id.TvRefreshGPD));

        fix(service, 16.51, 80.62, 100);
        assertEquals("16.51", form.latitude);
        assertEquals("80.62", form.longitude);
        assertEquals("", session.decryptValue("latest_lat"));

        // The form keeps its first accepted fix; the service now stores the precise one.
        fix(service, 16.52, 80.63, 20);
        assertEquals("16.51", form.latitude);
        assertEquals("16.52", session.decryptValue("latest_lat"));
        assertEquals("80.63", session.decryptValue("latest_long"));

        click(form.findViewById(R.id.TvRefreshGPD));
        fix(service, 16.54, 80.65, 30);
        assertEquals("16.54", form.latitude);
        assertEquals("80.65", form.longitude);
    }

    @Test
    public void resultScreenTakesFixForItsSubmitAndAnotherOnRefreshGps() {
        // The result screen takes a fix after a refresh tap, and a second tap lets a newer fix
        // replace it.
        RapidImageCapture capture = start(RapidImageCapture.class, new Intent(app, RapidImageCapture.class)
                .putExtra("id", "4").putExtra("symptoms_yn", "1"));
        FusionBroadCast service = startedService();
        click(capture.findViewById(R.id.TvRefreshGPD));
        fix(service, 16.53, 80.64, 60);
        assertEquals("16.53", capture.latitude);
        assertEquals("80.64", capture.longitude);

        click(capture.findViewById(R.id.TvRefreshGPD));
        fix(service, 16.55, 80.66, 40);
        assertEquals("16.55", capture.latitude);
        assertEquals("80.66", capture.longitude);
    }

    @Test
    public void newerStoreVersionShowsUpdateDialogWhoseButtonClearsDataAndOpensStore() throws Exception {
        // A published 1.1 above the installed version shows the update dialog. Its button must
        // delete the files directory's contents but keep the app's lib directory, then open the
        // store page for this package.
        MainActivity main = startMain();
        Dialog dialog = dialogWith(R.id.logout_yes);
        assertNotNull(dialog);
        String title = ((TextView) dialog.findViewById(R.id.tv_logout_title)).getText().toString();
        assertTrue(title, title.startsWith("New Update ver. 1.1 "));

        File appDir = main.getCacheDir().getParentFile();
        File lib = new File(appDir, "lib/libnative.so");
        File saved = new File(main.getFilesDir(), "forms/saved.txt");
        assertTrue(lib.getParentFile().mkdirs() && lib.createNewFile());
        assertTrue(saved.getParentFile().mkdirs() && saved.createNewFile());
        // Empties the queue of started activities so the next one read is the store intent.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops the activities started by signing in
        }
        click(dialog.findViewById(R.id.logout_yes));
        assertTrue(lib.exists());
        assertFalse(saved.getParentFile().exists());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.galsavio.rapidtest", store.getDataString());
    }

    @Test
    public void equalOrLowerStoreVersionShowsNoDialogComparingEachNumber() throws Exception {
        String published = server.store.getString("version");
        try {
            // Each pair is installed, then published: equal, lower, and 1.10 against 1.9. Part by
            // part 10 beats 9, while as text 1.10 would sort below 1.9.
            for (String[] versions : new String[][]{{"1.0", "1.0"}, {"1.0", "0.9"}, {"1.10", "1.9"}}) {
                shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versions[0];
                synchronized (server) {
                    server.store.put("version", versions[1]);
                }
                startMain();
                // The published version is saved as rapidver even when no dialog shows.
                assertEquals(versions[1], new SessionManager(app).decryptValue("rapidver"));
                assertNull(dialogWith(R.id.logout_yes));
            }
        } finally {
            // Puts the published version back so later tests see the original store data.
            synchronized (server) {
                server.store.put("version", published);
            }
        }
    }

    private FusionBroadCast startedService() {
        // The screen must have started FusionBroadCast, and the package manager must resolve it,
        // before the service is built and created directly.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FusionBroadCast.class.getName(), started.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveService(started, 0));
        return Robolectric.buildService(FusionBroadCast.class, started).create().get();
    }

    /** Hands a fix to the service's callback as Play services would, then delivers its broadcast. */
    private static void fix(FusionBroadCast service, double lat, double lon, float accuracy) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        service.locationListener.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity and waits until its VersionCheckTask has run onPostExecute. */
    private static MainActivity startMain() {
        // With one core thread the tasks run one at a time, so a completed count of 1 means the
        // first task has finished; the check after shutdown confirms that count.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        ShadowPausedAsyncTask.overrideExecutor(pool);
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> pool.getCompletedTaskCount() == 1);
        pool.shutdown();
        assertEquals(1, pool.getCompletedTaskCount());
        return main;
    }
}
