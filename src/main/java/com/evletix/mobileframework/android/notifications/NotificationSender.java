package com.evletix.mobileframework.android.notifications;

import android.app.PendingIntent;
import android.content.Context;

import com.evletix.mobile.android.platform.api.contract.NotificationDisplay;

/**
 * Adds an overload without a PendingIntent to the NotificationDisplay contract.
 */
public interface NotificationSender extends NotificationDisplay {
    /**
     * Shows a notification
     *
     * @param title   A {@link CharSequence} to set as the title of the notification
     * @param message A {@link CharSequence} to set as the text of the notification
     */
    public void showNotification(Context context, CharSequence title, CharSequence message);

    /**
     * Redeclared here with the same signature, so both forms appear on this interface.
     */
    @Override
    void showNotification(
            Context context,
            CharSequence title,
            CharSequence message,
            PendingIntent intent);
}
