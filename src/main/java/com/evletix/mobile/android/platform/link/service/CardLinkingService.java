/*
 * Declares two card operations, linking a card through a gateway request and authenticating a
 * card, each returning a ServiceResponse.
 */
package com.evletix.mobile.android.platform.link.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.securitygateway.models.AuthenticateCardRequest;
import com.evletix.securitygateway.models.LinkCardGatewayRequest;

public interface CardLinkingService {

    ServiceResponse linkCard(LinkCardGatewayRequest request);

    ServiceResponse authenticateCard(AuthenticateCardRequest request);
}
