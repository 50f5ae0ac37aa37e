/*
 * Declares account operations as Kotlin suspend functions: each takes a Continuation and returns
 * Object, which is either the MessageEnvelope result or the coroutine-suspended marker.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AccountRepository {
    Object deleteAccount(String accountId, Continuation<? super MessageEnvelope> continuation);

    Object fetchLinkedAccount(String accountId, Continuation<? super MessageEnvelope> continuation);

    Object linkAccount(String first, String second, String third, Continuation<? super MessageEnvelope> continuation);

    /**
     * The accounts list is a raw List, so its element type is not checked here.
     */
    Object syncAccounts(String first, String second, List accounts, Continuation<? super MessageEnvelope> continuation);

    Object updateAccount(String first, String second, String third, Continuation<? super MessageEnvelope> continuation);
}
