/*
 * Declares two calls that each return a ServiceResponse: activating a card from a gateway request
 * and fetching a card by its numeric id.
 */
package com.evletix.mobile.android.platform.activateotp.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.securitygateway.models.ActivateCardGatewayRequest;

public interface ActivateOtpService {

    ServiceResponse activateCard(ActivateCardGatewayRequest request);

    ServiceResponse getCardById(long cardId);
}
