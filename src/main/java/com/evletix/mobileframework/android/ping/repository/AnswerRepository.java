package com.evletix.mobileframework.android.ping.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Every method suspends, and its result arrives through the trailing Continuation.
 */
public interface AnswerRepository {
    Object clearAnswers(Continuation continuation);

    Object fetchAnswers(Continuation continuation);

    Object saveAnswers(String key, List answers, Continuation continuation);

    Object updateAnswers(String key, List answers, Continuation continuation);
}
