/*
 * Maps a Tile to a Room row and back. The secondary constructor copies every tile field, flattens
 * its SystemPrincipalIdentifier into TileAccountKeys and adds the owning profile id. toTile
 * rebuilds the Tile, leaving out channelProfileID and the generated id.
 */
package com.evletix.mobileframework.tile.database.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evletix.mobileframework.library.profile.model.Tile
import com.evletix.mobileframework.library.profile.model.TileError
import com.evletix.mobileframework.library.profile.model.TileMetadata
import com.evletix.mobileframework.library.profile.model.TileThemeColor
import com.evletix.mobileframework.library.profile.model.TileType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier

/** A tile saved for offline banking, owned by the profile in channelProfileID. */
@Entity(tableName = "tile")
data class TileEntity(
    val canMove: Boolean,
    val heroTileAbility: Boolean,
    val isHero: Boolean,
    val launchesWebView: Boolean,
    val name: String,
    val order: Int,
    val removableFromActiveView: Boolean,
    @Embedded val accountKeys: TileAccountKeys?,
    @Embedded val tileError: TileError?,
    val tileId: String,
    val tileMetadata: List<TileMetadata>,
    val tileThemeColor: TileThemeColor?,
    val tileType: TileType,
    val titleLabel: String,
    val webViewUrl: String,
    val accountNumber: String,
    val contentUniqueIdentifier: String,
    val channelProfileID: String?
) {
    /**
     * Left at 0 so that Room assigns the next id on insert. Because it sits outside the primary
     * constructor, equals and hashCode ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(tile: Tile, channelProfileID: String) : this(
        tile.canMove, tile.heroTileAbility, tile.isHero, tile.launchesWebView, tile.name, tile.order,
        tile.removableFromActiveView,
        tile.systemPrincipalIdentifier?.let {
            // The positional order is bankingTerritoryKey, systemPrincipalId, systemPrincipalKey,
            // locale. A tile with no identifier stores null in all four columns.
            TileAccountKeys(it.bankingTerritoryKey, it.systemPrincipalId, it.systemPrincipalKey, it.locale)
        },
        tile.tileError, tile.tileId, tile.tileMetadata, tile.tileThemeColor, tile.tileType, tile.titleLabel,
        tile.webViewUrl, tile.accountNumber, tile.contentUniqueIdentifier, channelProfileID
    )

    fun toTile() = Tile(
        canMove, heroTileAbility, isHero, launchesWebView, name, order, removableFromActiveView,
        accountKeys?.let {
            // Here the arguments go bankingTerritoryKey, locale, systemPrincipalId,
            // systemPrincipalKey, which differs from TileAccountKeys. A swap between the two
            // nullable strings would still compile.
            SystemPrincipalIdentifier(it.bankingTerritoryKey, it.locale, it.systemPrincipalId, it.systemPrincipalKey)
        },
        tileError, tileId, tileMetadata, tileThemeColor, tileType, titleLabel, webViewUrl, accountNumber,
        contentUniqueIdentifier
    )
}
