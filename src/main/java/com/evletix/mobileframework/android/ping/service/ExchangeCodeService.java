/*
 * Authorization-code exchange calls: one takes the code, state, code verifier and nonce as strings
 * and yields a Response, while the post and retry variants send an ExchangeCodeRequest and yield
 * an ExchangeCodeResponse.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.securitygateway.models.ExchangeCodeRequest;
import com.evletix.securitygateway.models.ExchangeCodeResponse;

public interface ExchangeCodeService {
    ServiceResponse<Response> exchangeCode(String authorizationCode, String state, String codeVerifier, String nonce);

    ServiceResponse<ExchangeCodeResponse> postExchangeCode(ExchangeCodeRequest exchangeCodeRequest);

    ServiceResponse<ExchangeCodeResponse> postExchangeCodeRetry(ExchangeCodeRequest exchangeCodeRequest);
}
