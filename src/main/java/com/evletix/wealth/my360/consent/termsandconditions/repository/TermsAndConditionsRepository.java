/*
 * Saves a terms acceptance flag with its request as a Kotlin suspend call, hence the Continuation
 * parameter and Object result.
 */
package com.evletix.wealth.my360.consent.termsandconditions.repository;

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.SaveTsAndCsRequest;

import kotlin.coroutines.Continuation;

public interface TermsAndConditionsRepository {
    Object saveTsAndCs(boolean accept, SaveTsAndCsRequest saveTsAndCsRequest, Continuation continuation);
}
