package com.evletix.mobile.android.platform.trustedperson.repository;

import com.evletix.securitygateway.models.TrustedPartyNominationRequest;

import kotlin.coroutines.c;

/**
 * Each call takes the caller's continuation last and returns an untyped Object.
 */
public interface TrustedPersonRepository {
    Object submitNomination(TrustedPartyNominationRequest nominationRequest, c continuation);
    Object fetchTrustedPersons(c continuation);
    Object fetchNominationStatus(String nominationId, c continuation);
}
