/*
 * When checked, makes CBNone the only selection. It checks CBNone, unchecks the eleven condition
 * boxes from CBPulmonary to CBAsthma, and clears CBSelectALL. An uncheck does nothing, so the
 * condition boxes stay off until the user picks one again.
 */
package app.api;

import android.widget.CompoundButton;

import com.galsavio.rapidtest.RapiTTestForm;

public class NoneCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RapiTTestForm form;

    public NoneCheckListener(RapiTTestForm form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // CBNone is set even if the event came from it; setChecked on a box that is already
            // checked does not change its state.
            form.CBNone.setChecked(true);
            form.CBPulmonary.setChecked(false);
            form.CBKidney.setChecked(false);
            form.CBLiver.setChecked(false);
            form.CBDiabetes.setChecked(false);
            form.CBHyperTension.setChecked(false);
            form.CBCardio.setChecked(false);
            form.CBImmunosuppression.setChecked(false);
            form.CBCancer.setChecked(false);
            form.CBHiv.setChecked(false);
            form.CBBronchitis.setChecked(false);
            form.CBAsthma.setChecked(false);
            // CBSelectALL is cleared after the condition boxes, and only if it is on.
            if (form.CBSelectALL.isChecked()) {
                form.CBSelectALL.setChecked(false);
            }
        }
    }
}
