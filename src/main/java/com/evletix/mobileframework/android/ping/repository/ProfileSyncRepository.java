/*
 * Pairs a synchronous observeUserProfile that returns a MessageEnvelope directly with a
 * suspend-style updatePreferences taking a key and a list of strings.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ProfileSyncRepository {
    MessageEnvelope observeUserProfile();

    Object updatePreferences(String key, List<String> preferences, Continuation<? super MessageEnvelope> continuation);
}
