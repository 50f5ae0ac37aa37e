/*
 * Extension functions on Context that report whether either location permission is granted and
 * whether the GPS provider is enabled; each call asks the system again, so results are never
 * cached and can change between calls.
 */
package com.evletix.mobileframework.android.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService

fun Context.isCoarseLocationGranted(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

fun Context.isFineLocationGranted(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

fun Context.isGpsEnabled(): Boolean {
    val locationManager = getSystemService<LocationManager>()
    // A missing LocationManager service yields false instead of throwing.
    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
}

fun Context.hasLocationPermission(): Boolean = isCoarseLocationGranted() || isFineLocationGranted()
