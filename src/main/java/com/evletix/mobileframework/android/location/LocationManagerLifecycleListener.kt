/*
 * Ties location tracking to the dashboard's load and refresh cycle, and does so only when the
 * location request header feature is enabled. load stops the tracker, and onRefresh starts it
 * again in a coroutine on the supplied context.
 */
package com.evletix.mobileframework.android.location

import com.evletix.mobile.android.dashboard.AsyncLoader
import com.evletix.mobile.android.dashboard.Refreshable
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.features.isEnabled
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LocationManagerLifecycleListener(
    private val locationManager: LocationTracker,
    private val coroutineContext: CoroutineContext,
) : Refreshable, AsyncLoader {

    override suspend fun load() {
        if (FrameworkFeature.LOCATION_REQUEST_HEADER.isEnabled()) {
            locationManager.stop()
        }
    }

    override fun onRefresh() {
        if (FrameworkFeature.LOCATION_REQUEST_HEADER.isEnabled()) {
            // The call is launched rather than made directly, so onRefresh returns at once without
            // waiting for start.
            EmptyCoroutineScope.INSTANCE.launch(coroutineContext) {
                locationManager.start()
            }
        }
    }
}
