package com.evletix.wealth.my360.fastlink.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import kotlin.coroutines.Continuation;

/**
 * A Request Handler interface that supports a suspending function call
 */
public interface SuspendRequestHandler {
    /**
     * Java form of a Kotlin suspend function: it may return COROUTINE_SUSPENDED and later resume
     * through completion.
     */
    Object handle(Request request, Continuation<? super ServiceResponse<?>> completion);
}
