/*
 * Declares suspend-style operations to clear, fetch, save and update answers, each completing its
 * Continuation with a MessageEnvelope.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AnswerRepository {
    Object clearAnswers(Continuation<? super MessageEnvelope> continuation);

    Object fetchAnswers(Continuation<? super MessageEnvelope> continuation);

    /**
     * Save and update take the same key-and-list shape; the raw List leaves element types
     * unchecked.
     */
    Object saveAnswers(String key, List answers, Continuation<? super MessageEnvelope> continuation);

    Object updateAnswers(String key, List answers, Continuation<? super MessageEnvelope> continuation);
}
