/*
 * Fetches callback lookup topics by sending an empty Request through the wealth service and
 * wrapping the reply as a FetchCallbackLookupResponse envelope.
 */
package com.evletix.wealth.my360.support.repository

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchCallbackLookupResponse
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.wealth.my360.service.SuspendWealthService

class NewSupportRepositoryImpl(private val wealthLookupServices: SuspendWealthService) :
    TopicRepository {

    override suspend fun fetchTopics(): MessageEnvelope {
        // A fresh Request with no fields set is sent, so no argument shapes the lookup.
        val request = Request()
        // The cast throws ClassCastException for any result that is not a ServiceResponse.
        val serviceResponse = wealthLookupServices.sendRequest(request) as ServiceResponse<*>

        // A missing sbgResponse gives an empty code and message plus UNKNOWN_DEFAULT, and
        // serviceResponse.data is passed on unchanged.
        return ResultUtils.createResult(
            serviceResponse.sbgResponse?.code ?: "",
            serviceResponse.sbgResponse?.message ?: "",
            serviceResponse.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.data,
            FetchCallbackLookupResponse::class.java
        )
    }
}
