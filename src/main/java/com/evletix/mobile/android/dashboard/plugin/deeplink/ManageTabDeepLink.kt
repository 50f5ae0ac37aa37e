/*
 * Handles the manage tab deep link only while FEATURE_MCOE_MANAGE_TAB_DEEPLINK is enabled,
 * targeting RootViewActivity with a marker extra. It reads an optional title and body from a map
 * payload. When logged out it stores the destination in DeepLinkHolder; when logged in it clears
 * the holder. A PendingIntent stacking home under the destination is then either sent at once or
 * given to NotificationSender. Unlike similar handlers, it has no direct startActivity path.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import androidx.annotation.Keep
import com.evletix.mobile.android.dashboard.RootViewActivity
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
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
internal class ManageTabDeepLink (
    private val application: Application,
    private val moduleHandler: ModuleProvider,
    private val sbgNotifications: NotificationSender,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>,
    private val deepLinkManager: DeepLinkHolder
    ): DeepLinkHandler {
    override fun getActionType() = DeepLinkingActionType.MANAGE_TAB

    private val random = SecureRandom()

    override fun dispatchAction(message: Any?) {
        // With the toggle off, the message is ignored entirely: no holder change, no launch and no
        // notification.
        if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_MANAGE_TAB_DEEPLINK)) {
            val rawMap = message as? Map<*, *>
            val destination = Intent(application, RootViewActivity::class.java)
            // The boolean extra travels inside both the stored destination and the PendingIntent,
            // tagging this launch of RootViewActivity.
            destination.putExtra("accessedThroughManageTabDeepLinkingPlugin", true)
            val notificationTitle = rawMap?.get("title") as? String ?: ""
            val notificationBody = rawMap?.get("body") as? String ?: ""

            if (!sessionRepository.isLoggedIn()) {
                deepLinkManager.setDestination(destination)
            } else {
                // A logged-in dispatch clears any destination stored earlier, so the holder does
                // not keep one from a previous logged-out dispatch.
                deepLinkManager.clear()
            }

            // A null home intent returns from dispatchAction after the holder has already been set
            // or cleared.
            val homeIntent = moduleHandler.getActionIntent(LoginActionType.HOME).run { this ?: return }
            val requestCode = abs(random.nextInt())

            val threadPendingIntent = taskStackBuilderProvider.get()
                    .addNextIntent(homeIntent)
                    .addNextIntent(destination)
                    .getPendingIntent(requestCode, pendingIntentFlags())

            if (notificationTitle.isBlank() && notificationBody.isBlank()) {
                // Blank text always sends the stacked PendingIntent, so RootViewActivity opens
                // above home; no toggle alters this path.
                threadPendingIntent.send()
            } else {
                sbgNotifications.showNotification(application, notificationTitle, notificationBody, threadPendingIntent!!)
            }
        }
    }

    private fun pendingIntentFlags(): Int {
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

}
