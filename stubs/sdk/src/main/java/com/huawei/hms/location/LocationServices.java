// Stand-in for Huawei Mobile Services (HMS location).
package com.huawei.hms.location;

import android.content.Context;

/**
 * The context is ignored here; HMS builds its clients from it.
 */
public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }
}
