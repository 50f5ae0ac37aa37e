/*
 * Handles the banking-profile deep link by opening BankingProfileDetailsActivity either directly
 * or through a notification. dispatchAction builds the target intent, reads an optional title and
 * body from a map payload, records the target with the deep-link holder when the user is logged
 * out, then stacks it above the home intent in a PendingIntent. With a blank title and body it
 * launches at once, directly or through the PendingIntent depending on a feature flag; otherwise
 * it posts a notification that fires the PendingIntent.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import com.evletix.mobile.android.dashboard.customer.view.activity.BankingProfileDetailsActivity
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.api.contract.NotificationDisplay
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider

class BankingProfileDeepLinkActionPlugin(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationDisplay,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>,
    private val deepLinkManager: DeepLinkHolder
) : DeepLinkHandler {
    override fun getActionType() = DeepLinkingActionType.BANKING_PROFILE

    private val random = SecureRandom()

    override fun dispatchAction(payload: Any?) {
        // A payload that is not a map is treated as absent, so title and body fall back to empty.
        val extraData = payload as? Map<*, *>

        val bankingProfileIntent =
            Intent(context, BankingProfileDetailsActivity::class.java).apply {
                if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_ANALYTIC_DEEP_LINKING_LOG_EVENT))
                    putExtra("accessedThroughDeepLinkingActionPlugin", true)
            }

        val title = extraData?.get("title") as String? ?: ""
        val body = extraData?.get("body") as String? ?: ""

        if (!sessionRepository.isLoggedIn) {
            deepLinkManager.setDestination(bankingProfileIntent)
        }

        // With no home intent the method returns before launching anything, although a logged-out
        // destination has already been stored.
        val intentToHome = moduleHandler.getActionIntent(LoginActionType.HOME) ?: return

        // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
        // overwrite the intent of an earlier notification.
        val id = Math.abs(random.nextInt())

        val pendingIntent =
            taskStackBuilderProvider.get().addNextIntent(intentToHome).addNextIntent(bankingProfileIntent)
                .getPendingIntent(id, pendingIntentFlags())

        // Whitespace counts as blank: title "  " with body "" starts the screen without a
        // notification.
        if (title.isBlank() && body.isBlank()) {
            if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_CPT_DEEPLINK_SESSION_CHECK)) {
                // A new-task flag is needed because the start comes from an Application context
                // rather than an activity.
                bankingProfileIntent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK

                context.startActivity(bankingProfileIntent)
            } else {
                pendingIntent.send()
            }
        } else {
            notificationUtil.showNotification(context, title, body, pendingIntent!!)
        }
    }

    /**
     * Immutable, so a receiver cannot fill in or change the stacked intents; update-current
     * replaces extras if a request code repeats.
     */
    private fun pendingIntentFlags(): Int =
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
