/*
 * A single process-wide holder that answers the UserDataCache getters with whatever updateUserData
 * last stored. Until the first update every getter returns null. These values are separate from
 * the fields of AnalyticsCache, so writing one object leaves the other unchanged.
 */
package com.evletix.mobile.android.analytics.wrapper.cache

/**
 * Holds the last identity values given to updateUserData for the analytics payloads.
 */
object AnalyticsCacheRepository : UserDataCache, ContextualUserDataCache {
    private var customerGuid: String? = null
    private var bpidGuid: String? = null
    private var salesforceId: String? = null
    private var hashedEmail: String? = null
    private var msisdn: String? = null
    private var customerDeviceId: String? = null
    private var territoryKey: String? = null

    override fun updateUserData(
        customerGuid: String?,
        bpidGuid: String?,
        salesforceId: String?,
        hashedEmail: String?,
        msisdn: String?,
        customerDeviceId: String?,
        territoryKey: String?,
    ) {
        // Every field is overwritten on each call, null included, so passing null for a value
        // clears it rather than keeping the earlier one.
        this.customerGuid = customerGuid
        this.bpidGuid = bpidGuid
        this.salesforceId = salesforceId
        this.hashedEmail = hashedEmail
        this.msisdn = msisdn
        this.customerDeviceId = customerDeviceId
        this.territoryKey = territoryKey
    }

    override fun customerGuid() = customerGuid
    override fun salesforceId() = salesforceId
    override fun hashedEmail() = hashedEmail
    override fun msisdn() = msisdn
    override fun bpidGuid() = bpidGuid
    override fun customerDeviceId() = customerDeviceId
    override fun territoryKey() = territoryKey
}
