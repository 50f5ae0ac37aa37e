package com.evletix.mobile.android.platform.link.models

/**
 * Tiles are held in sets, so equal TileModel values appear only once.
 */
data class DashboardListsModel(val additionalProducts: List<AdditionalProductUIModelFactory>,
                               val newDashboardProducts: List<AdditionalProductUIModelFactory>,
                               val additionalDashboardTiles:Set<TileModel>,
                               val newDashboardTile:Set<TileModel>
)
