/*
 * Mutable holder for an index (default -1), a hero flag and tiles.
 */
package com.evletix.mobileframework.library.profile.model

data class TileView(
    var index: Int = -1,
    var isHeroEnabled: Boolean = false,
    var tiles: List<Tile> = mutableListOf()
)
