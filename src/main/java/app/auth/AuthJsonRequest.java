/*
 * Volley JSON request that adds app identity and session credentials as headers to each call. The
 * headers are built at send time from the static ApiClient context and session manager, so both
 * must be set before a request is sent.
 */
package app.auth;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AuthJsonRequest extends JsonObjectRequest {

    public AuthJsonRequest(int method, String url, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, json, listener, errorListener);
    }

    // Headers sent with the request
    @Override
    public Map<String, String> getHeaders() {
        String version;
        try {
            PackageInfo pInfo = ApiClient.context.getPackageManager().getPackageInfo(ApiClient.context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves the ver header empty instead of failing the request.
            version = "";
            e.printStackTrace();
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("ver", version);
        // Values are decrypted on every call, so a token stored by a refresh is sent with the next
        // request.
        headers.put("username", ApiClient.sessionManager.decryptValue("MoAp_Username"));
        headers.put("Auth-Key", ApiClient.sessionManager.decryptValue("MoAp_token"));
        headers.put("App-Id", ApiClient.context.getPackageName());
        headers.put("Content-Type", "application/json");

        return headers;
    }
}
