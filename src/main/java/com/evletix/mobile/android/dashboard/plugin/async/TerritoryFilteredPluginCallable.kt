/*
 * Decides whether the transact anchor plugin is offered: call first evaluates the territory
 * callable, then yields null for SBOG or SBZWE and the plugin for any other territory.
 */
package com.evletix.mobile.android.dashboard.plugin.async

import com.evletix.mobile.android.dashboard.api.plugins.DashboardPlugin
import com.evletix.mobile.android.dashboard.plugin.TransactFabAnchorPlugin
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import java.util.concurrent.Callable

class TerritoryFilteredPluginCallable(private val plugin: TransactFabAnchorPlugin, private val territoryKeyCallable: Callable<*>) :
    Callable<DashboardPlugin?> {
    override fun call(): DashboardPlugin? {
        // The territory callable runs synchronously on every call; a null result is allowed and
        // leads to the plugin being returned, while a non-territory result fails the cast.
        val territoryKey = territoryKeyCallable.call() as BankingTerritoryKey?

        return if (territoryKey == BankingTerritoryKey.SBOG || territoryKey == BankingTerritoryKey.SBZWE) {
            null
        } else {
            plugin
        }
    }
}
