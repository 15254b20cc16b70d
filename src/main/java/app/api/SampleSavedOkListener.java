/*
 * OK button of the saved-sample dialog: dismisses it, finishes the RapiTTestForm and opens
 * MainActivity, so going back from home does not land on the finished form.
 */
package app.api;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galsavio.rapidtest.MainActivity;
import com.galsavio.rapidtest.RapiTTestForm;

public class SampleSavedOkListener implements View.OnClickListener {

    public final RapiTTestForm form;
    public final Dialog dialog;

    public SampleSavedOkListener(RapiTTestForm form, Dialog dialog) {
        this.form = form;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        form.finish();
        form.startActivity(new Intent(form, MainActivity.class));
    }
}
