/*
 * Wraps MessageSender.sendMessage. On success it removes the stored pending request and records
 * the permission state that request reported. On any exception it logs, saves the request as Gson
 * JSON under PENDING_RETRY and, with retryLater, calls scheduler.onCleanup. Only one slot exists,
 * so a later failure overwrites an earlier one.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.google.gson.Gson
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.EngageAppConfig
import com.zaltevo.engage.core.repo.LifecycleHandler
import com.zaltevo.engage.core.repo.MessageSender
import com.zaltevo.engage.core.repo.model.MessageRequest
import com.zaltevo.engage.core.util.PermissionChecker
import com.zaltevo.engage.core.util.log.Logger

private const val PENDING_RETRY = "pending_retry"

/**
 * Sends a token request. One that fails is kept until a later send succeeds; with retryLater a
 * retry is scheduled for when the network is back.
 */
class RetryEventsUseCase(
    private val context: Context,
    private val sender: MessageSender,
    private val config: EngageAppConfig,
    private val permissionChecker: PermissionChecker,
    private val scheduler: LifecycleHandler,
) {
    /**
     * source only tags the log line.
     */
    class Params(val context: Context, val request: MessageRequest, val retryLater: Boolean, val source: String)

    /**
     * Reads with the constructor's context; returns null when nothing has failed since the last
     * success.
     */
    fun getPendingRetry(): MessageRequest? =
        EngageApp.prefs(context).getString(PENDING_RETRY, null)?.let { Gson().fromJson(it, MessageRequest::class.java) }

    operator fun invoke(params: Params): Boolean = try {
        sender.sendMessage(params.context, params.request, config.apiKey)
        // Reached only when sendMessage returned without throwing.
        EngageApp.prefs(params.context).edit().remove(PENDING_RETRY).apply()
        permissionChecker.setReported(params.context, params.request.hasPermissions)
        true
    } catch (e: Exception) {
        Logger.e("Token not sent (${params.source})", e)
        EngageApp.prefs(params.context).edit().putString(PENDING_RETRY, Gson().toJson(params.request)).apply()
        // TokenRefreshUseCase sets retryLater only on its last attempt: with 3 attempts, failures
        // 1 and 2 schedule nothing, and failure 3 calls onCleanup.
        if (params.retryLater) scheduler.onCleanup(params.context)
        false
    }
}
