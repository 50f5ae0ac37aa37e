/*
 * Shared deep link routine: given a destination intent and its collaborators, it either launches
 * the destination or posts a notification that opens it above the home screen. It parses an
 * optional title and body from a map payload and records the destination in the supplied
 * DeepLinkHolder when no session is logged in. It then builds a two-entry PendingIntent of home
 * followed by the destination. Callers pass in all state, so the object keeps none of its own.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider
import kotlin.math.abs

internal object DeepLinkDispatcher {

    fun dispatch(
        message: Any?,
        random: SecureRandom,
        notificationUtil: NotificationSender,
        moduleHandler: ModuleProvider,
        taskStackBuilderProvider: Provider<TaskStackBuilder>,
        context: Application,
        sessionRepository: SessionProvider,
        deepLinkManager: DeepLinkHolder,
        destinationIntent: Intent
    ) {
        val rawMap = message as? Map<*, *>
        val notificationTitle = rawMap?.get("title") as? String ?: ""
        val notificationBody = rawMap?.get("body") as? String ?: ""

        if (!sessionRepository.isLoggedIn()) {
            deepLinkManager.setDestination(destinationIntent)
        }

        val homeIntent =
            moduleHandler.getActionIntent(LoginActionType.HOME).run { this ?: return }
        val requestCode = abs(random.nextInt())

        val threadPendingIntent = taskStackBuilderProvider.get()
            .addNextIntent(homeIntent)
            .addNextIntent(destinationIntent)
            .getPendingIntent(requestCode, pendingIntentFlags())

        // Both are blank for a null or non-map message, which launches at once. A title "Offer"
        // with no body still posts a notification, with an empty body.
        if (notificationTitle.isBlank() && notificationBody.isBlank()) {
            if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_CPT_DEEPLINK_SESSION_CHECK)) {
                context.startActivity(destinationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                threadPendingIntent.send()
            }
        } else {
            notificationUtil.showNotification(context, notificationTitle, notificationBody, threadPendingIntent!!)
        }
    }

    private fun pendingIntentFlags(): Int {
        // FLAG_IMMUTABLE stops receivers from altering the wrapped intents and is expected by
        // newer Android releases. FLAG_UPDATE_CURRENT refreshes extras when a matching
        // PendingIntent already exists.
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
