/*
 * Declares a synchronous clearCache by key plus two suspend-style calls whose Continuations
 * receive ServiceResponse wrappers, one carrying an ExchangeCodeResponse and one a Response,
 * unlike the MessageEnvelope results of the sibling repositories.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.securitygateway.models.ExchangeCodeResponse;

import kotlin.coroutines.Continuation;

public interface CacheRepository {
    void clearCache(String key);

    Object saveSettings(String first, String second, String third, String fourth, boolean firstFlag, boolean secondFlag, Continuation<? super ServiceResponse<ExchangeCodeResponse>> continuation);

    Object saveUserData(String first, String second, String third, String fourth, String fifth, Continuation<? super ServiceResponse<Response>> continuation);
}
