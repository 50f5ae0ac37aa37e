/*
 * Keeps the most recent device location in lastLocation while tracking is running. start checks
 * permission and GPS, then registers once for periodic high-accuracy updates, using Google
 * services if available and otherwise Huawei services. stop unregisters from the same service and
 * resets the state. Both services' callbacks write into lastLocation on the main looper, and the
 * started flag stops start and stop from registering or unregistering twice.
 */
package com.evletix.mobileframework.android.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability
import com.evletix.mobileframework.android.permissions.isCoarseLocationGranted
import com.evletix.mobileframework.android.permissions.isFineLocationGranted
import com.evletix.mobileframework.android.permissions.isGpsEnabled
import com.evletix.mobileframework.library.logging.Log
import java.util.concurrent.atomic.AtomicBoolean
import com.huawei.hms.location.FusedLocationProviderClient as HuaweiFusedLocationProviderClient

/**
 * Five minutes: 5 × 60 × 1000 = 300,000 ms between requested updates.
 */
private const val LOCATION_REQUEST_INTERVAL: Long = 5 * 60 * 1000L

/**
 * Utility to track the last captured location
 * when the app is in memory
 * */
class LocationTracker(
    private val context: Context,
    private val mobileServices: MobileServicesAvailability,
    private val gmsClient: FusedLocationProviderClient,
    private val hmsClient: HuaweiFusedLocationProviderClient,
) {

    /**
     * Set by the first start that passes the checks and cleared by stop, so repeat calls do
     * nothing.
     */
    private val started = AtomicBoolean(false)
    private val gmsListener = LocationListener { location -> onLocation(location) }
    private val hmsCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Results with no last location are ignored, so the previous state stays.
            result.lastLocation?.let {
                lastLocation = LocationState.Available(it.latitude, it.longitude, it.time)
            }
        }
    }

    var lastLocation: LocationState = LocationState.Undetermined.instance
        private set

    private fun onLocation(location: Location) {
        lastLocation = LocationState.Available(location.latitude, location.longitude, location.time)
    }

    @SuppressLint("MissingPermission")
    fun start() {
        // Location tracking requires at least the coarse location permission.
        if (context.isFineLocationGranted() || context.isCoarseLocationGranted()
        ) {
            // A disabled GPS is also reported as PermissionDenied, so the state alone does not
            // tell the two cases apart.
            if (!context.isGpsEnabled()) {
                Log.error("GPS disabled")
                lastLocation = LocationState.PermissionDenied.instance
                return
            }
        } else {
            Log.error("Permission not granted")
            lastLocation = LocationState.PermissionDenied.instance
            return
        }

        // The flag is taken only after the checks pass, so a failed start leaves later calls free
        // to try again.
        if (started.getAndSet(true)) {
            Log.info("Already started")
            return
        }

        if (mobileServices.isGoogleAvailable()) {
            val request = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                LOCATION_REQUEST_INTERVAL
            ).build()
            gmsClient.requestLocationUpdates(request, gmsListener, Looper.getMainLooper())
        } else if (mobileServices.isHuaweiAvailable()) {
            val request = com.huawei.hms.location.LocationRequest()
            request.setPriority(com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
            request.setInterval(LOCATION_REQUEST_INTERVAL)
            hmsClient.requestLocationUpdates(request, hmsCallback, Looper.getMainLooper())
        }
    }

    fun stop() {
        if (started.getAndSet(false)) {
            // The service is chosen in the same order as in start, so while availability is
            // unchanged, the listener removed is the one that was registered.
            if (mobileServices.isGoogleAvailable()) {
                gmsClient.removeLocationUpdates(gmsListener)
            } else if (mobileServices.isHuaweiAvailable()) {
                hmsClient.removeLocationUpdates(hmsCallback)
            }
            // The state is reset only when tracking was running. A stop without a start leaves
            // lastLocation as it was, including PermissionDenied.
            lastLocation = LocationState.Undetermined.instance
        }
    }
}
