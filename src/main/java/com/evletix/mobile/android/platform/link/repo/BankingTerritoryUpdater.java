/*
 * Updates the territory for a given key, with the force flag passed through, and delivers a
 * MessageEnvelope through the continuation.
 */
package com.evletix.mobile.android.platform.link.repo;

public interface BankingTerritoryUpdater {
    Object updateTerritory(
            boolean force,
            com.evletix.platform.profile.models.BankingTerritoryKey territoryKey,
            kotlin.coroutines.Continuation<? super com.evletix.mobileframework.communication.MessageEnvelope> continuation
    );
}
