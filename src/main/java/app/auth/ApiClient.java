/*
 * Posts each request as a JSON object on one shared Volley queue, optionally covering the screen
 * with a progress dialog, and sends the reply to TokenResponseListener or AuthErrorListener, both
 * wrapping the caller's AuthCallbacks. Every URL first goes through serverUrl.
 */
package app.auth;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.util.AppUtils;
import app.util.SessionManager;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the app's requests to its backend as JSON posts on one Volley queue.
 */
public class ApiClient {

    /**
     * Static state shared by all callers: the application context the queue was built for, and a
     * SessionManager built alongside it.
     */
    public static Context context;
    public static SessionManager sessionManager;
    public static RequestQueue requestQueue;

    public static void sendRequest(AuthCallbacks callbacks, String url, Map<String, String> params, Context activity, String flag) {
        // A new queue is made when there is none, or when the application context differs from the
        // one the queue was built with; in that case the old queue is stopped first.
        if (requestQueue == null || context != activity.getApplicationContext()) {
            if (requestQueue != null) {
                requestQueue.stop();
            }
            context = activity.getApplicationContext();
            requestQueue = Volley.newRequestQueue(context);
            sessionManager = new SessionManager(context);
        }
        // Only the flag "show" (in any case) opens a progress dialog, after dismissing the one
        // AppUtils holds; any other flag sends without one, and a null flag throws here.
        if (flag.equalsIgnoreCase("show")) {
            AppUtils.dismissDialog();
            AppUtils.progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        }
        // The params map becomes a flat JSON object of string values.
        requestQueue.add(new AuthJsonRequest(Request.Method.POST, serverUrl(url), new JSONObject(params),
                new TokenResponseListener(callbacks), new AuthErrorListener(callbacks)));
    }

    // The system property rapidtest.server, when set, replaces the scheme, host and port of a URL.
    public static String serverUrl(String url) {
        String server = System.getProperty("rapidtest.server");
        return server == null ? url : url.replaceFirst("^\\w+://[^/]+", server);
    }
}
