// Stand-in for the Firebase Analytics SDK (firebase-analytics): records and logs the events it is given.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Each logged event as its name and parameters, e.g. "screen_view {screen_name=home}". */
    public static final List<String> logged = new CopyOnWriteArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(name).append(" {");
        if (params != null) {
            for (String key : params.keySet()) event.append(event.charAt(event.length() - 1) == '{' ? "" : ", ").append(key).append('=').append(params.get(key));
        }
        logged.add(event.append('}').toString());
        Log.i("FirebaseAnalytics", "logEvent " + event);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        logEvent("screen_view", params);
    }
}
