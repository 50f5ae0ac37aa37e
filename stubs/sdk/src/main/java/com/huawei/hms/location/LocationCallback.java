// Stand-in for Huawei Mobile Services (HMS location).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
