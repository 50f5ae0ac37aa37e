/*
 * Converts the app's tile model to the service model: toServiceTileView maps each tile through
 * toServiceTile, which in turn maps its error, metadata entries, theme colour and type through the
 * smaller methods here.
 */
package com.evletix.mobileframework.library.profile.model

import com.evletix.model.framework.profile.channel.Tile as ServiceTile
import com.evletix.model.framework.profile.channel.TileError as ServiceTileError
import com.evletix.model.framework.profile.channel.TileMetadata as ServiceTileMetadata
import com.evletix.model.framework.profile.channel.TileMetadataType as ServiceTileMetadataType
import com.evletix.model.framework.profile.channel.TileType as ServiceTileType
import com.evletix.model.framework.profile.channel.TileView as ServiceTileView
import com.evletix.model.platform.tiles.TileThemeColor as ServiceTileThemeColor
import com.evletix.model.platform.tiles.TileType as PlatformTileType

/**
 * Copies field by field; enums map by constant name.
 */
internal class TileMapperImpl : TileMapper {

    /**
     * A null enum stays null; a constant whose name the target enum lacks makes valueOf throw
     * IllegalArgumentException. The same holds for the other enum mappings.
     */
    override fun toServiceTileMetadataType(source: TileMetadataType?) =
        source?.let { ServiceTileMetadataType.valueOf(it.name) }

    override fun toServiceTileMetadata(source: TileMetadata) = ServiceTileMetadata().apply {
        tileMetadataType = toServiceTileMetadataType(source.tileMetadataType)
        value = source.value
    }

    override fun toServiceTile(source: Tile) = ServiceTile().apply {
        isCanMove = source.canMove
        isHeroTileAbility = source.heroTileAbility
        isHero = source.isHero
        isLaunchesWebView = source.launchesWebView
        name = source.name
        order = source.order
        isRemovableFromActiveView = source.removableFromActiveView
        systemPrincipalIdentifier = source.systemPrincipalIdentifier
        // A missing error stays null rather than becoming an empty TileError.
        tileError = source.tileError?.let { toServiceTileError(it) }
        tileId = source.tileId
        // A new ArrayList each time, so the service tile never holds the source's list.
        tileMetadata = ArrayList(source.tileMetadata.map { toServiceTileMetadata(it) })
        tileThemeColor = toServiceTileThemeColor(source.tileThemeColor)
        tileType = toServiceTileType(source.tileType)
        titleLabel = source.titleLabel
        webViewUrl = source.webViewUrl
    }

    override fun toServiceTileView(source: TileView) = ServiceTileView().apply {
        index = source.index
        isHeroEnabled = source.isHeroEnabled
        // Tiles keep their source order.
        tiles = ArrayList(source.tiles.map { toServiceTile(it) })
    }

    override fun toServiceTileThemeColor(source: TileThemeColor?) =
        source?.let { ServiceTileThemeColor.valueOf(it.name) }

    override fun toServiceTileType(source: TileType?) = source?.let { ServiceTileType.valueOf(it.name) }

    /**
     * Same names, but the target is the platform TileType rather than the channel one
     * toServiceTileType returns.
     */
    override fun toPlatformServiceTileType(source: TileType?) = source?.let { PlatformTileType.valueOf(it.name) }

    /**
     * Only code and message are carried over.
     */
    override fun toServiceTileError(source: TileError) = ServiceTileError().apply {
        code = source.code
        message = source.message
    }
}
