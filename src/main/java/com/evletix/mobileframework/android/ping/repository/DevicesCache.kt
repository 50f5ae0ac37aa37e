/*
 * Pairs a nullable device list with a nullable push-info flag.
 */
package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.library.profile.model.Device

internal data class DevicesCache(
    val devices: List<Device>?,
    val hasPushInfo: Boolean?
)
