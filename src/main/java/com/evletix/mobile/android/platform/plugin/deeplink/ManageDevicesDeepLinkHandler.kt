/*
 * Handles the manage devices deep link by stacking the settings destination from the module
 * provider above the home screen in a PendingIntent. A title or body in the payload yields a
 * notification through NotificationDisplay. If both are blank, the PendingIntent is fired
 * immediately, with no feature-toggle branch. For a logged-out user, the destination is also given
 * to DeepLinkHolder.
 */
package com.evletix.mobile.android.platform.plugin.deeplink

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.api.contract.NotificationDisplay
import com.evletix.wealth.settings.PlatformActionType
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider
import kotlin.math.abs

class ManageDevicesDeepLinkHandler(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val notificationUtil: NotificationDisplay,
    private val sessionRepository: SessionProvider,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>

): DeepLinkHandler {

    /**
     * Random request codes keep each dispatch's PendingIntent separate.
     */
    private val random = SecureRandom()
    override fun getActionType() = DeepLinkingActionType.MANAGE_DEVICES

    /**
     * Inside this class, this function is used in place of the package-level one of the same name;
     * the flags are identical.
     */
    private fun getPendingIntentFlags(): Int {
        return PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    }

    override fun dispatchAction(data: Any?) {
        // If the module provider has no settings intent, the method returns before reading the
        // payload or checking the session.
        val destinationIntent = moduleHandler.getActionIntent(PlatformActionType.SETTINGS)?: return
        val dataMap = data as? Map<*, *>
        val title = dataMap?.get("title") as String? ?: ""
        val body = dataMap?.get("body") as String? ?: ""

        if (sessionRepository.isLoggedIn().not()) {
            DeepLinkHolder.setDestination(destinationIntent)
        }
        val homeIntent = moduleHandler.getActionIntent(LoginActionType.HOME) ?: return
        val id = abs(random.nextInt())

        val pendingIntent = taskStackBuilderProvider.get()
            .addNextIntent(homeIntent)
            .addNextIntent(destinationIntent)
            .getPendingIntent(id, getPendingIntentFlags())

        // Without a title or body, open the destination directly instead of notifying
        if (title.isBlank() && body.isBlank()) {
            // Reached when both are blank, including whitespace-only text such as a title of "  "
            // with an empty body, so the screen opens with no notification.
            pendingIntent.send()
        } else {
            notificationUtil.showNotification(context, title, body, pendingIntent!!)
        }
    }
}
