/*
 * Lists samples already submitted to the server, loading them into a RecyclerView through
 * ButterKnife-bound views. The intent's "index" extra picks one of four server queries and the
 * screen title. loadSamples builds the request from that choice, the stored user details, a start
 * position and the search box text, then hands the reply to a SampleListCallback. The search
 * button and a SearchTextWatcher on EtSearch both drive reloads, and the static helpers let other
 * classes trigger a reload or start a ProgressDelayTask against this activity.
 */
package com.galsavio.rapidtest;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ProgressDelayTask;
import app.api.SampleListCallback;
import app.api.SearchTextWatcher;
import app.sample.ui.SampleAdapter;
import app.auth.ApiClient;
import app.model.SampleRecord;
import app.util.AppUtils;
import app.util.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class SubmittedSampleRapidTest extends AppCompatActivity {
    @BindView(R.id.TvNoDATA)
    public TextView TvNoDATA;
    @BindView(R.id.TvTitle)
    public TextView TvTitle;
    @BindView(R.id.EtSearch)
    public EditText EtSearch;
    @BindView(R.id.RvSamplesRapid)
    public RecyclerView RvSamplesRapid;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.LLSearch)
    public LinearLayout LLSearch;
    @BindView(R.id.LLNOData)
    public LinearLayout LLNOData;
    public SessionManager sessionManager;
    public SampleAdapter sampleAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Overwritten from the intent; if the "index" extra is absent it becomes null, so the first
     * equalsIgnoreCase in loadSamples throws and the catch there swallows it, leaving the list
     * unloaded.
     */
    public String statusIndex = "";


    public ArrayList<SampleRecord> samples = new ArrayList<>();
    public int pageSize = 10;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

        setContentView(R.layout.activity_submitted_sample_rapid_test);
        ButterKnife.bind(this);
        sessionManager = new SessionManager(SubmittedSampleRapidTest.this);
        Intent intent = getIntent();
        if (intent != null) {
            statusIndex = intent.getStringExtra("index");
            // The first page is requested from position "0" with flag "0"; the flag is passed
            // through untouched to SampleListCallback.
            loadSamples("0", "0");
        }
        EtSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    @OnClick(R.id.BtnSearch)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.BtnSearch:
                String searchWord = EtSearch.getText().toString();
                // An empty search word only shows a toast; otherwise the list restarts at position
                // 0, and loadSamples reads the word straight from EtSearch.
                if (searchWord.isEmpty() || searchWord.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter search word");
                } else {
                    loadSamples("0", "0");
                }

                break;
        }

    }

    /**
     * Static entry point so code holding only the activity reference can request another page or a
     * restart with its own start and flag.
     */
    public static void reloadSamples(SubmittedSampleRapidTest activity, String start, String flag) {

        activity.loadSamples(start, flag);

    }

    public final void loadSamples(String start, String flag) {
        // A fresh six-character uid is generated for every request and sent as the "uid"
        // parameter.
        String uid = AppUtils.randomString(6);
        try {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                String url = "https://portal.example:4024/mobile/covid-test/mobile_1.php?";
                // LinkedHashMap keeps insertion order, so the query-selector key comes first and
                // the shared parameters follow in the order they are put.
                HashMap<String, String> params = new LinkedHashMap<>();
                // Index 0 queries sample info, 1 all sample data, 2 RT-PCR data and 3 sample data
                // marked "waiting"; any other value sets no title and no query key, yet the
                // request is still sent with only the common parameters.
                if (statusIndex.equalsIgnoreCase("0")) {
                    TvTitle.setText("Completed Sample Collection");
                    params.put("getSamplesInfo", "true");
                } else if (statusIndex.equalsIgnoreCase("1")) {
                    TvTitle.setText("Completed Rapid Antigen Test");
                    params.put("getSamplesData", "true");
                    params.put("index", "all");
                } else if (statusIndex.equalsIgnoreCase("2")) {
                    TvTitle.setText("Rtpcr recommanded");
                    params.put("getRTPCRData", "true");
                } else if (statusIndex.equalsIgnoreCase("3")) {
                    TvTitle.setText("Rapid Antigen Result Declaration");
                    params.put("getSamplesData", "true");
                    params.put("index", "waiting");
                }
                params.put("uid", uid);
                // Username and mobile are stored encrypted in the session and decrypted for each
                // request.
                params.put("username", sessionManager.decryptValue("MoAp_Username"));
                params.put("mobile", sessionManager.decryptValue("MoAp_Mobile"));
                params.put("position", start);
                params.put("search", EtSearch.getText().toString());


                if (AppUtils.isNetworkAvailable(this)) {
                    // start is sent as text and also parsed to an int for the callback; a
                    // non-numeric start makes parseInt throw, which the catch below absorbs, so no
                    // request is sent.
                    ApiClient.sendRequest(new SampleListCallback(this, flag, Integer.parseInt(start)), url, params, this, "show");
                } else {
                    AppUtils.showToast(getApplicationContext(), "Need internet connection");
                }
            } else {
                AppUtils.showToast(getApplicationContext(), "need internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled, so repeats from a held key are ignored; the
        // screen is finished and MainActivity started. Every key returns false and super is never
        // called.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        return false;
    }

    /**
     * Static helper that starts a new ProgressDelayTask bound to the given activity on every call.
     */
    public static void showPageProgress(SubmittedSampleRapidTest activity) {
        new ProgressDelayTask(activity).execute();
    }

}
