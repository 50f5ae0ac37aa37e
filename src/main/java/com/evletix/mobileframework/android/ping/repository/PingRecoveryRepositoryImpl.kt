/*
 * Carries out account recovery against a Ping flow service by turning each AccountRepository call
 * into one or two service requests: resetting a password, recovering a username by email, starting
 * password recovery and verifying a recovery code. Each method switches to the injected background
 * context and sends a request built from its arguments or from PingContext. It then folds the
 * service's response envelope and payload into a result through createResult, naming the payload
 * class expected at that step. Username recovery is the one two-step path, reusing the id and
 * session id of a flow it starts itself, while the reset and code-verification calls take these
 * from the caller.
 */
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

/**
 * backgroundDispatcher is the context every method's service work runs in, so the network calls do
 * not run on the caller's context.
 */
class PingRecoveryRepositoryImpl(
    private val recoverUsernameService: RecoveryService,
    private val recoverPasswordService: PasswordResetService,
    private val pingContext: PingContext,
    private val backgroundDispatcher: CoroutineContext
) : AccountRepository {

    /**
     * Sends a password reset for the flow named by id and sessionId and expects a FlowResponse
     * payload on success.
     */
    override suspend fun linkAccount(
        id: String,
        newPassword: String,
        sessionId: String
    ) = withContext(backgroundDispatcher) {
        val serviceResponse = recoverPasswordService.resetPassword(
            ResetPasswordRequest(
                id = id,
                newPassword = newPassword,
                sessionId = sessionId
            )
        )
        // A missing response envelope gives an empty code and message and
        // ResponseType.UNKNOWN_DEFAULT, so createResult always receives non-null values; the data
        // is passed through as returned.
        createResult(
            code = serviceResponse.response?.code ?: "",
            message = serviceResponse.response?.message ?: "",
            responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            data = serviceResponse.data,
            dataClass = FlowResponse::class.java
        )
    }

    override suspend fun fetchLinkedAccount(linkedAccountRef: String) =
        withContext(backgroundDispatcher) {
            // First step: start a recovery flow with the request PingContext builds, because the
            // email step needs that flow's id and sessionId.
            val serviceResponse = recoverUsernameService.startPingRecoveryFlow(pingContext.buildFlowStartRequest())
            val pingFlowStartResponse = createResult(
                code = serviceResponse.response?.code ?: "",
                message = serviceResponse.response?.message ?: "",
                responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                data = serviceResponse.data,
                dataClass = PingFlowStartResponse::class.java
            )
            // The email request is sent only if the flow started; on failure the second service
            // call is skipped.
            if (pingFlowStartResponse.isSuccess()) {
                // After this cast the compiler treats pingFlowStartResponse as a SuccessfulResult,
                // which lets its data be read below.
                pingFlowStartResponse as SuccessfulResult
                // The payload is cast to PingFlowStartResponse, the class createResult was given
                // for this response.
                val data = pingFlowStartResponse.data as PingFlowStartResponse
                // linkedAccountRef is sent as the email address, paired with the new flow's id and
                // session.
                val recoverUsernameServiceResponse = recoverUsernameService.recoverUsernameWithEmail(
                    RecoverUsernameWithEmailRequest(
                        id = data.id,
                        email = linkedAccountRef,
                        sessionId = data.sessionId
                    )
                )
                createResult(
                    code = recoverUsernameServiceResponse.response?.code ?: "",
                    message = recoverUsernameServiceResponse.response?.message ?: "",
                    responseType = recoverUsernameServiceResponse.response?.responseType
                        ?: ResponseType.UNKNOWN_DEFAULT,
                    data = recoverUsernameServiceResponse.data,
                    dataClass = FlowResponse::class.java
                )
            } else {
                // The start failure is reported again as an unavailable failure, with the failed
                // result's requestId as the code and its message kept.
                val error = (pingFlowStartResponse as FailedResult)
                unavailableFailure(
                    code = error.requestId,
                    message = error.message
                )
            }
        }

    override suspend fun deleteAccount(linkedAccountRef: String) = withContext(backgroundDispatcher) {
        // Starts password recovery for the username linkedAccountRef, sending the client id and
        // scopes from PingContext with an authorization code response type.
        val serviceResponse = recoverPasswordService.recoverPassword(
            PingRecoverPasswordRequest(
                clientId = pingContext.clientId,
                responseType = "code",
                scope = pingContext.scopes,
                codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(CodeVerifierUtil.generateRandomCodeVerifier()),
                codeChallengeMethod = CodeVerifierUtil.getCodeVerifierChallengeMethod(),
                username = linkedAccountRef
            )
        )
        // This step expects a RecoveryFlowResponse payload, unlike the FlowResponse used by the
        // reset and verification steps.
        createResult(
            code = serviceResponse.response?.code ?: "",
            message = serviceResponse.response?.message ?: "",
            responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            data = serviceResponse.data,
            dataClass = RecoveryFlowResponse::class.java
        )
    }

    /**
     * updatedAccountRef is sent as the recovery code and updateReference as the flow id, both tied
     * to sessionId.
     */
    override suspend fun updateAccount(updateReference: String, updatedAccountRef: String, sessionId: String) = withContext(backgroundDispatcher) {
        val serviceResponse = recoverPasswordService.verifyPasswordRecoveryCode(
            VerifyPasswordRecoveryCodeRequest(
                id = updateReference,
                recoveryCode = updatedAccountRef,
                sessionId = sessionId
            )
        )
        createResult(
            code = serviceResponse.response?.code ?: "",
            message = serviceResponse.response?.message ?: "",
            responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            data = serviceResponse.data,
            dataClass = FlowResponse::class.java
        )
    }

    /**
     * None of owner, password or linkedAccountsRefs is read.
     */
    override suspend fun syncAccounts(
        owner: String,
        password: String,
        linkedAccountsRefs: List<*>
    ) = withContext(backgroundDispatcher) {
        // No service call is made here: waits one second and reports success.
        delay(1000)
        successResult()
    }
}
