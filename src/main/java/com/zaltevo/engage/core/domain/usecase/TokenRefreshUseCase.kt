package com.zaltevo.engage.core.domain.usecase

import android.Manifest
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.TokenRefreshListener
import com.zaltevo.engage.core.domain.model.ContentTriggerType
import com.zaltevo.engage.core.domain.repo.SettingsStore
import com.zaltevo.engage.core.repo.model.MessageRequest

/**
 * Registers the device's push token (or the host app's custom token) with the permissions granted
 * now, trying up to attempts times; retryLater schedules a retry when the last attempt fails.
 */
class TokenRefreshUseCase(
    private val context: Context,
    private val permissionChange: PermissionChangeUseCase,
    private val retryEvents: RetryEventsUseCase,
    private val settings: SettingsStore,
) : TokenRefreshListener {
    class Params(val context: Context, val retryLater: Boolean, val attempts: Int)

    // The stored custom token, not one kept on this instance: each get() makes a new use case.
    operator fun invoke(params: Params) =
        settings.getCustomToken(params.context)?.let { send(params.context, it, "custom", params.retryLater, params.attempts) }
            ?: send(params.context, Tasks.await(FirebaseMessaging.getInstance().token), "push", params.retryLater, params.attempts)

    override fun onCustomTokenRefreshed(token: String) = send(context, token, "custom", true, 1)

    private fun send(context: Context, token: String, type: String, retryLater: Boolean, attempts: Int) {
        val granted = permissionChange(PermissionChangeUseCase.Params(context, ContentTriggerType.ANY_TO_DISPLAY_CONTENT))
        val request = MessageRequest(
            token, type, true, EngageApp.sdkVersion(), Build.VERSION.RELEASE, granted,
            if (granted) listOf(Manifest.permission.SYSTEM_ALERT_WINDOW) else emptyList(),
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID), null, null
        )
        for (attempt in 1..attempts) {
            if (retryEvents(RetryEventsUseCase.Params(context, request, retryLater && attempt == attempts, "refresh"))) return
        }
    }
}
