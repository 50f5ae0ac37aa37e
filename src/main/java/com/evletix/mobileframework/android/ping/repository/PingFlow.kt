package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.platform.ping.models.PingFlowStartRequest
import net.openid.appauth.CodeVerifierUtil
import java.util.UUID

/**
 * A new verifier is made per call unless one is passed. Only its derived challenge and method are
 * sent.
 */
internal fun PingContext.buildFlowStartRequest(
    codeVerifier: String = CodeVerifierUtil.generateRandomCodeVerifier(),
    sessionId: String? = null,
    responseType: String = "code",
) = PingFlowStartRequest(
    clientId, responseType, scopes, CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier),
    CodeVerifierUtil.getCodeVerifierChallengeMethod(), sessionId = sessionId
)

internal fun createRandomUuid(): String {
    return UUID.randomUUID().toString()
}
