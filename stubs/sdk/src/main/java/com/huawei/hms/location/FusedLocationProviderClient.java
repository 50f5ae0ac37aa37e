// Stand-in for Huawei Mobile Services (HMS location): delivers, once, the location the host gives in the
// system property stubs.location ("latitude,longitude"); without it, none.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String setting = System.getProperty("stubs.location");
        if (setting == null) return new Task<>();
        String[] latLng = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        new Handler(looper).post(() -> callback.onLocationResult(new LocationResult(location)));
        return new Task<>(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return new Task<>(null);
    }
}
