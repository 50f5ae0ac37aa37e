package com.evletix.mobileframework.session;

import android.app.Activity;

/**
 * Extends SessionProvider with setters for a session token and id, activity binding, invalidation,
 * message display and token retrieval.
 */
public interface SessionController extends SessionProvider {

    void setSessionToken(String sessionToken);
    void setSessionId(String deviceId);

    void bindActivity(Activity activity);

    void invalidateSession();

    void showMessage(String message, int type);

    String getSessionToken();

}
