package com.evletix.mobile.android.platform.trustedperson.repository;

import com.evletix.securitygateway.models.TrustedPartyNominationRequest;

import kotlin.coroutines.Continuation;

/**
 * Each call takes the caller's continuation last and returns an untyped Object.
 */
public interface TrustedPersonRepository {
    Object submitNomination(TrustedPartyNominationRequest nominationRequest, Continuation continuation);
    Object fetchTrustedPersons(Continuation continuation);
    Object fetchNominationStatus(String nominationId, Continuation continuation);
}
