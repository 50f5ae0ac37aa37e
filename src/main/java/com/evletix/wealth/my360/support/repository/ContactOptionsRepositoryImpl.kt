/*
 * Fetches contact option configuration through the wealth service's fetchSecond call and wraps the
 * reply as a ContactOptionResponse envelope.
 */
package com.evletix.wealth.my360.support.repository

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ContactOptionResponse
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.wealth.my360.service.SuspendWealthService

class ContactOptionsRepositoryImpl(private val wealthLookupServices: SuspendWealthService) :
    SupportConfigRepository {

    override suspend fun fetchConfig(): MessageEnvelope {
        // Suspends until the service answers; a result that is not a ServiceResponse makes the
        // cast throw ClassCastException.
        val serviceResponse = wealthLookupServices.fetchSecond() as ServiceResponse<*>

        // When sbgResponse is null, the code and message fall back to empty strings and the type
        // to UNKNOWN_DEFAULT.
        return ResultUtils.createResult(
            serviceResponse.sbgResponse?.code ?: "",
            serviceResponse.sbgResponse?.message ?: "",
            serviceResponse.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.data,
            ContactOptionResponse::class.java
        )
    }
}
