/*
 * Declares conversions from this library's tile model types to their service-layer counterparts in
 * the framework profile channel and platform tiles packages. The enum-like converters take and
 * return nullable values, while the object converters need non-null input.
 */
package com.evletix.mobileframework.library.profile.model

internal interface TileMapper {
    fun toServiceTileMetadataType(source: TileMetadataType?): com.evletix.model.framework.profile.channel.TileMetadataType?
    fun toServiceTileMetadata(source: TileMetadata): com.evletix.model.framework.profile.channel.TileMetadata
    fun toServiceTile(source: Tile): com.evletix.model.framework.profile.channel.Tile
    fun toServiceTileView(source: TileView): com.evletix.model.framework.profile.channel.TileView
    fun toServiceTileThemeColor(source: TileThemeColor?): com.evletix.model.platform.tiles.TileThemeColor?
    fun toServiceTileType(source: TileType?): com.evletix.model.framework.profile.channel.TileType?
    fun toPlatformServiceTileType(source: TileType?): com.evletix.model.platform.tiles.TileType?
    fun toServiceTileError(source: TileError): com.evletix.model.framework.profile.channel.TileError

    companion object {
        /**
         * Created once when the companion is initialised, so every caller shares this single
         * implementation.
         */
        val instance: TileMapper = TileMapperImpl()
    }
}
