/*
 * Declares three suspend-style recovery steps, fetching options, submitting and verifying, each
 * completing its Continuation with a MessageEnvelope; the parameters are positional strings whose
 * meaning the interface leaves open.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

import kotlin.coroutines.Continuation;

public interface RecoveryRepository {
    Object fetchRecoveryOptions(String first, String second, Continuation<? super MessageEnvelope> continuation);

    Object submitRecovery(String first, String second, String third, String fourth, Continuation<? super MessageEnvelope> continuation);

    Object verifyRecovery(String first, String second, String third, Continuation<? super MessageEnvelope> continuation);
}
