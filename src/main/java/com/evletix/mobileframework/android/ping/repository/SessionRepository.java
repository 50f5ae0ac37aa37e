package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

import kotlin.coroutines.Continuation;

/**
 * Only isLoggedIn, the two observe calls and setRememberMe run without suspending. The rest take a
 * Continuation.
 */
public interface SessionRepository {
    Object fetchSession(Continuation continuation);

    Boolean isLoggedIn();

    Object login(String value, boolean flag, Continuation continuation);

    Object logout(Continuation continuation);

    MessageEnvelope observeSession();

    MessageEnvelope observeUser(String userId);

    void setRememberMe(boolean rememberMe);

    Object saveToken(String token, Continuation continuation);
}
