/*
 * Volley error listener that closes the shared progress dialog, then passes the error's message to
 * the callbacks' network-error handler.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.util.AppUtils;

public final class AuthErrorListener implements Response.ErrorListener {

    public final AuthCallbacks callbacks;

    public AuthErrorListener(AuthCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed first so it is gone before any callback code runs.
        AppUtils.dismissDialog();
        callbacks.onNetworkError(error.getMessage());
    }
}
