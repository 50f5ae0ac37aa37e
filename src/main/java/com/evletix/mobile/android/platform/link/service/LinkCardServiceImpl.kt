/*
 * Sends card linking and card authentication requests as POSTs through ISbgServices. Each method
 * uses its own security gateway endpoint and parses the reply into its own type:
 * LinkCardGatewayResponse for linking and ContactDetails for authentication. Both methods catch
 * SBGException, log it, and return a ServiceResponse built from the exception's response rather
 * than rethrowing.
 */
package com.evletix.mobile.android.platform.link.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.securitygateway.models.AuthenticateCardRequest
import com.evletix.securitygateway.models.ContactDetails
import com.evletix.securitygateway.models.LinkCardGatewayRequest
import com.evletix.securitygateway.models.LinkCardGatewayResponse

/**
 * Implementation of the card linking service
 * @property [sbgServices] [ISbgServices] - Service for interacting with SBG services
 */
class LinkCardServiceImpl(
    private var sbgServices: ISbgServices
) : CardLinkingService {

    override fun linkCard(request: LinkCardGatewayRequest): ServiceResponse<*> {
        return try {
            sbgServices.POST(
                "security-gateway/v1/card/link-card",
                request,
                LinkCardGatewayResponse::class.java
            )
        } catch (e: SBGException) {
            Log.error("Error calling link card", e)
            // Other exception types are not caught and pass on to the caller, such as the
            // coroutine in LinkCardRepoImpl.
            ServiceResponse<Any>(e.response)
        }
    }

    /**
     * A successful reply is parsed as ContactDetails and not as a card-specific response type.
     */
    override fun authenticateCard(request: AuthenticateCardRequest): ServiceResponse<*> {
        return try {
            sbgServices.POST(
                "security-gateway/v1/products/card/authenticate",
                request,
                ContactDetails::class.java
            )
        } catch (e: SBGException) {
            Log.error("Error calling activate card OTP", e)
            ServiceResponse<Any>(e.response)
        }
    }

    private companion object
}
