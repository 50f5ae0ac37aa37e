/*
 * Persists one optional UUID string in a PreferencesStore under a single fixed key;
 * getSalesforceUuid reads whatever setSalesforceUuid last stored, and null is passed straight
 * through to putString.
 */
package com.evletix.mobile.android.dashboard.analytics.salesforce.cache

import com.evletix.mobileframework.util.PreferencesStore

class SalesforceUuidStore(private val preferences: PreferencesStore) {
    fun getSalesforceUuid(): String? {
        return preferences.getString(SALESFORCE_UUID_KEY)
    }

    fun setSalesforceUuid(uuid: String?) {
        return preferences.putString(SALESFORCE_UUID_KEY, uuid)
    }

    private companion object {
        private const val SALESFORCE_UUID_KEY = "salesforceSharedPrefsUUID"
    }
}
