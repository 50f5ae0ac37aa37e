/*
 * Adapts CustomerPlatformService calls into MessageEnvelope results. Each method makes one service
 * call, then hands the response's code, message, type and data to ResultUtils.createResult,
 * together with the class the payload is expected to have. Missing response metadata is replaced
 * by empty strings and ResponseType.UNKNOWN_DEFAULT, so createResult never receives null for those
 * three fields.
 */
package com.evletix.mobile.android.dashboard.analytics.salesforce.repo

import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.model.customerplatform.services.CustomerPlatformService
import com.evletix.model.customerplatform.services.parameterrequests.DigitalIdentifierUuidRequest
import com.evletix.customerplatform.gateway.models.GetSalesforceIdResponse
import com.evletix.customerplatform.gateway.models.GetUUIDResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

class SalesforceRepositoryImpl(private val salesforceService: CustomerPlatformService) : SalesforceRepository {

    override fun getDefaultCall(): MessageEnvelope {
        val serviceResponse = salesforceService.getSalesforceId()
        // When serviceResponse.response is null, code and message become empty strings and the
        // type becomes UNKNOWN_DEFAULT, while data is passed through unchanged.
        return ResultUtils.createResult(
            serviceResponse.response?.code ?: "",
            serviceResponse.response?.message ?: "",
            serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.data,
            GetSalesforceIdResponse::class.java
        )
    }

    override fun getCallFor(digitalID: String): MessageEnvelope {
        // The digital ID is wrapped in a request body, which the service hands to its GET call.
        val body = DigitalIdentifierUuidRequest(digitalID)
        val serviceResponse = salesforceService.getUUID(body)
        return ResultUtils.createResult(
            serviceResponse.response?.code ?: "",
            serviceResponse.response?.message ?: "",
            serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.data,
            GetUUIDResponse::class.java
        )
    }
}
