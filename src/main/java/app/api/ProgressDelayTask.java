/*
 * Shows the activity's progress bar, waits 1.5 seconds on a background thread, then hides the bar,
 * so it stays visible for a fixed time. onPreExecute and onPostExecute, which touch the view, run
 * on the main thread.
 */
package app.api;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.galsavio.rapidtest.SubmittedSampleRapidTest;

public class ProgressDelayTask extends AsyncTask<Void, Void, Void> {

    public final SubmittedSampleRapidTest activity;

    public ProgressDelayTask(SubmittedSampleRapidTest activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            // The wait is 1500 ms. If the thread is interrupted, the wait ends early and is
            // logged, and the bar is still hidden afterwards.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            Log.e("MainActivity", e.getMessage());
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
