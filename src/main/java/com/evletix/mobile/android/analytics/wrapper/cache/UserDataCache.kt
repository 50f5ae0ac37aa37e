package com.evletix.mobile.android.analytics.wrapper.cache

/**
 * Customer identity values read into every Adobe payload; null until set.
 */
interface UserDataCache {
    fun customerGuid(): String?
    fun salesforceId(): String?
    fun hashedEmail(): String?
    fun msisdn(): String?
    fun bpidGuid(): String?
    fun customerDeviceId(): String?
    fun territoryKey(): String?
}

/**
 * Takes the identity values of the signed-in customer.
 */
interface ContextualUserDataCache {
    fun updateUserData(
        customerGuid: String?,
        bpidGuid: String?,
        salesforceId: String?,
        hashedEmail: String?,
        msisdn: String?,
        customerDeviceId: String?,
        territoryKey: String?,
    )
}
