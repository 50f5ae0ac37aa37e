/*
 * Sends a terms request as a Kotlin suspend call, returning through Object and Continuation.
 */
package com.evletix.wealth.my360.consent.termsandconditions.service;

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.SaveTsAndCsRequest;

import kotlin.coroutines.Continuation;

public interface TermsAndConditionsService {
    Object saveTsAndCs(SaveTsAndCsRequest saveTsAndCsRequest, Continuation continuation);
}
