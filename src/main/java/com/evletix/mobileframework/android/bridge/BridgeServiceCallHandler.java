/*
 * Base for the fallback that answers bridge service calls no registered module serves;
 * implementations receive the service name, the raw JSON request and the hosting Activity.
 */
package com.evletix.mobileframework.android.bridge;

import android.app.Activity;
import android.content.Context;

import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;

public abstract class BridgeServiceCallHandler {

    protected Context context;

    public BridgeServiceCallHandler(final Context context) {
        this.context = context;
    }
    public abstract BridgeSBGResponse callNativeBridge(String service, String request, Activity hostingActivity);
}
