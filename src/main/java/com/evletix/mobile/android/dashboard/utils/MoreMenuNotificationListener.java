/*
 * Callbacks that hide or show the more-menu notification.
 */
package com.evletix.mobile.android.dashboard.utils;

public interface MoreMenuNotificationListener {

    void clearNotification();

    void showNotification();
}
