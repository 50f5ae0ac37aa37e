/*
 * Builds a MoreMenuPlugin from its notification status util through a public static method, since
 * the constructor is package-private.
 */
package com.evletix.mobile.android.dashboard.plugin;

import com.evletix.mobile.android.dashboard.utils.MoreMenuNotificationStatusUtil;

public abstract class MoreMenuPluginFactory implements dagger.internal.Factory {

    public static MoreMenuPlugin create(MoreMenuNotificationStatusUtil notificationStatusUtil) {
        return new MoreMenuPlugin(notificationStatusUtil);
    }
}
