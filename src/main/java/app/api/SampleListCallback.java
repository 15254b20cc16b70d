/*
 * Turns the server's sample-list reply into SampleRecord objects and shows them in the activity's
 * RecyclerView. pageFlag "0" is a first load: it clears activity.samples, refills it, and installs
 * a new adapter, layout manager and PaginationScrollListener. Any other flag appends a further
 * page, replaces the adapter and scrolls to scrollPosition. The activity's statusIndex picks which
 * JSON keys each record is read from. Errors, exceptions and empty first loads switch the screen
 * to the no-data panel.
 */
package app.api;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthCallbacks;
import app.model.SampleRecord;
import app.sample.ui.SampleAdapter;
import app.util.AppUtils;

import com.galsavio.rapidtest.LoginActivity;
import com.galsavio.rapidtest.SubmittedSampleRapidTest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SampleListCallback implements AuthCallbacks {
    public final SubmittedSampleRapidTest activity;
    /**
     * "0" is a fresh load, and any other value with data is treated as a further page. On an empty
     * reply, only "1" keeps the loaded list.
     */
    public final String pageFlag;
    /**
     * The adapter position to scroll to after a page is appended.
     */
    public final int scrollPosition;

    public SampleListCallback(SubmittedSampleRapidTest activity, String pageFlag, int scrollPosition) {
        this.activity = activity;
        this.pageFlag = pageFlag;
        this.scrollPosition = scrollPosition;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // A reply without a Details array throws, and the catch below shows the no-data panel.
            JSONArray data = response.getJSONArray("Details");
            if (data.length() > 0) {
                activity.LLSearch.setVisibility(View.VISIBLE);
                activity.LLNOData.setVisibility(View.GONE);
                activity.RvSamplesRapid.setVisibility(View.VISIBLE);
                // Collects a later page's records until the loop ends; it stays unused on a first
                // load.
                List<SampleRecord> samplesResponse = new ArrayList<>();
                // Clearing before the loop makes a first load replace the list rather than extend
                // it.
                if (pageFlag.equalsIgnoreCase("0")) {
                    activity.samples.clear();
                }
                for (int i = 0; i < data.length(); i++) {
                    SampleRecord sampleDetail = new SampleRecord();
                    JSONObject objectDeatils = data.getJSONObject(i);
                    // statusIndex "0" reads the sample keys. Any other value reads the household
                    // keys, mapping HH_ID to sampleId, NAME to citizenName, and
                    // SAMPLE_INSERTEDDATE and SAMPLE_INSERTEDTIME to the collection date and time.
                    if (activity.statusIndex.equalsIgnoreCase("0")) {
                        sampleDetail.sampleId = objectDeatils.getString("SAMPLE_ID");
                        sampleDetail.uidNumber = objectDeatils.getString("UID_NUM");
                        sampleDetail.citizenName = objectDeatils.getString("CITIZEN_NAME");
                        // The value is not stored, but getString still throws if MOBILENO or
                        // INSERTED_ON is missing, which fails the whole reply.
                        objectDeatils.getString("MOBILENO");
                        sampleDetail.collectionDate = objectDeatils.getString("COLLECTION_DATE");
                        sampleDetail.collectionTime = objectDeatils.getString("COLLECTION_TIME");
                        objectDeatils.getString("INSERTED_ON");
                        sampleDetail.sampleStatus = objectDeatils.getString("SAMPLE_STATUS");
                        sampleDetail.symptomsYn = objectDeatils.getString("SYMPTOMS_YN");
                        sampleDetail.id = objectDeatils.getString("ID");
                        // PDF_Url is optional; if it is absent, pdfUrl is not assigned.
                        if (objectDeatils.has("PDF_Url")) {
                            sampleDetail.pdfUrl = objectDeatils.getString("PDF_Url");
                        }
                    } else {
                        // None of these reads stores anything, yet every key must be present: one
                        // missing key throws JSONException, and the catch drops the page and shows
                        // the no-data panel.
                        objectDeatils.getString("DIST_CODE");
                        objectDeatils.getString("DIST_NAME");
                        objectDeatils.getString("MANDAL_CODE");
                        objectDeatils.getString("MANDAL_NAME");
                        objectDeatils.getString("GP_CODE");
                        objectDeatils.getString("GP_NAME");
                        objectDeatils.getString("SEC_NAME");
                        objectDeatils.getString("RURAL_URBAN");
                        sampleDetail.sampleId = objectDeatils.getString("HH_ID");
                        sampleDetail.uidNumber = objectDeatils.getString("UID_NUM");
                        sampleDetail.citizenName = objectDeatils.getString("NAME");
                        objectDeatils.getString("AGE");
                        objectDeatils.getString("MOBILE");
                        objectDeatils.getString("GENDER");
                        objectDeatils.getString("ADDRESS");
                        sampleDetail.collectionDate = objectDeatils.getString("SAMPLE_INSERTEDDATE");
                        sampleDetail.collectionTime = objectDeatils.getString("SAMPLE_INSERTEDTIME");
                        objectDeatils.getString("NO_OF_DAYS");
                        objectDeatils.getString("SAMPLE_INSERTEDDATE");
                        sampleDetail.sampleStatus = objectDeatils.getString("SAMPLE_STATUS");
                        sampleDetail.symptomsYn = objectDeatils.getString("SYMPTOMS_YN");
                        sampleDetail.id = objectDeatils.getString("ID");
                        if (objectDeatils.has("PDF_Url")) {
                            sampleDetail.pdfUrl = objectDeatils.getString("PDF_Url");
                        }
                    }
                    // First-load records go straight into activity.samples. Later-page records
                    // wait in samplesResponse, so a failure partway through a page appends
                    // nothing.
                    if (pageFlag.equalsIgnoreCase("0")) {
                        activity.samples.add(sampleDetail);
                    } else {
                        samplesResponse.add(sampleDetail);
                    }
                }
                if (pageFlag.equalsIgnoreCase("0")) {
                    if (activity.samples.size() > 0) {
                        activity.sampleAdapter = new SampleAdapter(activity.samples, activity, activity.statusIndex);
                        activity.layoutManager = new LinearLayoutManager(activity);
                        activity.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        activity.RvSamplesRapid.setLayoutManager(activity.layoutManager);
                        activity.RvSamplesRapid.setAdapter(activity.sampleAdapter);
                        // addOnScrollListener adds to any listeners already on the view and does
                        // not replace them. This one gets the activity's pageSize and a new
                        // one-element counter starting at 0.
                        activity.RvSamplesRapid.addOnScrollListener(new PaginationScrollListener(activity, activity.pageSize, activity.layoutManager, new int[]{0}));
                    } else {
                        activity.TvNoDATA.setText("Records are empty");
                        activity.LLNOData.setVisibility(View.VISIBLE);
                        activity.RvSamplesRapid.setVisibility(View.GONE);
                    }
                } else {
                    // Appending first lets the new adapter show both old and new pages; for
                    // example, 20 loaded rows plus 10 new ones gives 30 rows.
                    activity.samples.addAll(samplesResponse);
                    activity.progressBar.setVisibility(View.GONE);
                    RecyclerView RvSamplesRapid = activity.RvSamplesRapid;
                    SampleAdapter sampleAdapter = new SampleAdapter(activity.samples, activity, activity.statusIndex);
                    int position = scrollPosition;
                    // After the new adapter is set, scrollToPosition moves the list to the
                    // scrollPosition the caller supplied.
                    RvSamplesRapid.setAdapter(sampleAdapter);
                    RvSamplesRapid.invalidate();
                    RvSamplesRapid.scrollToPosition(position);
                }
            } else if (pageFlag.equalsIgnoreCase("1")) {
                // An empty next page: the records already loaded stay.
                activity.progressBar.setVisibility(View.GONE);
            } else {
                // An empty reply whose flag is not "1" hides the search bar and shows the no-data
                // panel and a toast.
                activity.LLSearch.setVisibility(View.GONE);
                activity.TvNoDATA.setText("Records are empty");
                activity.LLNOData.setVisibility(View.VISIBLE);
                activity.RvSamplesRapid.setVisibility(View.GONE);
                AppUtils.showToast(activity.getApplicationContext(), "data is empty, patient details fetching failed");
            }
        } catch (Exception e) {
            // Any parse or view failure in the branches above, including a missing key, ends here
            // with the no-data panel.
            activity.TvNoDATA.setText("Records are empty");
            activity.LLNOData.setVisibility(View.VISIBLE);
            activity.RvSamplesRapid.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onLogout(String message) {
        // Logout clears the stored session and replaces this screen with LoginActivity.
        activity.sessionManager.clearSession();
        activity.finish();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void onServerError(JSONObject response) {
        // The panel is shown before "error" is read, so it appears even when that key is missing
        // and the catch only prints.
        activity.LLNOData.setVisibility(View.VISIBLE);
        activity.RvSamplesRapid.setVisibility(View.GONE);
        try {
            activity.TvNoDATA.setText(response.getString("error"));
            AppUtils.showToast(activity.getApplicationContext(), response.getString("error"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Network errors and exceptions are handled the same way: the message goes to both the
        // no-data text and a toast.
        activity.TvNoDATA.setText(message);
        activity.LLNOData.setVisibility(View.VISIBLE);
        activity.RvSamplesRapid.setVisibility(View.GONE);
        AppUtils.showToast(activity.getApplicationContext(), message);
    }

    @Override
    public void onException(String message) {
        activity.TvNoDATA.setText(message);
        activity.LLNOData.setVisibility(View.VISIBLE);
        activity.RvSamplesRapid.setVisibility(View.GONE);
        AppUtils.showToast(activity.getApplicationContext(), message);
    }
}
