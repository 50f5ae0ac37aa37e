/*
 * Supplies the dashboard's bottom-navigation entry for the manage screen: analytics labels, a
 * white slider-controls icon, a title and key read from one string resource, a default launch
 * intent, and a new ManageFragment. It keeps no state, so reset and onActivated do nothing and it
 * always reports itself enabled.
 */
package com.evletix.mobile.android.dashboard.plugin

import android.content.Context
import androidx.fragment.app.Fragment
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.api.plugins.DashboardPlugin
import com.evletix.mobile.android.dashboard.api.plugins.PluginAnalytics
import com.evletix.mobile.android.dashboard.api.plugins.PluginDefaults
import com.evletix.mobile.android.dashboard.api.plugins.PluginLifecycleListener
import com.evletix.mobile.android.dashboard.manage.view.fragment.ManageFragment

class ManagePlugin : DashboardPlugin {
    override fun getFab() = PluginAnalytics("project 2.0", "dashboard", "bottom navigation - manage")

    override fun setListener(delegate: PluginLifecycleListener) {
        // Listener is ignored.
    }

    override fun getPriority() = DrawableResourceIds.icn_selected_slider_controls

    override fun getIconResId(): Int = DrawableResourceIds.icn_slider_controls_white

    /**
     * Without a context the string cannot be resolved, so the title falls back to empty.
     */
    override fun getTitle(context: Context?): CharSequence = context?.getString(StringResourceIds.manage_bottom_nav) ?: ""

    override fun getTitleResId() = 1

    override fun getLaunchIntent() = PluginDefaults.getLaunchIntent(this)

    override fun reset() = Unit
    override fun onActivated() = Unit
    override fun isEnabled() = true

    /**
     * The key is the same localized text as the title, so it changes with the device language and
     * is empty without a context.
     */
    override fun getKey(context: Context?): String = context?.getString(StringResourceIds.manage_bottom_nav) ?: ""

    /**
     * Each call builds a new fragment; the context argument is not used.
     */
    override fun createFragment(context: Context?): Fragment = ManageFragment()
}
