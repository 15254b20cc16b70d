/*
 * Card click handler that acts only when the adapter's status filter is "3" and the sample is
 * waiting for result. It closes the current screen and opens image capture, passing the sample's
 * id and symptoms flag.
 */
package app.sample.ui;

import android.content.Intent;
import android.view.View;

import app.model.SampleRecord;

import com.galsavio.rapidtest.RapidImageCapture;
import com.galsavio.rapidtest.SubmittedSampleRapidTest;

public class DeclareResultClickListener implements View.OnClickListener {

    public final SampleAdapter adapter;
    public final SampleRecord sample;

    public DeclareResultClickListener(SampleAdapter adapter, SampleRecord sample) {
        this.adapter = adapter;
        this.sample = sample;
    }

    @Override
    public void onClick(View v) {
        if (adapter.statusFilter.equalsIgnoreCase("3")) {
            if (sample.sampleStatus.equalsIgnoreCase("waiting for result")) {
                ((SubmittedSampleRapidTest) adapter.context).finish();
                // finish only marks the activity to close, so its context can still start the
                // capture screen.
                adapter.context.startActivity(new Intent(adapter.context, RapidImageCapture.class)
                        .putExtra("id",sample.id)
                        .putExtra("symptoms_yn",sample.symptomsYn)
                );
            }
        }
    }
}
