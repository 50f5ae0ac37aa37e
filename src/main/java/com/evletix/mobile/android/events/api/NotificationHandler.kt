/*
 * Pairs a notification type with the code that shows it on a view.
 */
package com.evletix.mobile.android.events.api

import android.view.View

interface NotificationHandler {
    fun getNotificationType(): NotificationType

    fun showNotification(view: View, notificationData: Any?)
}
