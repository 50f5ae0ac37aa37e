// Stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk, not served): records and logs tracked events.
package com.salesforce.marketingcloud.sfmcsdk;

import android.util.Log;

import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SFMCSdk {
    public static final List<EventManager.Event> tracked = new CopyOnWriteArrayList<>();

    public static void track(EventManager.Event... events) {
        for (EventManager.Event event : events) {
            tracked.add(event);
            Log.i("SFMCSdk", "track " + event.name);
        }
    }
}
