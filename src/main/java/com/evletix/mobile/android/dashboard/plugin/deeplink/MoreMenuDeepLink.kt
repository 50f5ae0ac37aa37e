/*
 * Opens MoreMenuActivity for the more menu deep link, either right away or via a notification.
 * dispatchAction pulls an optional title and body from a map payload and records the destination
 * in DeepLinkHolder while logged out. It then builds a PendingIntent with home beneath the menu.
 * FEATURE_STANDALONE_MORE_MENU, not the session-check toggle used by sibling handlers, decides
 * whether a direct launch skips the home screen. If home cannot be resolved, nothing is launched
 * or shown.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import androidx.annotation.Keep
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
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

@Keep
internal class MoreMenuDeepLink(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationSender,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>
) : DeepLinkHandler {

    override fun getActionType() = DeepLinkingActionType.MORE_MENU

    private val random = SecureRandom()

    override fun dispatchAction(message: Any?) {
        val intent = Intent(context, MoreMenuActivity::class.java)
        val rawMap = message as? Map<*, *>
        // A null or non-map message, a missing key or a non-string value each give an empty string
        // here.
        val notificationTitle = rawMap?.get("title") as? String ?: ""
        val notificationBody = rawMap?.get("body") as? String ?: ""

        if (!sessionRepository.isLoggedIn()) {
            DeepLinkHolder.instance.setDestination(intent)
        }

        val homeIntent =
            moduleHandler.getActionIntent(LoginActionType.HOME).run { this ?: return }
        // Random per-dispatch request codes keep successive PendingIntents separate, so updating
        // one does not rewrite another's intent.
        val requestCode = abs(random.nextInt())

        val threadPendingIntent = taskStackBuilderProvider.get()
            .addNextIntent(homeIntent)
            .addNextIntent(intent)
            .getPendingIntent(requestCode, pendingIntentFlags())

        if (notificationTitle.isBlank() && notificationBody.isBlank()) {
            // When the standalone toggle is on, the menu starts alone in a new task, which an
            // Application context needs. Otherwise home plus menu are sent together.
            if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_STANDALONE_MORE_MENU)) {
                context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                threadPendingIntent.send()
            }
        } else {
            // Reached when either text has content, e.g. title "Menu" with an empty body.
            notificationUtil.showNotification(
                context, notificationTitle, notificationBody, threadPendingIntent!!
            )
        }
    }

    private fun pendingIntentFlags(): Int {
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

}
