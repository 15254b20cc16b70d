package app.auth;

import c.a.b.q;
import app.util.AppUtils;

import org.json.JSONObject;

/**
 * Handles the token refresh reply.
 */
public final class TokenResponseListener implements q.b_2 {

    // Stores the refreshed token and continues, or reports the failure
    @Override
    public void a(Object o) {
        JSONObject response = (JSONObject) o;
        // Progress is closed first so it goes away on every outcome, including exceptions.
        AppUtils.dismissProgress();
        response.toString();
        try {
            if (response.getString("result").equalsIgnoreCase("success")) {
                // The token is saved before continuing so later requests send it as Auth-Key.
                ApiClient.sessionManager.putString("MoAp_token", response.getString("token"));
                ApiClient.onLoginSuccess();
            } else {
                if (response.getString("error").equalsIgnoreCase("logout")) {
                    ApiClient.callbacks.onLogout("logout");
                } else {
                    ApiClient.callbacks.onFailure(response);
                }
            }
        } catch (Exception e) {
            // A missing "result" or "error" key ends up here and is reported through onException.
            e.printStackTrace();
            ApiClient.callbacks.onException(e.getMessage());
        }
    }
}
