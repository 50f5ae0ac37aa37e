/*
 * Sends a create-investment request through CreateInvestmentService and turns each outcome into a
 * ServiceResponse. A thrown SBGException is logged and its response passed back. A reply with a
 * payload is rewrapped with its sbgResponse, and one without a payload becomes an ERROR response.
 * This call blocks, unlike the suspend repositories beside it.
 */
package com.evletix.mobile.android.robo.stp.repository

import com.evletix.mobile.android.robo.service.CreateInvestmentService
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentRequest

class CreateInvestmentRepository(private val service: CreateInvestmentService, private val logger: ILogger) {
    private val tag = CreateInvestmentRepository::class.java.simpleName
    fun createInvestment(request: CreateInvestmentRequest): ServiceResponse<*> {
        // The catch returns from the whole function, so serviceResponse is bound only when the
        // service call finished without an SBGException.
        val serviceResponse = try {
            service.createInvestment(request)
        } catch (e: SBGException) {
            logger.error(tag, e.message, e)
            return ServiceResponse<Any>(e.response)
        }
        val extendedResponse: SBGResponseExtended = serviceResponse.sbgResponse
        // A null payload becomes a bare ERROR response, which drops the sbgResponse.
        return serviceResponse.payload
            ?.let { ServiceResponse(extendedResponse, it) }
            ?: ServiceResponse<Any>(ResponseType.ERROR)
    }
}
