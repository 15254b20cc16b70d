/*
 * When checked, turns on CBSelectALL and the eleven condition boxes from CBPulmonary to CBAsthma,
 * then turns CBNone off. When unchecked, it unchecks only CBSelectALL, and the condition boxes
 * keep whatever state they had.
 */
package app.api;

import android.widget.CompoundButton;

import com.galsavio.rapidtest.RapiTTestForm;

public class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RapiTTestForm form;

    public SelectAllCheckListener(RapiTTestForm form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // CBSelectALL is forced on even when the event came from another box.
            if (!form.CBSelectALL.isChecked()) {
                form.CBSelectALL.setChecked(true);
            }
            form.CBPulmonary.setChecked(true);
            form.CBKidney.setChecked(true);
            form.CBLiver.setChecked(true);
            form.CBDiabetes.setChecked(true);
            form.CBHyperTension.setChecked(true);
            form.CBCardio.setChecked(true);
            form.CBImmunosuppression.setChecked(true);
            form.CBCancer.setChecked(true);
            form.CBHiv.setChecked(true);
            form.CBBronchitis.setChecked(true);
            form.CBAsthma.setChecked(true);
            // CBNone is cleared last, after every condition box is checked.
            if (form.CBNone.isChecked()) {
                form.CBNone.setChecked(false);
            }
        } else {
            // The condition boxes are left as they are; only CBSelectALL is turned off.
            form.CBSelectALL.setChecked(false);
        }
    }
}
