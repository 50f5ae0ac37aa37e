/*
 * Runs the Ping sign-up steps through a RegistrationService on the given background coroutine
 * context. submitRecovery starts a new Ping flow, then uses the flow id and session id that come
 * back to register the user. verifyRecovery validates an OTP, and fetchRecoveryOptions asks for a
 * new OTP, both for an id and session id the caller already holds. Each service response becomes a
 * MessageEnvelope through ResultUtils.createResult, together with the response class expected on
 * success.
 */
package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.android.ping.service.RegistrationService
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.copyFailure
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.platform.ping.models.PingFlowStartResponse
import com.evletix.platform.ping.models.RegisterUserRequest
import com.evletix.platform.ping.models.RegisterUserResponse
import com.evletix.platform.ping.models.ResendOtpRequest
import com.evletix.platform.ping.models.ResendOtpResponse
import com.evletix.platform.ping.models.ValidateOtpRequest
import com.evletix.platform.ping.models.ValidateOtpResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The service makes the calls, pingContext supplies the client id and scopes for flow starts, and
 * backgroundContext is where every method's work runs.
 */
internal class PingUserRegistrationRepositoryImpl(
    private val pingUserRegistrationService: RegistrationService,
    private val pingContext: PingContext,
    private val backgroundContext: CoroutineContext
) : RecoveryRepository {

    override suspend fun submitRecovery(
        preferredName: String,
        email: String,
        username: String,
        password: String
    ): MessageEnvelope = withContext(backgroundContext) {
        // A new Ping flow supplies the flow and session ids the registration request needs
        var serviceResponse = pingUserRegistrationService.startPingRegistrationFlow(
            pingContext.buildFlowStartRequest(sessionId = createRandomUuid())
        )
        // A missing response header yields an empty code and message and UNKNOWN_DEFAULT type, so
        // an envelope is still built instead of failing on null.
        val flowStartResponse = ResultUtils.createResult(
            serviceResponse.response?.code ?: "",
            serviceResponse.response?.message ?: "",
            serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.body,
            PingFlowStartResponse::class.java
        )
        if (flowStartResponse.isSuccess()) {
            // The casts hold because isSuccess was true and PingFlowStartResponse was the class
            // given to createResult.
            val flowResponse = (flowStartResponse as SuccessfulResult).data as PingFlowStartResponse
            // serviceResponse is reused for the second call, and the session id sent comes from
            // the flow response rather than the random one sent at flow start.
            serviceResponse = pingUserRegistrationService.registerUser(
                RegisterUserRequest(
                    id = flowResponse.id,
                    preferredName = preferredName,
                    email = email,
                    username = username,
                    password = password,
                    sessionId = flowResponse.sessionId
                )
            )
            // As the last expression of the withContext block, this envelope is what
            // submitRecovery returns.
            ResultUtils.createResult(
                serviceResponse.response?.code ?: "",
                serviceResponse.response?.message ?: "",
                serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                serviceResponse.body,
                RegisterUserResponse::class.java
            )
        } else {
            // When the flow start fails, registerUser is never called and the failure is passed on
            // through copyFailure.
            copyFailure(flowStartResponse as FailedResult)
        }
    }

    /**
     * No new flow is started here; id and sessionId must belong to a flow begun earlier.
     */
    override suspend fun verifyRecovery(id: String, otp: String, sessionId: String): MessageEnvelope = withContext(backgroundContext) {
        val serviceResponse = pingUserRegistrationService.validateOtp(
            ValidateOtpRequest(
                id = id,
                otp = otp,
                sessionId = sessionId
            )
        )
        ResultUtils.createResult(
            serviceResponse.response?.code ?: "",
            serviceResponse.response?.message ?: "",
            serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.body,
            ValidateOtpResponse::class.java
        )
    }

    override suspend fun fetchRecoveryOptions(id: String, sessionId: String): MessageEnvelope = withContext(backgroundContext) {
        // Calls resendOtp for an existing flow; the envelope it yields expects ResendOtpResponse
        // as its success data.
        val serviceResponse = pingUserRegistrationService.resendOtp(
            ResendOtpRequest(
                id = id,
                sessionId = sessionId
            )
        )
        ResultUtils.createResult(
            serviceResponse.response?.code ?: "",
            serviceResponse.response?.message ?: "",
            serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            serviceResponse.body,
            ResendOtpResponse::class.java
        )
    }
}
