/*
 * Session contract mixing suspend-style calls for fetching, login, logout and saving a token with
 * synchronous ones for the login check, the remember-me flag and observing session or user state.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

import kotlin.coroutines.Continuation;

public interface SessionRepository {
    Object fetchSession(Continuation<? super MessageEnvelope> continuation);

    Boolean isLoggedIn();

    Object login(String value, boolean flag, Continuation<? super MessageEnvelope> continuation);

    Object logout(Continuation<? super MessageEnvelope> continuation);

    MessageEnvelope observeSession();

    MessageEnvelope observeUser(String userId);

    void setRememberMe(boolean rememberMe);

    Object saveToken(String token, Continuation<? super MessageEnvelope> continuation);
}
