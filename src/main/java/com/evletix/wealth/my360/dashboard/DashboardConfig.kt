/*
 * Holds dashboard settings: a default limit, placeholder bar data for the loading and fallback
 * states, and a mutable app identifier.
 */
package com.evletix.wealth.my360.dashboard

import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.model.framework.metadata.AppIdentifier
import com.evletix.wealth.my360.dashboard.overview.models.BarData
import java.math.BigDecimal

internal object DashboardConfig {

    private val defaultLimit = BigDecimal(1000)
    /**
     * The loading and fallback bars share the amount 500 and an empty label, and differ only in
     * colour.
     */
    private val loadingOverview = BarData(AppColours.colourLowerM, BigDecimal(500), "")
    private val fallbackOverview =
        BarData(AppColours.colourLowerL, BigDecimal(500), "")

    /**
     * This is a single process-wide value that stays UNKNOWN_DEFAULT until something assigns it.
     */
    var appIdentifier: AppIdentifier = AppIdentifier.UNKNOWN_DEFAULT
}
