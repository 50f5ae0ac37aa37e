/*
 * Turns the vishing service's three security-gateway calls into suspend repository operations.
 * Each method switches to backgroundContext and makes one service call. It then passes the
 * envelope's code, message, response type and data to ResultUtils.createResult, along with the
 * expected body class. If the envelope has no response, fixed defaults are used, including
 * ResponseType.UNKNOWN_DEFAULT. The methods share no state and can be called in any order.
 */
package com.evletix.mobile.android.dashboard.vishing.repository

import com.evletix.mobile.android.dashboard.vishing.service.VishingService
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.ActiveCallInformationResponse
import com.evletix.securitygateway.models.FraudInsightsRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * backgroundContext is where the plain, non-suspending service calls run; withContext returns to
 * the caller's context once each result is built.
 */
internal class VishingRepositoryImpl(
    private val vishingService: VishingService,
    private val backgroundContext: CoroutineContext
) : VishingRepository {

    override suspend fun submitResponse(
        sessionId: String,
        answer: String
    ) = withContext(backgroundContext) {
        val config = vishingService.requestFraudInsights(
            FraudInsightsRequest(
                sessionId,
                answer
            )
        )

        // Void::class.java means no payload class is expected back from the fraud-insight request.
        ResultUtils.createResult(
            responseCode = config.response?.code ?: "",
            responseMessage = config.response?.message ?: "",
            responseType = config.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = config.data,
            type = Void::class.java
        )
    }

    override suspend fun loadStatus() = withContext(backgroundContext) {
        // This is the only call here whose body is typed as ActiveCallInformationResponse.
        val config = vishingService.fetchDialogState()

        ResultUtils.createResult(
            responseCode = config.response?.code ?: "",
            responseMessage = config.response?.message ?: "",
            responseType = config.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = config.data,
            type = ActiveCallInformationResponse::class.java
        )
    }

    override suspend fun fetchWarningContent() = withContext(backgroundContext) {
        // loadConfig posts to the security-update notification path, and its body is treated as
        // Void.
        val config = vishingService.loadConfig()

        ResultUtils.createResult(
            responseCode = config.response?.code ?: "",
            responseMessage = config.response?.message ?: "",
            responseType = config.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = config.data,
            type = Void::class.java
        )
    }
}
