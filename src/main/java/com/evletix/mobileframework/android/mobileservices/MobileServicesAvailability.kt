/*
 * Reports whether Google Play services or Huawei Mobile Services can be used on this device; each
 * check is true only when its API returns ConnectionResult.SUCCESS. The secondary constructor
 * takes both libraries' shared instances, and the primary one lets other instances be passed in.
 */
package com.evletix.mobileframework.android.mobileservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

class MobileServicesAvailability(
    private val context: Context,
    private val googleApiAvailability: GoogleApiAvailability,
    private val huaweiApiAvailability: HuaweiApiAvailability
) {
    constructor(context: Context) : this(
        context,
        GoogleApiAvailability.getInstance(),
        HuaweiApiAvailability.getInstance()
    )

    fun isGoogleAvailable() =
        googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    fun isHuaweiAvailable() =
        huaweiApiAvailability.isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
}
