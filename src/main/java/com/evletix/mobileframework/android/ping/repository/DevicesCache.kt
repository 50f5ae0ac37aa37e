package com.evletix.mobileframework.android.ping.repository

/**
 * Both fields are nullable, so readers must handle either being absent.
 */
internal data class DevicesCache(
    val devices: List<Device>?,
    val hasPushInfo: Boolean?
)
