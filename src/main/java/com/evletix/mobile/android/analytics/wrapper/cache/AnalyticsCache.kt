package com.evletix.mobile.android.analytics.wrapper.cache

/**
 * Customer identity values sent with every Adobe payload; null until set.
 */
object AnalyticsCache {
    var emailSha256: String? = null
    var customerGuid: String? = null
    var bpidGuid: String? = null
    var sfmcPkey: String? = null
    var msisdn: String? = null
    var deviceId: String? = null
}
