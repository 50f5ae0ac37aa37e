/*
 * Handles the new-dashboard deep link by opening the add-dashboard screen resolved from the module
 * provider. dispatchAction reads an optional title and body from a map payload, records the target
 * with DeepLinkHolder when logged out and stacks it above the home intent in a PendingIntent.
 * Blank title and body launch it at once, directly or through the PendingIntent depending on a
 * feature flag; otherwise a notification carries the PendingIntent.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.api.contract.NotificationDisplay
import com.evletix.wealth.settings.PlatformActionType
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider

class NewDashboardDeepLinkActionPlugin(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationDisplay,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>
) : DeepLinkHandler {
    private val random = SecureRandom()

    override fun getActionType() = DeepLinkingActionType.NEW_DASHBOARD

    override fun dispatchAction(payload: Any?) {
        // The add-dashboard intent is resolved first; if the module provider has none, the payload
        // is never read and nothing happens.
        val addDashboardIntent =
            moduleHandler.getActionIntent(PlatformActionType.ADD_DASHBOARD) ?: return

        val extraData = if (payload is Map<*, *>) payload else null
        val title = extraData?.get("title") as String? ?: ""
        val body = extraData?.get("body") as String? ?: ""

        if (!sessionRepository.isLoggedIn) {
            DeepLinkHolder.setDestination(addDashboardIntent)
        }

        // If no home intent exists the method stops here, after any logged-out destination has
        // been stored.
        val intentToHome = moduleHandler.getActionIntent(LoginActionType.HOME) ?: return
        // A random request code keeps each PendingIntent distinct from earlier notifications.
        val id = Math.abs(random.nextInt())
        val pendingIntent =
            taskStackBuilderProvider.get().addNextIntent(intentToHome).addNextIntent(addDashboardIntent)
                .getPendingIntent(id, pendingIntentFlags())

        // Whitespace-only text counts as blank, so title " " with body "" launches at once instead
        // of notifying.
        if (title.isBlank() && body.isBlank()) {
            if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_CPT_DEEPLINK_SESSION_CHECK)) {
                addDashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                context.startActivity(addDashboardIntent)
            } else {
                pendingIntent.send()
            }
        } else {
            notificationUtil.showNotification(context, title, body, pendingIntent!!)
        }
    }

    private fun pendingIntentFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
