/*
 * Shows the "message" string from notification data as a long snackbar, styled through
 * SnackbarStyler as a SUCCESS response, for the SUCCESS notification type. Data that is not a map,
 * or has no string "message", is ignored.
 */
package com.evletix.mobile.android.web.plugin.notification

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.events.api.NotificationHandler
import com.evletix.mobile.android.events.api.NotificationType
import com.evletix.mobileframework.android.widget.SnackbarStyler
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

class SuccessNotificationHandler(
    private val snackbarPresenter: SnackbarStyler
) : NotificationHandler {
    override fun getNotificationType(): NotificationType = NotificationType.SUCCESS
    override fun showNotification(view: View, notificationData: Any?) {
        val data = notificationData as? Map<*, *> ?: return
        val message = data["message"] as? String ?: return
        // A view for which Snackbar.make finds no suitable parent raises IllegalArgumentException;
        // it is caught and logged, so the notification is dropped.
        try {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                snackbarPresenter.showStyled(this, ResponseType.SUCCESS)
            }
        } catch (iae: IllegalArgumentException) {
            Log.error(SuccessNotificationHandler::class.java.simpleName, "Unable to create success snackbar with provided view", iae)
        }
    }
}
