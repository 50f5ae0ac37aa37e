/*
 * Read-only configuration contract, implemented by ConfigRepository and obtained through
 * ConfigRepositoryFactory.
 */
package com.evletix.mobileframework.library.config

import android.content.Context
import com.evletix.model.platform.security.device.requestresponse.DeviceType

interface IConfigRepository {
    val appContext: Context
    val appIdentifier: String
    val configHeaders: List<String>
    val deviceType: DeviceType
}
