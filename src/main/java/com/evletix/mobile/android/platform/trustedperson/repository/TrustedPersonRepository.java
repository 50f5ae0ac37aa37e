package com.evletix.mobile.android.platform.trustedperson.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;
import com.evletix.securitygateway.models.TrustedPartyNominationRequest;

import kotlin.coroutines.Continuation;

/**
 * Each call takes the caller's continuation last and resumes it with a MessageEnvelope.
 */
public interface TrustedPersonRepository {
    Object createTrustedPerson(TrustedPartyNominationRequest nominationRequest, Continuation<? super MessageEnvelope> continuation);
    Object getTrustedPerson(Continuation<? super MessageEnvelope> continuation);
    Object deleteTrustedPerson(String consentId, Continuation<? super MessageEnvelope> continuation);
}
