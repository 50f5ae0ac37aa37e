/*
 * Wraps a ManagePlugin in a Callable whose call returns that same instance each time, doing no
 * other work.
 */
package com.evletix.mobile.android.dashboard.plugin.async

import com.evletix.mobile.android.dashboard.api.plugins.DashboardPlugin
import com.evletix.mobile.android.dashboard.plugin.ManagePlugin
import java.util.concurrent.Callable

class ManagePluginCallable(private val plugin: ManagePlugin) : Callable<DashboardPlugin> {
    override fun call(): DashboardPlugin = plugin
}
