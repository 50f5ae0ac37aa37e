/*
 * Turns a customer profile hub deep link into the profile settings screen, opened either at once
 * or from a notification. dispatchAction reads an optional title and body from a map payload and
 * stores the destination in DeepLinkHolder when no session is logged in. It then builds a
 * PendingIntent whose back stack is home, then the destination. Blank title and body lead to a
 * direct launch; otherwise the PendingIntent goes to NotificationDisplay. If no home intent
 * resolves, the method returns early, after any DeepLinkHolder update.
 */
package com.evletix.mobile.android.dashboard.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import androidx.annotation.Keep
import com.evletix.mobile.android.dashboard.api.CustomerProfileIntentBuilder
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
internal class CustomerProfileHubDeepLink(
    private val context: Application,
    private val builder: CustomerProfileIntentBuilder,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationDisplay,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>
) : DeepLinkHandler {
    override fun getActionType() = DeepLinkingActionType.CUSTOMER_PROFILE_HUB

    private val random = SecureRandom()

    override fun dispatchAction(message: Any?) {
        val intent = builder.createProfileSettingsIntent()
        val rawMap = message as? Map<*, *>
        // A payload that is not a map, lacks the key or holds a non-string value falls back to an
        // empty string, so a null message gives a blank title and body.
        val notificationTitle = rawMap?.get("title") as? String ?: ""
        val notificationBody = rawMap?.get("body") as? String ?: ""

        if (!sessionRepository.isLoggedIn()) {
            DeepLinkHolder.instance.setDestination(intent)
        }

        val homeIntent =
            moduleHandler.getActionIntent(LoginActionType.HOME).run { this ?: return }
        // Each dispatch draws a new random request code, so this PendingIntent usually differs
        // from earlier ones and FLAG_UPDATE_CURRENT does not overwrite one already attached to a
        // posted notification.
        val requestCode = abs(random.nextInt())

        val threadPendingIntent = taskStackBuilderProvider.get()
            .addNextIntent(homeIntent)
            .addNextIntent(intent)
            .getPendingIntent(requestCode, pendingIntentFlags())

        if (notificationTitle.isBlank() && notificationBody.isBlank()) {
            if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_CPT_DEEPLINK_SESSION_CHECK)) {
                // With the toggle on, only the destination is started, with no home screen beneath
                // it. FLAG_ACTIVITY_NEW_TASK is needed because the context is an Application, not
                // an Activity.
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
