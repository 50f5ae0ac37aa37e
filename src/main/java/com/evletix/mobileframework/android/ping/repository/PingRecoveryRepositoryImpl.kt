package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.android.ping.service.PasswordResetService
import com.evletix.mobileframework.android.ping.service.RecoveryService
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.createResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.communication.successResult
import com.evletix.mobileframework.communication.unavailableFailure
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.platform.ping.models.FlowResponse
import com.evletix.platform.ping.models.PingFlowStartResponse
import com.evletix.platform.ping.models.PingRecoverPasswordRequest
import com.evletix.platform.ping.models.RecoverUsernameWithEmailRequest
import com.evletix.platform.ping.models.RecoveryFlowResponse
import com.evletix.platform.ping.models.ResetPasswordRequest
import com.evletix.platform.ping.models.VerifyPasswordRecoveryCodeRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.openid.appauth.CodeVerifierUtil

class PingRecoveryRepositoryImpl(
    private val recoverUsernameService: RecoveryService,
    private val recoverPasswordService: PasswordResetService,
    private val pingContext: PingContext,
    private val backgroundDispatcher: CoroutineContext
) : AccountRepository {

    override suspend fun resetPassword(
        id: String,
        newPassword: String,
        sessionId: String
    ) = withContext(backgroundDispatcher) {
        val serviceResponse = recoverPasswordService.resetPassword(
            ResetPasswordRequest(
                id = id,
                newPassword = newPassword,
                resumeOAuth2 = sessionId
            )
        )
        createResult(
            code = serviceResponse.response?.code ?: "",
            message = serviceResponse.response?.message ?: "",
            responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            data = serviceResponse.data,
            clazz = FlowResponse::class.java
        )
    }

    override suspend fun recoverUsername(linkedAccountRef: String) =
        withContext(backgroundDispatcher) {
            val serviceResponse = recoverUsernameService.startPingRecoveryFlow(buildFlowStartRequest(pingContext))
            val pingFlowStartResponse = createResult(
                code = serviceResponse.response?.code ?: "",
                message = serviceResponse.response?.message ?: "",
                responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                data = serviceResponse.data,
                clazz = PingFlowStartResponse::class.java
            )
            if (isSuccess(pingFlowStartResponse)) {
                pingFlowStartResponse as SuccessfulResult
                val data = pingFlowStartResponse.data as PingFlowStartResponse
                val recoverUsernameServiceResponse = recoverUsernameService.recoverUsernameWithEmail(
                    RecoverUsernameWithEmailRequest(
                        id = data.id,
                        email = linkedAccountRef,
                        resumeOAuth2 = data.sessionId
                    )
                )
                createResult(
                    code = recoverUsernameServiceResponse.response?.code ?: "",
                    message = recoverUsernameServiceResponse.response?.message ?: "",
                    responseType = recoverUsernameServiceResponse.response?.responseType
                        ?: ResponseType.UNKNOWN_DEFAULT,
                    data = recoverUsernameServiceResponse.data,
                    clazz = FlowResponse::class.java
                )
            } else {
                val error = (pingFlowStartResponse as FailedResult)
                unavailableFailure(
                    requestId = error.requestId,
                    message = error.message
                )
            }
        }

    override suspend fun recoverPassword(linkedAccountRef: String) = withContext(backgroundDispatcher) {
        val serviceResponse = recoverPasswordService.recoverPassword(
            PingRecoverPasswordRequest(
                clientSecret = pingContext.clientSecret,
                responseType = "code",
                scope = pingContext.scopes,
                codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(CodeVerifierUtil.generateRandomCodeVerifier()),
                codeChallengeMethod = CodeVerifierUtil.getCodeVerifierChallengeMethod(),
                resumeOAuth2 = linkedAccountRef
            )
        )
        createResult(
            code = serviceResponse.response?.code ?: "",
            message = serviceResponse.response?.message ?: "",
            responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            data = serviceResponse.data,
            clazz = RecoveryFlowResponse::class.java
        )
    }

    override suspend fun verifyCode(updateReference: String, updatedAccountRef: String, sessionId: String) = withContext(backgroundDispatcher) {
        val serviceResponse = recoverPasswordService.verifyPasswordRecoveryCode(
            VerifyPasswordRecoveryCodeRequest(
                id = updateReference,
                otpToken = updatedAccountRef,
                resumeOAuth2 = sessionId
            )
        )
        createResult(
            code = serviceResponse.response?.code ?: "",
            message = serviceResponse.response?.message ?: "",
            responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            data = serviceResponse.data,
            clazz = FlowResponse::class.java
        )
    }

    override suspend fun submitSecurityChallenge(
        owner: String,
        password: String,
        linkedAccountsRefs: List<String>
    ) = withContext(backgroundDispatcher) {
        // No service call is made here: waits one second and reports success.
        delay(1000)
        successResult()
    }
}
