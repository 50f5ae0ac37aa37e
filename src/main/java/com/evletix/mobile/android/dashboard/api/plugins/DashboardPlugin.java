/*
 * Describes a dashboard plugin: its fragment, icon, title, key, priority and launch intent. It
 * also covers whether the plugin is enabled, and gives hooks for activation, reset and setting a
 * PluginLifecycleListener.
 */
package com.evletix.mobile.android.dashboard.api.plugins;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface DashboardPlugin {

    Fragment createFragment(Context context);

    PluginAnalytics getFab();

    int getIconResId();

    Intent getLaunchIntent();

    CharSequence getTitle(Context context);

    int getTitleResId();

    String getKey(Context context);

    int getPriority();

    boolean isEnabled();

    void onActivated();

    void reset();

    void setListener(PluginLifecycleListener listener);
}
