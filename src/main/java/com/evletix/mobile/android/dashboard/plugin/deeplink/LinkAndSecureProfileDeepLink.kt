/*
 * Opens the screen built by DigiMeIntentBuilder for the link-and-secure-profile deep link, either
 * directly or through a notification. dispatchAction takes an optional title and body from a map
 * payload and stores the destination in DeepLinkHolder while no session is logged in. It stacks
 * home beneath the destination in a PendingIntent, then either launches or passes that
 * PendingIntent to NotificationDisplay. A missing home intent ends the call before anything is
 * shown.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import androidx.annotation.Keep
import com.evletix.mobile.android.dashboard.api.DigiMeIntentBuilder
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
import kotlin.math.abs

@Keep
internal class LinkAndSecureProfileDeepLink(
    private val context: Application,
    private val digiMeIntentBuilder: DigiMeIntentBuilder,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationDisplay,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>
) : DeepLinkHandler {

    override fun getActionType() = DeepLinkingActionType.LINK_AND_SECURE_PROFILE

    private val random = SecureRandom()

    override fun dispatchAction(message: Any?) {
        val intent = digiMeIntentBuilder.createIntent()
        // Any non-map message, including null, yields null here, and both texts become empty
        // strings.
        val rawMap = message as? Map<*, *>
        val notificationTitle = rawMap?.get("title") as? String ?: ""
        val notificationBody = rawMap?.get("body") as? String ?: ""

        if (!sessionRepository.isLoggedIn()) {
            DeepLinkHolder.instance.setDestination(intent)
        }

        val homeIntent =
            moduleHandler.getActionIntent(LoginActionType.HOME).run { this ?: return }
        // A fresh random code per call keeps this PendingIntent apart from earlier ones, so
        // FLAG_UPDATE_CURRENT does not replace an intent behind an older notification.
        val requestCode = abs(random.nextInt())

        val threadPendingIntent = taskStackBuilderProvider.get()
            .addNextIntent(homeIntent)
            .addNextIntent(intent)
            .getPendingIntent(requestCode, pendingIntentFlags())

        // Empty or whitespace-only text in both fields skips the notification. For example, a
        // title of "  " and no body still launches directly.
        if (notificationTitle.isBlank() && notificationBody.isBlank()) {
            if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_CPT_DEEPLINK_SESSION_CHECK)) {
                // With the session-check toggle on, only the destination starts, in a new task as
                // the Application context requires. With it off, the PendingIntent sends home plus
                // destination.
                context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                threadPendingIntent.send()
            }
        } else {
            notificationUtil.showNotification(
                context, notificationTitle, notificationBody, threadPendingIntent!!
            )
        }
    }

    private fun pendingIntentFlags(): Int {
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
