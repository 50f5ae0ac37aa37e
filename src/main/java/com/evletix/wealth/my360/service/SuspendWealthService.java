package com.evletix.wealth.my360.service;

import com.evletix.model.framework.communication.messageenvelopes.Request;

import kotlin.coroutines.Continuation;

// Suspending calls: the trailing continuation receives the result.
public interface SuspendWealthService {

    Object fetchFirst(Continuation continuation);

    Object fetchSecond(Continuation continuation);

    /**
     * The request comes first and the continuation last, as in the other two.
     */
    Object sendRequest(Request request, Continuation continuation);
}
