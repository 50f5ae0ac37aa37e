/*
 * Handles the current device detail deep link. It builds the device details intent with this
 * device's unique identifier, places it above the home screen in a TaskStackBuilder back stack,
 * and wraps both in a PendingIntent. A payload with a title or body produces a notification
 * through NotificationSender; otherwise the PendingIntent is fired at once. When the user is not
 * logged in, the destination is also given to DeepLinkHolder.
 */
package com.evletix.mobile.android.platform.plugin.deeplink

import android.app.Application
import android.app.TaskStackBuilder
import android.content.Intent
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.platform.settings.device.devicedetails.DeviceDetailsActivity
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import com.evletix.mobileframework.session.SessionProvider
import java.security.SecureRandom
import javax.inject.Provider
import kotlin.math.abs

class CurrentDeviceDetailDeepLinkHandler(
    private val context: Application,
    private val moduleHandler: ModuleProvider,
    private val sbgNotifications: NotificationSender,
    private val taskStackBuilderProvider: Provider<TaskStackBuilder>,
    private val sessionRepository: SessionProvider,
    private val deviceInfo: DeviceInteractor
) : DeepLinkHandler {

    /**
     * Supplies a random request code per dispatch, so each PendingIntent stays separate instead of
     * updating an earlier one.
     */
    private val random = SecureRandom()


    override fun getActionType() = DeepLinkingActionType.CURRENT_DEVICE_DETAIL

    override fun dispatchAction(data: Any?) {
        val destinationIntent = Intent(context, DeviceDetailsActivity::class.java)
        destinationIntent.putExtra("device", deviceInfo.uniqueIdentifier)

        if (sessionRepository.isLoggedIn().not()) {
            DeepLinkHolder.setDestination(destinationIntent)
        }

        val dataMap = data as? Map<*, *>
        val title = dataMap?.get("title") as String? ?: ""
        val body = dataMap?.get("body") as String? ?: ""

        // Without a home intent, nothing is shown or started, though a logged-out user's
        // destination has already been handed to DeepLinkHolder.
        val homeIntent = moduleHandler.getActionIntent(LoginActionType.HOME) ?: return
        val id = abs(random.nextInt())

        // This class declares no getPendingIntentFlags, so the call resolves to the package-level
        // function in DeepLinkingActionPluginUtil.
        val pendingIntent = taskStackBuilderProvider.get()
            .addNextIntent(homeIntent)
            .addNextIntent(destinationIntent)
            .getPendingIntent(id, getPendingIntentFlags())

        // Without a title or body, open the destination directly instead of notifying
        when {
            // isBlank also counts whitespace-only text, so a title of "  " with an empty body
            // fires the intent rather than notifying.
            title.isBlank() && body.isBlank() -> pendingIntent.send()
            else -> sbgNotifications.showNotification(context, title, body, pendingIntent!!)
        }
    }
}
