/*
 * Supplies a device context token as a string.
 */
package com.evletix.mobile.android.platform.api.contract

interface DeviceContextContract {
    fun getDeviceContextToken(): String
}
