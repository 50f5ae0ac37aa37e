/*
 * Implements ContractService over two identification backends: a synchronous start through
 * IdentificationService, a suspending start through VerificationService, and a cancel update. Both
 * start paths reduce the outcome to either a successful response with a body or a response that
 * describes the failure. Only the suspending path moves to the injected CoroutineContext.
 */
package com.evletix.mobile.android.platform.identification.api

import com.evletix.identification.models.StartVerificationRequestV2
import com.evletix.mobile.android.platform.api.contract.ContractService
import com.evletix.mobile.android.platform.api.contract.DeviceContextContract
import com.evletix.mobile.android.platform.identification.service.VerificationService
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.platform.security.identification.services.IdentificationService
import com.evletix.model.platform.security.identification.services.parameterrequests.IdentificationStartParameterRequest
import com.evletix.model.platform.security.identification.services.requestresponse.IdentificationUpdateRequest
import com.evletix.model.platform.security.identification.services.requestresponse.IdentificationUpdateType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * IdentificationApi implementation
 */
class IdentificationApiImpl(
    private val identificationService: IdentificationService,
    private val startService: VerificationService,
    private val deviceContextApi: DeviceContextContract,
    private val coroutineContext: CoroutineContext
) : ContractService {

    override fun getContract(digitalId: String): ServiceResponse<*> {

        val serviceResponse = identificationService.startIdentification(
            IdentificationStartParameterRequest(digitalId)
        )

        // A success with a body is returned unchanged. A failure keeps only its response envelope
        // and drops any body. A success without a body becomes an empty ServiceResponse.
        return if (serviceResponse.response.responseType === ResponseType.SUCCESS && serviceResponse.body != null
        ) {
            serviceResponse
        } else if (serviceResponse.response.responseType !== ResponseType.SUCCESS) {
            ServiceResponse<Any>(serviceResponse.response)
        } else {
            ServiceResponse<Any>()
        }

    }

    /**
     * The start call does not suspend, so withContext runs it on the injected context.
     */
    override suspend fun getContractSuspend(digitalId: String) = withContext(coroutineContext) {

        // A fresh device context token is fetched for every start, and the digital id is sent as
        // idNumber with the fixed partner code and the VERIFY action.
        val serviceResponse = startService.startVerification(
            StartVerificationRequestV2(
                idNumber = digitalId,
                applicationId = PARTNER_CODE,
                context = deviceContextApi.getDeviceContextToken(),
                action = StartVerificationRequestV2.Action.VERIFY,
                channel = StartVerificationRequestV2.Channel.SBG
            )
        )

        // Elvis binds tighter than ===, so a missing response envelope becomes UNKNOWN_DEFAULT and
        // counts as a failure, not a success.
        return@withContext if (serviceResponse.response?.responseType
                ?: ResponseType.UNKNOWN_DEFAULT === ResponseType.SUCCESS && serviceResponse.body != null
        ) {
            serviceResponse
        } else if (serviceResponse.response?.responseType
                ?: ResponseType.UNKNOWN_DEFAULT === ResponseType.SUCCESS
        ) {
            // A SUCCESS with a null body is turned into an ERROR response, so callers never
            // receive a success they cannot read.
            ServiceResponse<Any>(ResponseType.ERROR)
        } else {
            // Failures, including a missing envelope, are passed back as received, whereas
            // getContract rebuilds them.
            serviceResponse
        }

    }

    /**
     * Sends a CANCEL update with the message and process id, and sends the response id and reason
     * code as empty strings.
     */
    override fun linkContract(message: String, processId: String) =
        sendUpdate(IdentificationUpdateType.CANCEL, message, "", processId, "")

    private fun sendUpdate(
        type: IdentificationUpdateType,
        message: String?,
        oneIdentityResponseId: String?,
        processId: String?,
        reasonCode: String?
    ): ServiceResponse<*> {

        val request = IdentificationUpdateRequest(
            type,
            message,
            oneIdentityResponseId,
            processId,
            reasonCode
        )

        return identificationService.updateIdentification(request)

    }

    companion object {
        private const val PARTNER_CODE = "YOUR_PARTNER_CODE"
    }
}
