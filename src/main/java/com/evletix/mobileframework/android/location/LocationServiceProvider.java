/*
 * Gets the LocationTracker through the LocationProvider Hilt entry point on the application
 * context, for callers that cannot use injection.
 */
package com.evletix.mobileframework.android.location;

import com.evletix.mobileframework.util.AppUtil;
import dagger.hilt.android.EntryPointAccessors;

public abstract class LocationServiceProvider {

    public static LocationTracker getLocationService() {
        return EntryPointAccessors.fromApplication(AppUtil.getAppContext2(), LocationProvider.class).getLocationTracker();
    }

}
