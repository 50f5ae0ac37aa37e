package com.evletix.mobile.android.platform.link.models

import com.evletix.mobile.android.platform.link.Product
import com.evletix.mobileframework.library.profile.model.Tile

/**
 * Tiles are held in sets, so equal tiles appear only once.
 */
data class DashboardListsModel(val additionalProducts: List<Product>,
                               val newDashboardProducts: List<Product>,
                               val additionalDashboardTiles:Set<Tile>,
                               val newDashboardTile:Set<Tile>
)
