/*
 * Builds Ping flow-start requests from the context's client id and scopes, makes random UUID
 * strings for session ids, and turns a service response into a result envelope that is checked
 * against the data class expected on success.
 */
package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.communication.createResult
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.platform.ping.models.PingFlowStartRequest
import net.openid.appauth.CodeVerifierUtil
import java.util.UUID

/**
 * Only the challenge derived from codeVerifier and its method go into the request. When the
 * default verifier is used, it is generated here and never returned, so a caller that must later
 * redeem the code has to pass its own.
 */
internal fun PingContext.buildFlowStartRequest(
    codeVerifier: String = CodeVerifierUtil.generateRandomCodeVerifier(),
    sessionId: String? = null,
    responseType: String = "code",
    nonce: String? = null,
) = PingFlowStartRequest(
    clientId, responseType, scopes, CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier),
    CodeVerifierUtil.getCodeVerifierChallengeMethod(), nonce = nonce, sessionId = sessionId
)

/**
 * Gives the usual 36-character hyphenated UUID text, which submitRecovery sends as a fresh session
 * id.
 */
internal fun createRandomUuid(): String {
    return UUID.randomUUID().toString()
}

/** The envelope of this response, with [dataClass] the type its data must have on success. */
internal fun ServiceResponse<*>.toAvResult(dataClass: Class<*>) = createResult(
    sbgResponse?.code ?: "", sbgResponse?.message ?: "",
    sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT, data, dataClass
)
