/*
 * Provides the dashboard's "more" tab, with a MoreMenuFragment as its screen, one string resource
 * as both its title and its key, and fixed analytics and icon values. onActivated gives this
 * plugin to the notification status util as its listener. The two listener methods pass the result
 * on to the host set through setListener, either as a "!" event or as a ready call.
 */
package com.evletix.mobile.android.dashboard.plugin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.dashboard.api.plugins.DashboardPlugin;
import com.evletix.mobile.android.dashboard.api.plugins.PluginAnalytics;
import com.evletix.mobile.android.dashboard.api.plugins.PluginDefaults;
import com.evletix.mobile.android.dashboard.api.plugins.PluginLifecycleListener;
import com.evletix.mobile.android.dashboard.moremenu.MoreMenuFragment;
import com.evletix.mobile.android.dashboard.StringResourceIds;
import com.evletix.mobile.android.dashboard.utils.MoreMenuNotificationListener;
import com.evletix.mobile.android.dashboard.utils.MoreMenuNotificationStatusUtil;

public class MoreMenuPlugin implements DashboardPlugin, MoreMenuNotificationListener {

    /**
     * Null until setListener is called, and both notification methods skip the host while it is
     * null.
     */
    PluginLifecycleListener host;
    private final MoreMenuNotificationStatusUtil notificationStatusUtil;

    /**
     * Package-private, so MoreMenuPluginFactory.create calls it.
     */
    MoreMenuPlugin(MoreMenuNotificationStatusUtil notificationStatusUtil) {
        this.notificationStatusUtil = notificationStatusUtil;
    }

    @Override
    public Fragment createFragment(Context context) {
        return new MoreMenuFragment();
    }

    @Override
    public PluginAnalytics getFab() {
        return new PluginAnalytics("mainMenu", "mainMenu", "bottom navigation - more");
    }

    @Override
    public int getTitleResId() {
        return Integer.MAX_VALUE;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(StringResourceIds.bottom_nav_label_more);
    }

    @Override
    public String getKey(Context context) {
        return context.getString(StringResourceIds.bottom_nav_label_more);
    }

    @Override
    public void onActivated() {
        // The view model calls this on each plugin while reloading, before it rebuilds the menu.
        notificationStatusUtil.checkMoreMenuNotificationStatus(this);
    }

    @Override
    public Intent getLaunchIntent() {
        return PluginDefaults.getLaunchIntent(this);
    }

    @Override
    public int getIconResId() {
        return DrawableResourceIds.icn_menu_primary;
    }

    @Override
    public int getPriority() {
        // Returns a drawable id. The view model puts it on this tab when the tab is selected, and
        // puts back getIconResId when another tab is chosen.
        return DrawableResourceIds.icn_selected_menu;
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setListener(PluginLifecycleListener listener) {
        host = listener;
    }

    @Override
    public void clearNotification() {
        // Reads host once, so the null check and the call use the same reference.
        PluginLifecycleListener listener = host;
        if (listener != null) {
            listener.onPluginReady(this);
        }
    }

    @Override
    public void showNotification() {
        PluginLifecycleListener listener = host;
        if (listener != null) {
            // The view model shows this text as a red badge on this plugin's tab.
            listener.onPluginEvent(this, "!");
        }
    }
}
