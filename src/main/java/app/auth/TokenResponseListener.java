/*
 * Volley success listener for token refresh responses: it closes the progress dialog, then routes
 * on the result field to one of the AuthCallbacks methods.
 */
package app.auth;

import com.android.volley.Response;
import app.util.AppUtils;

import org.json.JSONObject;

public final class TokenResponseListener implements Response.Listener<JSONObject> {

    public final AuthCallbacks callbacks;

    public TokenResponseListener(AuthCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    // Stores the refreshed token and continues, or reports the failure
    @Override
    public void onResponse(JSONObject response) {
        AppUtils.dismissDialog();
        try {
            if (response.getString("result").equalsIgnoreCase("success")) {
                // The token is stored before onSuccess, so any request the callback sends carries
                // the new Auth-Key.
                ApiClient.sessionManager.putEncrypted("MoAp_token", response.getString("token"));
                callbacks.onSuccess(response);
            } else {
                // A non-success response must have an error field; without it, getString throws
                // and onException is called.
                if (response.getString("error").equalsIgnoreCase("logout")) {
                    callbacks.onLogout("logout");
                } else {
                    callbacks.onServerError(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbacks.onException(e.getMessage());
        }
    }
}
