// Stand-in for Huawei Mobile Services (HMS base): the services count as present when the host gives a
// location in the system property stubs.location ("latitude,longitude"), which the location stand-in delivers.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return System.getProperty("stubs.location") != null ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
