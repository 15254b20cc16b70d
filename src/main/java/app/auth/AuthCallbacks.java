/*
 * Outcomes the auth listeners report: success, logout, server error, network failure, or
 * exception.
 */
package app.auth;

import org.json.JSONObject;

public interface AuthCallbacks {

    void onLogout(String message);

    void onServerError(JSONObject json);

    void onNetworkError(String msg);

    void onSuccess(JSONObject json);

    void onException(String msg);
}
