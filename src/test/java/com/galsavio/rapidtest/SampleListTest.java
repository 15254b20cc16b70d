/*
 * Robolectric tests for the sample list screen SubmittedSampleRapidTest, opened with an "index"
 * extra from 0 to 3, and for the result screen RapidImageCapture. They run against the local
 * BackendServer that TestSupport starts once and keeps in the static server field. Each test signs
 * in first, then opens screens through open() or capture(), which wait for the pending reply
 * before anything is asserted. Expected rows are not fixed: held() and sample() read the server's
 * in-memory samples under its lock, so the assertions follow the data file and any result a test
 * has written. The negative-result test stores a result on sample 11, and that result stays in the
 * shared server for any test run after it.
 */
package com.galsavio.rapidtest;

import static com.galsavio.rapidtest.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SampleRecord;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SampleListTest {
    /**
     * Expected TvTitle text, indexed by the "index" extra: TITLES[2] is what open("2") must show.
     */
    static final String[] TITLES = {"Completed Sample Collection", "Completed Rapid Antigen Test", "Rtpcr recommanded",
            "Rapid Antigen Result Declaration"};

    @Before
    public void before() {
        // setUp must run before signIn: it starts the shared server on first use and grants the
        // permissions. signIn then logs in through LoginActivity, so later requests carry a token
        // the server accepts; without it the server answers list requests with a "logout" failure.
        setUp();
        signIn("phc_gannavaram", "Test@123");
    }

    @Test
    public void eachIndexListsItsKindAndOnlyWaitingSamplesOpenTheCapture() throws Exception {
        // Lists 0 and 1 both expect every sample of the user, list 2 only negative samples with
        // symptoms, and list 3 only samples without a result, as held() filters them.
        for (int index = 0; index < 4; index++) {
            SubmittedSampleRapidTest list = open(String.valueOf(index));
            assertEquals(TITLES[index], list.TvTitle.getText().toString());
            assertEquals(View.VISIBLE, list.LLSearch.getVisibility());
            // The first page is the ten newest matching ids, compared in order.
            assertEquals(held(index, 0, 10), ids(list));
            SampleRecord first = list.samples.get(0);
            View row = row(list, 0);
            assertEquals(first.citizenName, text(row, R.id.TvName));
            assertEquals(first.uidNumber, text(row, R.id.TvPidUid));
            // The sample ID column shows SAMPLE_ID on list 0 and the household id HH_ID on the
            // other three.
            assertEquals(sample(first.id).getString(index == 0 ? "SAMPLE_ID" : "HH_ID"), text(row, R.id.TvSampleID));
            assertEquals(sample(first.id).getString("DATE") + " " + sample(first.id).getString("TIME"), text(row, R.id.TvCollecitonDateTime));
            // The download link is hidden only on the waiting list, whose samples have no report
            // yet.
            assertEquals(index == 3 ? View.GONE : View.VISIBLE, row.findViewById(R.id.TvIcmrDownload).getVisibility());
            // A row click starts nothing on lists 0 to 2. On list 3 it opens RapidImageCapture
            // with the sample's id and SYMPTOMS_YN as extras and finishes the list, which the two
            // branches below check.
            click(row);
            Intent next = shadowOf(list).getNextStartedActivity();
            if (index < 3) {
                assertNull(next);
                assertFalse(list.isFinishing());
            } else {
                assertEquals("waiting for result", first.sampleStatus);
                assertEquals(RapidImageCapture.class.getName(), next.getComponent().getClassName());
                assertEquals(first.id, next.getStringExtra("id"));
                assertEquals(sample(first.id).getString("SYMPTOMS_YN"), next.getStringExtra("symptoms_yn"));
                assertTrue(list.isFinishing());
            }
        }
    }

    @Test
    public void downloadOpensTheSampleLinkWithTheUsername() throws Exception {
        // List 2 holds only negative samples, so its first row must show, in green, the status the
        // server writes for RESULT "0", spelled "Negitive".
        SubmittedSampleRapidTest list = open("2");
        TextView status = row(list, 0).findViewById(R.id.TvStatus);
        assertEquals("Negitive", status.getText().toString());
        assertEquals(ContextCompat.getColor(list, R.color.green), status.getCurrentTextColor());
        click(row(list, 0).findViewById(R.id.TvIcmrDownload));
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link is the row's report URL with the signed-in name appended: for a first id of 11
        // it is server.url() plus "/mobile/covid-test/report.php?id=11&username=phc_gannavaram".
        assertEquals(server.url() + "/mobile/covid-test/report.php?id=" + list.samples.get(0).id + "&username=phc_gannavaram",
                view.getDataString());
    }

    @Test
    public void searchFiltersEmptyingListsAllAndNoMatchShowsRecordsEmpty() throws Exception {
        SubmittedSampleRapidTest list = open("1");
        View search = list.findViewById(R.id.BtnSearch);
        // Searching with the field empty is refused with a toast, and no reply is awaited here.
        click(search);
        assertEquals("Please enter search word", ShadowToast.getTextOfLatestToast());
        list.EtSearch.setText("lakshmi");
        click(search);
        // The server matches the word case-insensitively against name, UID, sample id, household
        // id and mobile, so "lakshmi" finds the rows named "Lakshmi Devi".
        reply();
        assertFalse(list.samples.isEmpty());
        for (SampleRecord s : list.samples) {
            assertEquals("Lakshmi Devi", s.citizenName);
        }
        // Clearing the field reloads the first page without a click on BtnSearch, so the reply()
        // here waits for a request that the text change starts.
        list.EtSearch.setText("");
        reply();
        assertEquals(held(1, 0, 10), ids(list));
        list.EtSearch.setText("nobody at all");
        click(search);
        reply();
        // A search with no hit replaces the recycler with the LLNOData panel.
        assertEquals("Records are empty", list.TvNoDATA.getText().toString());
        assertEquals(View.VISIBLE, list.LLNOData.getVisibility());
        assertEquals(View.GONE, list.RvSamplesRapid.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndAnEmptyOneKeepsTheList() throws Exception {
        SubmittedSampleRapidTest list = open("1");
        // The first load fills exactly one page.
        assertEquals(list.pageSize, list.samples.size());
        // The recycler must be measured and laid out before scrolling; otherwise it has no
        // children, and scrollBy cannot reach the last row that triggers the next page.
        layout(list.RvSamplesRapid);
        // Scrolling far past the end starts the next page request, which progressBar shows until
        // reply() sees it finish.
        list.RvSamplesRapid.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, list.progressBar.getVisibility());
        reply();
        List<String> expected = held(1, 0, 20);
        // Guards the data: if no more than one page were held, the comparison below would pass
        // without a second page ever loading.
        assertTrue(expected.size() > list.pageSize);
        assertEquals(expected, ids(list));
        // The adapter count must match too, so the new rows reached the recycler and not only the
        // samples list.
        assertEquals(expected.size(), list.RvSamplesRapid.getAdapter().getItemCount());
        assertEquals(View.GONE, list.progressBar.getVisibility());
        // A further request whose reply is empty must keep the loaded ids and leave the recycler
        // visible rather than showing the empty panel.
        SubmittedSampleRapidTest.reloadSamples(list, "20", "1");
        reply();
        assertEquals(expected, ids(list));
        assertEquals(View.VISIBLE, list.RvSamplesRapid.getVisibility());
    }

    @Test
    public void captureLoadsPickersAndTogglesCollectionTypeAndResult() {
        // Starts the result screen directly for sample id "4" with symptoms, without going through
        // the list.
        RapidImageCapture capture = capture(new Intent().putExtra("id", "4").putExtra("symptoms_yn", "1"));
        TextView[] pickers = {capture.TvSampleType, capture.TvPriority, capture.TvLab};
        String[] second = {"Throat Swab", "Urgent", "VRDL Guntur Medical College"};
        // Each picker opens a dialog whose Rv_Selection offers two options. Picking the second
        // closes the dialog, shows the option's name and stores its id "2".
        for (int i = 0; i < 3; i++) {
            click(pickers[i]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView options = dialog.findViewById(R.id.Rv_Selection);
            // The dialog's recycler is laid out by hand so that a view holder exists for position
            // 1.
            layout(options);
            assertEquals(2, options.getAdapter().getItemCount());
            click(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.CardSelection));
            assertFalse(dialog.isShowing());
            assertEquals(second[i], pickers[i].getText().toString());
        }
        assertEquals("2", capture.selectedSampleTypeId);
        assertEquals("2", capture.selectedPriorityId);
        assertEquals("2", capture.selectedLabId);
        // A chosen toggle shows white text, and the other one in its pair shows app_color.
        int white = ContextCompat.getColor(capture, R.color.white), plain = ContextCompat.getColor(capture, R.color.app_color);
        // Pool sets collectionType "0" and Individual sets "1". Yes sets resultCode "1" and No
        // sets "0". Each click switches the colours of its pair.
        click(capture.TvSampleCTypePool);
        assertEquals("0", capture.collectionType);
        assertEquals(white, capture.TvSampleCTypePool.getCurrentTextColor());
        assertEquals(plain, capture.TvSampleCTypeIndividual.getCurrentTextColor());
        click(capture.TvSampleCTypeIndividual);
        assertEquals("1", capture.collectionType);
        assertEquals(plain, capture.TvSampleCTypePool.getCurrentTextColor());
        assertEquals(white, capture.TvSampleCTypeIndividual.getCurrentTextColor());
        click(capture.TvResultYes);
        assertEquals("1", capture.resultCode);
        assertEquals(white, capture.TvResultYes.getCurrentTextColor());
        click(capture.TvResultNo);
        assertEquals("0", capture.resultCode);
        assertEquals(white, capture.TvResultNo.getCurrentTextColor());
        assertEquals(plain, capture.TvResultYes.getCurrentTextColor());
        assertEquals(View.VISIBLE, capture.LLSampleRapidView.getVisibility());
    }

    @Test
    public void declaringANegativeResultWithSymptomsMovesTheSampleToRtpcr() throws Exception {
        SubmittedSampleRapidTest waiting = open("3");
        // This is the position of sample 11 in the waiting list. The rest of the test relies on
        // the data file holding that sample there, with symptoms.
        int mine = ids(waiting).indexOf("11");
        click(row(waiting, mine));
        // The intent that the row click started is reused to open the result screen, so it carries
        // the same id and symptoms extras.
        RapidImageCapture capture = capture(shadowOf(waiting).getNextStartedActivity());
        View submit = capture.findViewById(R.id.BtnSubmit);
        // Submit checks the result first and the image second, each with its own toast.
        click(submit);
        assertEquals("Please select result", ShadowToast.getTextOfLatestToast());
        click(capture.TvResultNo);
        click(submit);
        assertEquals("Please capture image", ShadowToast.getTextOfLatestToast());

        // Gives the external storage directory nonzero block counts in Robolectric before the
        // image view is clicked.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        click(capture.Img);
        // Clicking the image requests the camera, with an output Uri in EXTRA_OUTPUT.
        Intent camera = shadowOf(capture).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writing a 64 by 48 JPEG to that path plays the camera's part, so the file exists when
        // the result comes back.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivering RESULT_OK makes the screen upload the file. The server records the file name
        // in uploads, and the assertions below check that name against imageName.
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK, null);
        reply();
        assertEquals("image/video upload is successfull", ShadowToast.getTextOfLatestToast());
        assertEquals(output.getLastPathSegment(), capture.imageName);
        assertTrue(server.uploads.contains(capture.imageName));

        // With a result and an uploaded image, submit passes the server's updateResult checks,
        // which store ResultCode "0" on sample 11.
        click(submit);
        reply();
        assertEquals("0", sample("11").getString("RESULT"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Sample Collected Successfully", ((TextView) done.findViewById(R.id.TvStatus)).getText().toString());
        // OK on the success dialog finishes the capture screen and reopens the list with index
        // "3".
        click(done.findViewById(R.id.BtnOK));
        assertTrue(capture.isFinishing());
        Intent back = shadowOf(capture).getNextStartedActivity();
        assertEquals(SubmittedSampleRapidTest.class.getName(), back.getComponent().getClassName());
        assertEquals("3", back.getStringExtra("index"));
        SubmittedSampleRapidTest after = start(SubmittedSampleRapidTest.class, back);
        reply();
        // The reopened waiting list no longer holds sample 11. Because that sample is negative
        // with symptoms, it now appears on list 2.
        assertFalse(ids(after).contains("11"));
        assertTrue(ids(open("2")).contains("11"));
    }

    /**
     * Opens the list for the given index extra and returns it once its first page has arrived.
     */
    private SubmittedSampleRapidTest open(String index) {
        SubmittedSampleRapidTest list = start(SubmittedSampleRapidTest.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmittedSampleRapidTest.class).putExtra("index", index));
        reply();
        // Clearing what the launch started means that getNextStartedActivity later returns only
        // what a click started, or null.
        shadowOf(list).clearNextStartedActivities();
        return list;
    }

    /**
     * Retargets the given intent at RapidImageCapture, so both a fresh intent and one started by
     * the list work. It then waits until labList has loaded, so the pickers have options before
     * they are clicked.
     */
    private RapidImageCapture capture(Intent intent) {
        RapidImageCapture capture = start(RapidImageCapture.class, intent.setClass(RuntimeEnvironment.getApplication(), RapidImageCapture.class));
        waitFor(() -> !capture.labList.isEmpty());
        return capture;
    }

    /** The ids of the user's samples of a kind that the server holds, newest first, from..to. */
    private static List<String> held(int index, int from, int to) throws Exception {
        // Walks the server's samples backwards because save() appends new ones, which gives newest
        // first. The condition groups as a USER match AND (index below 2, OR index 2 with RESULT
        // "0" and SYMPTOMS_YN "1", OR index 3 with an empty RESULT). These are the filters that
        // sampleList applies.
        List<String> ids = new ArrayList<>();
        // Takes the same lock as the server's request handler, so a request being handled cannot
        // change samples mid-walk.
        synchronized (server) {
            for (int i = server.samples.length() - 1; i >= 0; i--) {
                JSONObject s = server.samples.getJSONObject(i);
                String result = s.getString("RESULT");
                if (s.getString("USER").equals("phc_gannavaram") && (index < 2 || index == 2 && result.equals("0")
                        && s.getString("SYMPTOMS_YN").equals("1") || index == 3 && result.isEmpty())) {
                    ids.add(s.getString("ID"));
                }
            }
        }
        // Both bounds are clamped to the count: with 14 matches, held(1, 0, 20) gives all 14 and
        // held(1, 0, 10) gives the newest 10. The sublist is copied into a new list before
        // returning.
        return new ArrayList<>(ids.subList(Math.min(from, ids.size()), Math.min(to, ids.size())));
    }

    /**
     * Returns the first sample with that ID. An unknown id gives null, and the caller's getString
     * then throws a NullPointerException.
     */
    private static JSONObject sample(String id) throws Exception {
        synchronized (server) {
            return server.find(server.samples, "ID", id);
        }
    }

    /**
     * Ids in the screen's order, for comparing with held().
     */
    private static List<String> ids(SubmittedSampleRapidTest list) {
        List<String> ids = new ArrayList<>();
        for (SampleRecord s : list.samples) {
            ids.add(s.id);
        }
        return ids;
    }

    /**
     * Measures at exactly 480 by 800 and then lays out, so the recycler binds the rows that fit
     * and findViewHolderForAdapterPosition can return holders for them.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
    }

    /**
     * Scrolls before laying out so that the requested row is bound; a row left off screen has no
     * holder, and itemView would throw.
     */
    private static View row(SubmittedSampleRapidTest list, int position) {
        list.RvSamplesRapid.scrollToPosition(position);
        layout(list.RvSamplesRapid);
        return list.RvSamplesRapid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The view must be a TextView, otherwise the cast throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
