/*
 * Token and session calls returning untyped ServiceResponse values: refreshing and rescoping take
 * request objects, revoking a token takes the token string, and fetching or revoking the session
 * take nothing.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.securitygateway.models.RescopeTokenRequestV1;
import com.evletix.securitygateway.models.TokenRefreshRequestV1;

public interface TokenService {
    ServiceResponse refreshToken(TokenRefreshRequestV1 tokenRefreshRequestV1);

    ServiceResponse revokeToken(String token);

    ServiceResponse fetchSession();

    ServiceResponse rescopeToken(RescopeTokenRequestV1 rescopeTokenRequestV1);

    ServiceResponse revokeSession();
}
