/*
 * Exposes the tile layouts from the injected DashboardTiles as an Int-keyed ArrayMap, calling
 * buildTiles again on every request.
 */
package com.evletix.wealth.dashboard.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import com.evletix.mobileframework.android.bindable.ItemLayout
import com.evletix.wealth.dashboard.DashboardTiles

class DashboardViewMapViewModel(
    private val dashboardViewMap: DashboardTiles
) : ViewModel() {

    fun getDashboardViewMap(): ArrayMap<Int, ItemLayout> {
        return dashboardViewMap.buildTiles()
    }
}
