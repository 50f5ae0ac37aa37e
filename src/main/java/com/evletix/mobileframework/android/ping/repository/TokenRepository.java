/*
 * Declares one suspend-style OTP verification taking two strings and a flag, completing its
 * Continuation with a MessageEnvelope.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

import kotlin.coroutines.Continuation;

public interface TokenRepository {
    Object verifyOtp(String first, String second, boolean flag, Continuation<? super MessageEnvelope> continuation);
}
