/*
 * Callback that receives the FieldValues entry a user picks from a selection list.
 */
package app.sample.ui;

import app.model.FieldValues;

public interface ItemSelectListener {
    void onItemSelected(FieldValues data);
}
