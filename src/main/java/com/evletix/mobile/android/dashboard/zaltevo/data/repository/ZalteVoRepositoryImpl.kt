/*
 * Fetches communication data from CustomerPlatformService and wraps it in a MessageEnvelope built
 * by ResultUtils.createResult for GetCommunicationDataResponse, together with the response's code,
 * message and type.
 */
package com.evletix.mobile.android.dashboard.zaltevo.data.repository

import com.evletix.mobile.android.dashboard.zaltevo.domain.repository.ZalteVoRepository
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.model.customerplatform.services.CustomerPlatformService
import com.evletix.customerplatform.gateway.models.GetCommunicationDataResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

class ZalteVoRepositoryImpl(
    private val customerInfoService: CustomerPlatformService
) : ZalteVoRepository {
    override fun getCommunicationClient(): MessageEnvelope {
        val serviceResponse = customerInfoService.getCommunicationData()
        // When the service response has no response part, code and message become empty strings
        // and the type becomes ResponseType.UNKNOWN_DEFAULT, so createResult always gets non-null
        // values.
        val responseCode: String = serviceResponse.response?.code ?: ""
        val responseMsg: String = serviceResponse.response?.message ?: ""
        val type: ResponseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        return ResultUtils.createResult(
            responseCode,
            responseMsg,
            type,
            serviceResponse.data,
            GetCommunicationDataResponse::class.java
        )

    }
}
