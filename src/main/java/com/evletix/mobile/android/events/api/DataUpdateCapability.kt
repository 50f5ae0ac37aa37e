/*
 * Declares which data types a component handles and receives their update metadata.
 */
package com.evletix.mobile.android.events.api

interface DataUpdateCapability {
    fun canHandle(dataType: String): Boolean

    fun handleDataUpdated(metadata: Map<String, Any?>)
}
