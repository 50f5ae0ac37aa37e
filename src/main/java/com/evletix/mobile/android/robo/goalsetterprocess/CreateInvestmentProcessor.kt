/*
 * Runs one synchronous investment-creation call on CreateInvestmentService and hands its
 * ServiceResponse back to the caller, either unchanged or as a new error-only response when the
 * status check below replaces it.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import com.evletix.mobile.android.robo.goalsetterprocess.services.CreateInvestmentService
import com.evletix.mobile.android.robo.servicemodel.CreateInvestmentRequestV2
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Treats a successful response that carries no body as an error response.
 */
class CreateInvestmentProcessor(
    private val service: CreateInvestmentService
) {

    fun createInvestment(requestV2: CreateInvestmentRequestV2): ServiceResponse<*> {
        val createInvestmentResponse = service.createInvestment(requestV2)

        // When sbgResponse or its responseType is null, the type falls back to UNKNOWN_DEFAULT,
        // which fails the SUCCESS check, so the original response is returned as it is.
        val responseType = createInvestmentResponse.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        return if (responseType == ResponseType.SUCCESS) {
            if (createInvestmentResponse.body == null) {
                // The replacement carries only the ERROR type, so anything else the original
                // response held is not passed on.
                ServiceResponse<Any>(ResponseType.ERROR)
            } else {
                createInvestmentResponse
            }
        } else {
            createInvestmentResponse
        }
    }
}
