package com.evletix.wealth.dashboard.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import com.evletix.wealth.dashboard.DashboardTiles

/**
 * Delegates on every call; this view model keeps no copy of the map.
 */
class DashboardViewModel2(
    private val dashboardViewMap: DashboardTiles
) : ViewModel() {

    fun getDashboardViewMap(): ArrayMap<*, *> {
        return dashboardViewMap.buildTiles()
    }
}
