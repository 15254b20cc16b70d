/*
 * Shows the form's TvFirstDoseDate field while its box is checked. Unchecking clears the field's
 * text and hides it, so no first-dose date is kept after the option is turned off.
 */
package app.api;

import android.view.View;
import android.widget.CompoundButton;

import com.galsavio.rapidtest.RapiTTestForm;

public class FirstDoseDateToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final RapiTTestForm form;

    public FirstDoseDateToggleListener(RapiTTestForm form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            form.TvFirstDoseDate.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared before hiding, so a later check shows an empty field.
            form.TvFirstDoseDate.setText("");
            form.TvFirstDoseDate.setVisibility(View.GONE);
        }
    }
}
