/*
 * Firebase-facing contract covering named events with Bundle parameters, the user id, tracking
 * state and the current screen.
 */
package com.evletix.mobile.android.analytics.firebase;

import android.app.Activity;
import android.os.Bundle;

public interface FirebaseTracker {

    void logEvent(String event, Bundle params);

    void setUserId(String uid);

    void setTrackingEnabled(String on);

    void setScreenName(String name);

    void setCurrentScreen(Activity activity, String name, String clazz);
}
