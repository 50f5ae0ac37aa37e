/*
 * Adapts SecurityChallengeService to AnswerRepository, turning each service reply into a
 * MessageEnvelope through createResult. Each method first switches to the injected coroutine
 * context with withContext, so the service call and the wrapping run there rather than in the
 * caller's context. Two methods send the given id and answers as a SubmitSecurityChallengeRequest,
 * and two take no input and only read from the service. Code, message and response type come from
 * the reply's response object, while its data goes through with a result class chosen per call.
 */
package com.evletix.mobileframework.android.ping.repository

import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.BaseResponse
import com.evletix.securitygateway.models.FetchSecurityChallengeResponse
import com.evletix.securitygateway.models.SecurityChallengeItem
import com.evletix.securitygateway.models.SubmitSecurityChallengeRequest
import com.evletix.mobileframework.android.ping.service.SecurityChallengeService
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.createResult
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * PingAuthenticatorRepositoryImpl to handle API calling. i.e:
 * fetch security challenge,
 * submit security challenge,
 * fetch and submit authentication security challenge
 */
@Suppress("UNCHECKED_CAST")
internal class PingAuthenticatorRepositoryImpl(
    private val pingAuthenticatorService: SecurityChallengeService,
    private val coroutineContext: CoroutineContext
) :
    AnswerRepository {

    /**
     * Sends the id and answers to submitSecurityChallenge; the cast to List<SecurityChallengeItem>
     * cannot check element types at runtime, which is why the class suppresses UNCHECKED_CAST.
     */
    override suspend fun saveAnswers(id: String, answers: List<*>): MessageEnvelope  =
        withContext(coroutineContext){
            with(
                pingAuthenticatorService.submitSecurityChallenge(
                    SubmitSecurityChallengeRequest(
                        id,
                        answers as List<SecurityChallengeItem>
                    )
                )
            ){
                // If the reply carries no response object, code and message become empty strings
                // and the type becomes ResponseType.UNKNOWN_DEFAULT, while data is passed
                // unchanged and described as BaseResponse.
                createResult(
                    code =  this.response?.code ?: "",
                    message = this.response?.message ?: "",
                    responseType = this.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                    data = this.data,
                    dataClass =  BaseResponse::class.java
                )
            }
        }

    override suspend fun fetchAnswers(): MessageEnvelope  =
        withContext(coroutineContext){
            // Reads the challenge fields from the service and describes the data as
            // FetchSecurityChallengeResponse.
            with(pingAuthenticatorService.fetchSecurityChallengeFields()) {
                createResult(
                    code =  this.response?.code ?: "",
                    message = this.response?.message ?: "",
                    responseType = this.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                    data = this.data,
                    dataClass =  FetchSecurityChallengeResponse::class.java
                )
            }
        }

    /**
     * Builds the same request as saveAnswers but sends it to resubmitSecurityChallenge instead.
     */
    override suspend fun updateAnswers(id: String, answers: List<*>): MessageEnvelope  =
        withContext(coroutineContext) {
            with(
                pingAuthenticatorService.resubmitSecurityChallenge(
                    SubmitSecurityChallengeRequest(
                        id,
                        answers as List<SecurityChallengeItem>
                    )
                )
            ) {
                createResult(
                    code = this.response?.code ?: "",
                    message = this.response?.message ?: "",
                    responseType = this.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                    data = this.data,
                    dataClass = BaseResponse::class.java
                )
            }
        }

    override suspend fun clearAnswers(): MessageEnvelope =
            withContext(coroutineContext) {
                // Takes no input and returns what fetchSecurityChallenge yields, with the data
                // described as FetchSecurityChallengeResponse.
                with(pingAuthenticatorService.fetchSecurityChallenge()) {
                    createResult(
                        code = this.response?.code ?: "",
                        message = this.response?.message ?: "",
                        responseType = this.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                        data = this.data,
                        dataClass = FetchSecurityChallengeResponse::class.java
                    )
                }
            }
}
