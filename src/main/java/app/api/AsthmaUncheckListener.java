/*
 * Unchecks the form's CBSelectALL and CBNone boxes whenever the box this listens to becomes
 * checked; unchecking it changes nothing.
 */
package app.api;

import android.widget.CompoundButton;

import com.galsavio.rapidtest.RapiTTestForm;

public class AsthmaUncheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RapiTTestForm form;

    public AsthmaUncheckListener(RapiTTestForm form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Each box is cleared only if it is checked, so a clear box gets no setChecked call.
            if (form.CBSelectALL.isChecked()) {
                form.CBSelectALL.setChecked(false);
            }
            if (form.CBNone.isChecked()) {
                form.CBNone.setChecked(false);
            }
        }
    }
}
