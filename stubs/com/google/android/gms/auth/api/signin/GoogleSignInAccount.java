// Stand-in for the sign-in service's account type (play-services-auth): the served class keeps this
// constructor private. Only the two members the app calls, reading the JSON that GoogleSignInCache stores.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    public final int versionCode;
    /**
     * These are public fields here. The play-services class keeps them private and exposes them
     * through getters such as getId, getEmail and getDisplayName, which this stub does not define.
     */
    public final String id, token, email, name, idToken, serverAuthCode, serverClientId, locale;
    public final Uri photoUrl;
    public final long writeTime;
    public final List<Scope> grantedScopes;

    public GoogleSignInAccount(int versionCode, String id, String token, String email, String name, Uri photoUrl,
                               String idToken, long writeTime, String serverAuthCode, List<Scope> grantedScopes,
                               String serverClientId, String locale) {
        this.versionCode = versionCode;
        this.id = id;
        this.token = token;
        this.email = email;
        this.name = name;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
        this.writeTime = writeTime;
        this.serverAuthCode = serverAuthCode;
        this.grantedScopes = grantedScopes;
        this.serverClientId = serverClientId;
        this.locale = locale;
    }

    public static GoogleSignInAccount fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        List<Scope> scopes = new ArrayList<>();
        JSONArray array = o.optJSONArray("grantedScopes");
        for (int i = 0; array != null && i < array.length(); i++) {
            scopes.add(new Scope(array.getString(i)));
        }
        String photo = o.optString("photoUrl", null);
        return new GoogleSignInAccount(o.optInt("versionCode", 3), o.optString("id", null), o.optString("token", null),
                o.optString("email", null), o.optString("name", null), photo == null ? null : Uri.parse(photo),
                o.optString("idToken", null), o.getLong("writeTime"), o.optString("serverAuthCode", null), scopes,
                o.optString("serverClientId", null), o.optString("locale", null));
    }
}
