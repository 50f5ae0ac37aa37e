/*
 * Holds the collaborators a dashboard tiles binding is built from (client data, currency settings,
 * a cache, a clock and a coroutine context) and declares no members of its own.
 */
package com.evletix.wealth.my360.dashboard.repository

import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.wealth.my360.clientdata.ClientDataService
import com.evletix.wealth.my360.util.CurrencySettings
import kotlin.coroutines.CoroutineContext

class DashboardDataRepository(
    private val clientServices: ClientDataService,
    private val currencyProvider: CurrencySettings,
    private val cache: ISbgCache<*, *>,
    private val clock: Clock,
    private val coroutineContext: CoroutineContext
) : DashboardTilesBinding {
}
