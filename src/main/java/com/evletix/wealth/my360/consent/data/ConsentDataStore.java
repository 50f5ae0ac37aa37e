/*
 * Persists a consent response for a customer, along with its opt-in flag and version.
 */
package com.evletix.wealth.my360.consent.data;

/**
 * Datastore interface for consents
 */
public interface ConsentDataStore {

    void saveConsent(String serializedResponse, String customerId, boolean isOptedIn, String version);
}
