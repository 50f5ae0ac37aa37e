/*
 * Handles the balance peek settings deep link by stacking the balance peek settings screen above
 * the home screen in a PendingIntent. If the payload has a title or body, it shows a notification
 * carrying that PendingIntent. If both are blank, it opens the screen at once, either directly or
 * by firing the PendingIntent, depending on a feature toggle. When no session is logged in, the
 * destination is also handed to DeepLinkHolder.
 */
package com.evletix.mobile.android.platform.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.api.contract.NotificationDisplay
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobile.android.platform.settings.profile.activity.BalancePeekSettingsActivity
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider
import kotlin.math.abs

class BalancePeekDeepLinkHandler(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationDisplay,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>

): DeepLinkHandler {

    /**
     * Draws a new PendingIntent request code on each dispatch, so one notification's intent is not
     * matched to and updated by another's.
     */
    private val random = SecureRandom()
    override fun getActionType() = DeepLinkingActionType.BALANCE_PEEK_SETTINGS

    /**
     * FLAG_IMMUTABLE stops the receiver of the PendingIntent from changing its intents, and
     * FLAG_UPDATE_CURRENT replaces the extras of a matching existing one.
     */
    private fun getPendingIntentFlags(): Int {
        return PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    }

    override fun dispatchAction(data: Any?) {
        // A payload that is not a Map leaves title and body empty. Values under these keys must be
        // strings or absent, because any other type fails the cast.
        val dataMap = data as? Map<*, *>
        val balancePeekDestinationIntent = Intent(context, BalancePeekSettingsActivity::class.java)

        val title = dataMap?.get("title") as String? ?: ""
        val body = dataMap?.get("body") as String? ?: ""

        if (sessionRepository.isLoggedIn().not()) {
            // This runs before the home intent lookup, so the destination is stored even when that
            // lookup fails and the method returns.
            DeepLinkHolder.setDestination(balancePeekDestinationIntent)
        }
        // With no home intent, the method returns without notifying or navigating.
        val homeIntent = moduleHandler.getActionIntent(LoginActionType.HOME) ?: return
        val id = abs(random.nextInt())

        val pendingIntent = taskStackBuilderProvider.get()
            .addNextIntent(homeIntent)
            .addNextIntent(balancePeekDestinationIntent)
            .getPendingIntent(id, getPendingIntentFlags())

        if (title.isBlank() && body.isBlank()) {
            // Without a title or body, open the destination directly instead of notifying
            if (FeatureToggler.isEnabled(PlatformFeatures.FEATURE_CPT_DEEPLINK_SESSION_CHECK)) {
                // The Application context is not an activity, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK. This path skips the home back stack.
                context.startActivity(balancePeekDestinationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                pendingIntent.send()
            }
        } else {
            notificationUtil.showNotification(context, title, body, pendingIntent!!)
        }
    }
}
