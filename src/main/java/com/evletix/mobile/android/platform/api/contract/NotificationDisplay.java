/*
 * Declares how to show a notification built from a title, a text and a PendingIntent.
 */
package com.evletix.mobile.android.platform.api.contract;

import android.app.PendingIntent;
import android.content.Context;

public interface NotificationDisplay {
    void showNotification(Context context, CharSequence title, CharSequence text, PendingIntent pendingIntent);
}
