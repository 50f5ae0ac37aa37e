package com.evletix.mobile.common.android.bridge;

import android.app.Activity;
import android.content.Context;

/** A native call from the page: its name, its JSON arguments, the hosting activity and the context. */
public class NativeBridgeCallArguments {
    private final String nativeCall;
    private final String args;
    private final Activity activity;
    private final Context context;

    public NativeBridgeCallArguments(String nativeCall, String args, Activity activity, Context context) {
        this.nativeCall = nativeCall;
        this.args = args;
        this.activity = activity;
        this.context = context;
    }

    public String getNativeCall() {
        return nativeCall;
    }

    public String getArgs() {
        return args;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }
}
