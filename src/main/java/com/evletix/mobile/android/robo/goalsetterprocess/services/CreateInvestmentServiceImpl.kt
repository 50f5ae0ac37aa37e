/*
 * Posts a create-investment request and turns the outcome into a ServiceResponse. A successful
 * call is returned as is, unless its body reports other errors and no request errors. In that case
 * the other errors are logged and an error response replaces the original. An SBGException from
 * the post is logged and its response wrapped in a new ServiceResponse, so that exception never
 * reaches the caller.
 */
package com.evletix.mobile.android.robo.goalsetterprocess.services

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.servicemodel.CreateInvestmentRequestV2
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentResponseV2

class CreateInvestmentServiceImpl(private val services: ISbgServices, private val logger: ILogger) :
    CreateInvestmentService {
    /**
     * response is a var because the other-errors branch swaps it for a new object.
     */
    override fun createInvestment(request: CreateInvestmentRequestV2): ServiceResponse<*> {
        try {
            var response = services.POST(
                ApiEndpoints().createInvestmentV2Endpoint(),
                request,
                CreateInvestmentResponseV2::class.java
            )
            // Other errors only turn the response into an error when there are no request errors
            if (response?.data as CreateInvestmentResponseV2? != null)
                if (response.data.errors.isNullOrEmpty() &&
                    response.data.otherErrors?.isNotEmpty() == true
                ) {
                    run {
                        // For otherErrors ["A", "B"], the loop builds "A, B, " with a trailing
                        // separator, and that string is only logged.
                        var joinedOtherErrors = ""
                        response.data.otherErrors.forEach {
                            joinedOtherErrors += "$it, "
                        }
                        logger.error("Other errors calling create investment v2 service", joinedOtherErrors)
                        // The replacement carries only the ERROR type, so the body and its other
                        // errors are not passed on.
                        response = ServiceResponse(ResponseType.ERROR)
                    }
                }
            return response
        } catch (e: SBGException) {
            logger.error("Error calling create investment v2 service", e.message, e)
            return ServiceResponse<Any>(e.response)
        }
    }

}
