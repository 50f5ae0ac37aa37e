/*
 * Sends framework Request envelopes as Kotlin suspend functions. Each method takes a Continuation
 * and returns Object, which is either the ServiceResponse or the coroutine suspension marker. The
 * variants send once, send with a maximum retry count, or send a batch of child requests.
 */
package com.evletix.wealth.my360.products.thirdparty.repository;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ThirdPartyRepository {

    Object sendWithRetries(Request request, int maxRetryCount, Continuation<? super ServiceResponse<?>> continuation);

    Object send(Request request, Continuation<? super ServiceResponse<?>> continuation);

    Object sendBatch(Request request, List<Integer> childRequests, Continuation<? super ServiceResponse<?>> continuation);
}
