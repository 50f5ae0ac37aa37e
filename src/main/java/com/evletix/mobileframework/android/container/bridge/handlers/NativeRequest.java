package com.evletix.mobileframework.android.container.bridge.handlers;

import android.app.Activity;
import android.content.Context;

/** A call from a web page to a native handler: its JSON payload and the activity showing the page. */
public class NativeRequest {
    private final String payload;
    private final Activity activity;

    public NativeRequest(String payload, Activity activity) {
        this.payload = payload;
        this.activity = activity;
    }

    public String getPayload() {
        return payload;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }
}
