package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.securitygateway.models.ExchangeCodeRequest;

public interface ExchangeCodeService {
    /**
     * Takes the raw code, state, verifier and nonce. The post variants take a built request object
     * instead.
     */
    ServiceResponse exchangeCode(String authorizationCode, String state, String codeVerifier, String nonce);

    ServiceResponse postExchangeCode(ExchangeCodeRequest exchangeCodeRequest);

    ServiceResponse postExchangeCodeRetry(ExchangeCodeRequest exchangeCodeRequest);
}
