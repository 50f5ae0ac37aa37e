/*
 * Turns each trusted-party nomination call into a MessageEnvelope. Each method runs inside the
 * injected coroutine context and calls the API. It requires the result to be an SbgResultWrapper,
 * then reads code, message and type from its sbgResult response, using defaults when that response
 * is null. Those values, the data and an expected class go to createResult. The methods share only
 * the two constructor fields and need no order between calls.
 */
package com.evletix.mobile.android.platform.trustedperson.repository

import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.SbgResultWrapper
import com.evletix.mobileframework.communication.createResult
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.apis.TrustedPartyNominationApi
import com.evletix.securitygateway.models.TrustedPartyNominationRequest
import com.evletix.securitygateway.models.TrustedPartyNominationResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Every method runs its API call through withContext(coroutineContext), so the supplied context
 * decides where the service work happens, whatever context the caller is in.
 */
class TrustedPersonRepositoryImpl(
    private val service: TrustedPartyNominationApi,
    private val coroutineContext: CoroutineContext
) : TrustedPersonRepository {
    /**
     * Passes Unit as the expected class, matching the service's DELETE call, which also names Unit
     * as its response type.
     */
    override suspend fun deleteTrustedPerson(consentId: String): MessageEnvelope {
        return withContext(coroutineContext) {
            val result = service.deleteNomination(consentId)
            // Any other OpenApiModel implementation fails here with an IllegalArgumentException
            // naming its class, because sbgResult is read from SbgResultWrapper.
            require(result is SbgResultWrapper) { "Must be an SbgResultWrapper instance. Was: ${result::class.java}" }
            val serviceResponse = result.sbgResult
            // With a null response, code and message become empty strings and the type becomes
            // UNKNOWN_DEFAULT, so createResult never receives nulls for these three.
            val responseCode = serviceResponse.response?.code ?: ""
            val responseMessage = serviceResponse.response?.message ?: ""
            val responseType =
                serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            createResult(
                responseCode,
                responseMessage,
                responseType,
                serviceResponse.data,
                Unit::class.java
            )
        }
    }

    override suspend fun createTrustedPerson(request: TrustedPartyNominationRequest): MessageEnvelope {
        return withContext(coroutineContext) {
            val result = service.submitNomination(request)
            // A failed require throws IllegalArgumentException inside withContext, and it reaches
            // the caller of this suspend function.
            require(result is SbgResultWrapper) { "Must be an SbgResultWrapper instance. Was: ${result::class.java}" }
            val serviceResponse = result.sbgResult
            val responseCode = serviceResponse.response?.code ?: ""
            val responseMessage = serviceResponse.response?.message ?: ""
            val responseType =
                serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            // The expected class is TrustedPartyNominationResponse, the same type the service's
            // POST names.
            createResult(
                responseCode,
                responseMessage,
                responseType,
                serviceResponse.data,
                TrustedPartyNominationResponse::class.java
            )
        }
    }

    /**
     * Listing reads its data as the same TrustedPartyNominationResponse type as create does.
     */
    override suspend fun getTrustedPerson(): MessageEnvelope {
        return withContext(coroutineContext) {
            val result = service.listNominations()
            require(result is SbgResultWrapper) { "Must be an SbgResultWrapper instance. Was: ${result::class.java}" }
            val serviceResponse = result.sbgResult
            val responseCode = serviceResponse.response?.code ?: ""
            val responseMessage = serviceResponse.response?.message ?: ""
            val responseType =
                serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            createResult(
                responseCode,
                responseMessage,
                responseType,
                serviceResponse.data,
                TrustedPartyNominationResponse::class.java
            )
        }
    }
}
