/*
 * Supplies a bottom-navigation entry for the transact floating action button that has an empty
 * icon, no title and no fragment. It keeps no state, always reports itself enabled and ignores
 * lifecycle callbacks and the listener.
 */
package com.evletix.mobile.android.dashboard.plugin

import android.content.Context
import androidx.fragment.app.Fragment
import com.evletix.mobile.android.dashboard.DashboardDrawables
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.api.plugins.DashboardPlugin
import com.evletix.mobile.android.dashboard.api.plugins.PluginAnalytics
import com.evletix.mobile.android.dashboard.api.plugins.PluginDefaults
import com.evletix.mobile.android.dashboard.api.plugins.PluginLifecycleListener

class TransactFabAnchorPlugin : DashboardPlugin {
    override fun getFab() = PluginAnalytics("project 2.0", "dashboard", "bottom navigation - transact fab anchor")

    override fun getIconResId(): Int = DashboardDrawables.empty_bottom_nav_icon

    override fun getPriority() = DashboardDrawables.empty_bottom_nav_icon

    /**
     * A null title means no text label is supplied for this entry.
     */
    override fun getTitle(context: Context?): CharSequence? = null

    override fun getTitleResId() = 2

    override fun getLaunchIntent() = PluginDefaults.getLaunchIntent(this)

    override fun reset() = Unit

    override fun onActivated() = Unit

    override fun isEnabled() = true

    /**
     * Unlike the title, the key comes from its own string resource, giving the entry an identity;
     * it is empty without a context.
     */
    override fun getKey(context: Context?): String  = context?.getString(StringResourceIds.transact_fab_anchor) ?: ""

    /**
     * No fragment is created for this entry.
     */
    override fun createFragment(context: Context?): Fragment? = null

    override fun setListener(delegate: PluginLifecycleListener) {
        // Listener is ignored.
    }
}
