/*
 * Wraps the two security gateway calls used in card activation. A GET reads the card by
 * system-principal id into CardNumberGatewayResponse, and a POST sends the activation request and
 * expects no body. Each call catches SBGException, logs it, and returns a ServiceResponse built
 * from the exception's response. Callers therefore read failures from the response type instead of
 * catching exceptions.
 */
package com.evletix.mobile.android.platform.activateotp.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.securitygateway.models.ActivateCardGatewayRequest
import com.evletix.securitygateway.models.CardNumberGatewayResponse

class SbgActivateCardOtpService(private val sbgServices: ISbgServices) : ActivateOtpService {
    private companion object {}

    override fun getCardById(cardId: Long): ServiceResponse<*> {
        return try {
            sbgServices.GET("security-gateway/v1/card/system-principal/${cardId}", CardNumberGatewayResponse::class.java)
        } catch (e: SBGException) {
            Log.error("Error calling card system principal", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun activateCard(request: ActivateCardGatewayRequest): ServiceResponse<*> {
        return try {
            sbgServices.POST("security-gateway/v1/card/activate-card", request, Void::class.java)
        } catch (e: SBGException) {
            Log.error("Error calling activate card otp", e)
            ServiceResponse<Any>(e.response)
        }
    }
}
