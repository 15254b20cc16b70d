/*
 * Cancel listener that ignores the event, letting a dialog register one without reacting.
 */
package app.util;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public DialogCancelListener() {
    }

    public final void onCancel( DialogInterface dialog) {
    }
}
