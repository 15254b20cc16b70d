package app.auth;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import c.a.b.q;
import c.a.b.w.h;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request that adds app and session headers.
 */
public final class AuthJsonRequest extends h {

    public AuthJsonRequest(int method, String url, JSONObject json, q.b_2 listener, q.a_2 errorListener) {
        super(method, url, json, listener, errorListener);
    }

    // Headers sent with the request
    @Override
    public Map<String, String> e() {
        // Headers are rebuilt on each call, so the latest stored username and token are sent.
        String version;
        try {
            PackageInfo pInfo = ApiClient.context.getPackageManager().getPackageInfo(ApiClient.context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version header is sent empty rather than dropped.
            version = "";
            e.printStackTrace();
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("ver", version);
        headers.put("username", ApiClient.sessionManager.getString("MoAp_Username"));
        headers.put("Auth-Key", ApiClient.sessionManager.getString("MoAp_token"));
        headers.put("App-Id", ApiClient.context.getPackageName());
        headers.put("Content-Type", "application/json");

        return headers;
    }
}
