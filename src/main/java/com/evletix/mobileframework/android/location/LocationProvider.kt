package com.evletix.mobileframework.android.location

/**
 * Supplies the LocationTracker that callers read locations from.
 */
interface LocationProvider {

    fun getLocationTracker(): LocationTracker
}
