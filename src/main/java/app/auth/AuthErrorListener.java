package app.auth;

import c.a.b.q;
import c.a.b.u;
import app.util.AppUtils;

/**
 * Closes progress and forwards the request error message, which may be null.
 */
public final class AuthErrorListener implements q.a_2 {

    @Override
    public void a(u error) {
        AppUtils.dismissProgress();
        ApiClient.callbacks.onError(error.getMessage());
    }
}
