package com.evletix.mobile.android.dashboard.analytics.salesforce.repo

import com.evletix.mobileframework.communication.MessageEnvelope

/**
 * Repository which acts as the API client to retrieve any data from Salesforce.
 */
interface SalesforceRepository {

    /**
     * Uses api call to get the Salesforce id of the user
     */
    fun getDefaultCall(): MessageEnvelope

    /** Uses api call to get the UUID for the given digital ID */
    fun getCallFor(digitalID: String): MessageEnvelope
}
