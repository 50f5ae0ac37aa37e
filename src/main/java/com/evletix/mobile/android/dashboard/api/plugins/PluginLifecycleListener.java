/*
 * Declares callbacks that receive a plugin together with either event title text or a ready
 * signal.
 */
package com.evletix.mobile.android.dashboard.api.plugins;

public interface PluginLifecycleListener {
    void onPluginEvent(DashboardPlugin dashboardPlugin, String titleText);

    void onPluginReady(DashboardPlugin dashboardPlugin);
}
