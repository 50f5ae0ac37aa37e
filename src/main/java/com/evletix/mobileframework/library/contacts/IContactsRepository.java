package com.evletix.mobileframework.library.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

/**
 * Both lookups may block on a network call, so they must run on a worker thread. The no-argument
 * form uses the territory of the active profile.
 */
public interface IContactsRepository {

    /**
     * May perform a network call.
     * @return contact details of the current banking territory.
     */
    @NonNull
    @WorkerThread
    ServiceResponse getContactDetails();

    /**
     * May perform a network call.
     * @param territoryKey Banking Territory Key
     * @return contact details of the passed banking territory.
     */
    @NonNull
    @WorkerThread
    ServiceResponse getContactDetails(@NonNull final BankingTerritoryKey territoryKey);
}
