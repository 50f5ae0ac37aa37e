/*
 * Sends a create-investment request as a POST to the endpoint supplied by a new ApiEndpoints
 * instance. It asks the service layer to read the reply as CreateInvestmentResponse and returns
 * the wrapped response unchanged.
 */
package com.evletix.mobile.android.robo.service

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentRequest
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentResponse

class CreateInvestmentServiceImpl(private val services: ISbgServices,
    private val logger: ILogger
) : CreateInvestmentService {
    /**
     * Declaring SBGException makes Java callers handle it; nothing is caught here, so whatever
     * POST throws reaches the caller.
     */
    @Throws(SBGException::class)
    override fun createInvestment(request: CreateInvestmentRequest): ServiceResponse<*> {
        return services.POST(ApiEndpoints().createInvestmentEndpoint(), request, CreateInvestmentResponse::class.java)
    }
}
