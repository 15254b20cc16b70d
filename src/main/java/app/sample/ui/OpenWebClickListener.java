/*
 * Click handler that opens the sample's PDF link in an external viewer, with the decrypted session
 * username added as a query parameter.
 */
package app.sample.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.SampleRecord;
import app.util.SessionManager;

import com.galsavio.rapidtest.SubmittedSampleRapidTest;

public class OpenWebClickListener implements View.OnClickListener {

    public final SampleAdapter adapter;
    public final SampleRecord sample;

    public OpenWebClickListener(SampleAdapter adapter, SampleRecord sample) {
        this.adapter = adapter;
        this.sample = sample;
    }

    @Override
    public void onClick(View v) {
        try {
            // This replaces the adapter's prefs on every click; the cast needs the context to be a
            // SubmittedSampleRapidTest.
            adapter.prefs = new SessionManager((SubmittedSampleRapidTest) adapter.context);
            // pdfUrl must already hold a query string, since the username is joined with "&".
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sample.pdfUrl+"&username="+adapter.prefs.decryptValue("MoAp_Username")));
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
