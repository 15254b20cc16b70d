/*
 * Shows the form's TvSecondDoseDate field while its box is checked. Unchecking empties the field
 * and hides it, so no second-dose date remains once the option is off.
 */
package app.api;

import android.view.View;
import android.widget.CompoundButton;

import com.galsavio.rapidtest.RapiTTestForm;

public class SecondDoseDateToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final RapiTTestForm form;

    public SecondDoseDateToggleListener(RapiTTestForm form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            form.TvSecondDoseDate.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared before the field is hidden, so a later check shows it empty.
            form.TvSecondDoseDate.setText("");
            form.TvSecondDoseDate.setVisibility(View.GONE);
        }
    }
}
