/*
 * Receives Firebase Cloud Messaging callbacks and turns each incoming message that has a
 * notification payload into a system notification through the injected NotificationSender.
 */
package com.evletix.wealth.pushnotifications

import com.google.firebase.messaging.RemoteMessage
import com.evletix.mobileframework.android.notifications.NotificationSender
import com.evletix.mobileframework.library.logging.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class My360PushNotificationService : Hilt_My360PushNotificationService() {

    @Inject
    lateinit var sbgNotifications: NotificationSender

    private fun showNotification(remoteMessage: RemoteMessage) {
        val title = remoteMessage.notification?.title
        val message = remoteMessage.notification?.body

        // Data-only messages have no notification part, so nothing is shown for them; a null or
        // blank title or body also means nothing is shown.
        if (remoteMessage.notification != null && title != null && title.isNotBlank() && message != null && message.isNotBlank()) {
            sbgNotifications.showNotification(
                applicationContext,
                title,
                message
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        showNotification(remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        // Only the refresh event is logged; the token itself is not written to the log.
        Log.info("FCM token refreshed")
    }

}
