// Stand-in for Huawei Mobile Services (HMS location).
package com.huawei.hms.location;

import android.location.Location;

public final class LocationResult {
    public Location getLastLocation() {
        return null;
    }
}
