/*
 * OK button of a dialog shown over RapidImageCapture: it closes the dialog, finishes the capture
 * screen and opens SubmittedSampleRapidTest with index "3".
 */
package app.api;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galsavio.rapidtest.RapidImageCapture;
import com.galsavio.rapidtest.SubmittedSampleRapidTest;

public class DialogOkListener implements View.OnClickListener {

    public final RapidImageCapture activity;
    public final Dialog dialog;

    public DialogOkListener(RapidImageCapture activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before its activity finishes.
        dialog.dismiss();
        activity.finish();
        activity.startActivity(new Intent(activity, SubmittedSampleRapidTest.class).putExtra("index", "3"));
    }
}
