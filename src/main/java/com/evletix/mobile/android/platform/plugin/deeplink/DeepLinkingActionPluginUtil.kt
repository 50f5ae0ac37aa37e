/*
 * Provides the shared deep-link flow for explore destinations. preparePendingIntent returns at
 * once and does its work in a coroutine. On the IO context it reads title, body and anchor tag,
 * resolves the destination intent and builds a home-then-destination PendingIntent. It then
 * switches to the UI context to notify or navigate. A failed lookup ends the coroutine without any
 * output.
 */
package com.evletix.mobile.android.platform.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import com.evletix.mobile.android.platform.explore.ExploreFlowAction
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.features.FeatureToggler
import java.security.SecureRandom
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handlers in this package that declare no flags function of their own use this one. The
 * PendingIntent is immutable, and a matching existing one has its extras updated.
 */
fun getPendingIntentFlags(): Int {
    return PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
}


fun preparePendingIntent(
    data: Any?,
    random: SecureRandom,
    notificationUtil: NotificationSender,
    moduleHandler: ModuleProvider,
    taskStackBuilderProvider: Provider<TaskStackBuilder>,
    context: Application,
    ioContext: CoroutineContext,
    uiContext: CoroutineContext,
    exploreFlowAction: ExploreFlowAction,
) {
    CoroutineScope(ioContext).launch {
        val dataMap = data as? Map<*, *>
        val title = dataMap?.get("title") as String? ?: ""
        val body = dataMap?.get("body") as String? ?: ""
        // The anchor tag stays nullable and is passed to fetchContract. A null contract, like a
        // missing home intent below, ends the coroutine with no notification or navigation.
        val anchorTag = dataMap?.get("anchorTag") as String?

        val intent = exploreFlowAction.fetchContract(anchorTag) ?: return@launch

        val homeIntent = moduleHandler.getActionIntent(LoginActionType.HOME)?: return@launch

        // The random request code keeps the PendingIntents of separate dispatches apart.
        val id = abs(random.nextInt())
        val pendingIntent = taskStackBuilderProvider.get()
            .addNextIntent(homeIntent)
            .addNextIntent(intent)
            .getPendingIntent(id, getPendingIntentFlags())

        withContext(uiContext) {
            if (title.isBlank() && body.isBlank()) {
                // Without a title or body, open the destination directly instead of notifying
                if (FeatureToggler.isEnabled(PlatformFeatures.FEATURE_CPT_DEEPLINK_SESSION_CHECK)) {
                    // Starting an activity from the Application context needs
                    // FLAG_ACTIVITY_NEW_TASK. This path also bypasses the home back stack.
                    context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } else {
                    pendingIntent.send()
                }
            } else {
                notificationUtil.showNotification(context, title, body, pendingIntent!!)
            }
        }
    }
}
