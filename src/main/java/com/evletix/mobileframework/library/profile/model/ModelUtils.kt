/*
 * Converts profile and tile objects from two external model families, model.platform and
 * model.framework.profile.channel, into the internal ChannelProfile, TileView, Tile, TileMetadata
 * and TileError types, replacing nulls with fixed defaults. Conversion runs top-down: a framework
 * channel profile converts its tile views, each view converts its tiles, and each tile converts
 * its metadata, error and enum fields. Enums cross families by integer value through the internal
 * type's fromInt, and a missing source enum becomes UNKNOWN_DEFAULT. The functions keep no shared
 * state, so no call order is required.
 */
package com.evletix.mobileframework.library.profile.model

import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import java.util.Date

/**
 * Tile views come from the caller here rather than from the source profile. A missing territory
 * falls back to SBSA, a missing name to an empty string and missing identifiers to an empty
 * mutable list, while profileId passes through unchanged.
 */
fun com.evletix.model.platform.profile.ChannelProfile.toInternal(tileViews: List<TileView>): ChannelProfile =
    ChannelProfile(
        bankingTerritoryKey = this.bankingTerritoryKey ?: BankingTerritoryKey.SBSA,
        profileId = this.profileId,
        profileName = this.profileName ?: "",
        systemPrincipalIdentifiers = (this.systemPrincipalIdentifiers as List<SystemPrincipalIdentifier>?) ?: mutableListOf(),
        tileViews = tileViews
    )


/**
 * A null source type is first replaced by the platform UNKNOWN_DEFAULT, and its integer value then
 * goes through TileMetadataType.fromInt; a null value becomes an empty string. An empty input
 * yields a new empty mutable list.
 */
private fun getMetadata(tileMetadata: List<com.evletix.model.platform.tiles.TileMetadata>): List<TileMetadata> = when {
    tileMetadata.isEmpty() -> mutableListOf()
    else -> tileMetadata.map {
        TileMetadata(
            tileMetadataType = TileMetadataType.fromInt((it.tileMetadataType
                ?: com.evletix.model.platform.tiles.TileMetadataType.UNKNOWN_DEFAULT).value),
            value = it.value ?: ""
        )
    }.toList()
}

/**
 * Returns a mutable list, whereas the metadata and tile view helpers below return read-only lists.
 */
internal fun List<com.evletix.model.framework.profile.channel.Tile>.toInternalTileList() = this.map {
    it.toInternal()
}.toMutableList()

internal fun List<com.evletix.model.framework.profile.channel.TileMetadata>.toInternalTileMetadataList() = this.map {
    it.toInternal()
}.toList()

/**
 * Uses toInternalTile, the platform-model conversion, not the framework toInternal.
 */
internal fun List<com.evletix.model.platform.tiles.Tile>.toInternalTileModelList() = this.map {
    it.toInternalTile()
}

internal fun List<com.evletix.model.framework.profile.channel.TileView>.toInternalTileViewList() = this.map {
    it.toInternal()
}.toList()

/**
 * A missing image date becomes the epoch, Date(0), and a missing territory becomes UNKNOWN_DEFAULT
 * rather than the SBSA used by the platform overload. A null tile view list yields an empty
 * mutable list; otherwise each view is converted along with its tiles.
 */
internal fun com.evletix.model.framework.profile.channel.ChannelProfile.toInternal() =
    ChannelProfile(
        image = this.image ?: "",
        imageDate = this.imageDate ?: Date(0),
        bankingTerritoryKey = this.bankingTerritoryKey ?: BankingTerritoryKey.UNKNOWN_DEFAULT,
        profileId = this.profileId ?: "",
        profileName = this.profileName ?: "",
        systemPrincipalIdentifiers = (this.systemPrincipalIdentifiers as List<SystemPrincipalIdentifier>?) ?: emptyList(),
        tileViews = (this.tileViews as List<com.evletix.model.framework.profile.channel.TileView>?)?.toInternalTileViewList() ?: mutableListOf()
    )
/**
 * A null index becomes -1, the same sentinel used for a missing tile order.
 */
internal fun com.evletix.model.framework.profile.channel.TileView.toInternal() =
    TileView(
        index = this.index ?: -1,
        isHeroEnabled = this.isHeroEnabled,
        tiles = (this.tiles as List<com.evletix.model.framework.profile.channel.Tile>).toInternalTileList()
    )

/**
 * If several metadata entries carry ACCOUNT_UNIQUE_NUMBER, firstOrNull takes the first. The error
 * goes through TileError.toInternal, so a blank code or message leaves tileError null. Theme
 * colour and tile type map by integer value and fall back to UNKNOWN_DEFAULT when absent.
 */
internal fun com.evletix.model.framework.profile.channel.Tile.toInternal() =
    Tile(
        // The account number is carried as an ACCOUNT_UNIQUE_NUMBER metadata entry
        accountNumber =
        (this.tileMetadata as List<com.evletix.model.framework.profile.channel.TileMetadata>).firstOrNull { it.tileMetadataType == com.evletix.model.framework.profile.channel.TileMetadataType.ACCOUNT_UNIQUE_NUMBER }?.value
            ?: "",
        canMove = this.isCanMove,
            heroTileAbility = this.isHeroTileAbility,
            isHero = this.isHero,
            launchesWebView = this.isLaunchesWebView,
            name = this.name ?: "",
            order = this.order ?: -1,
            removableFromActiveView= this.isRemovableFromActiveView,
            systemPrincipalIdentifier = this.systemPrincipalIdentifier,
            webViewUrl = this.webViewUrl ?: "",
            tileError = this.tileError?.toInternal(),
            titleLabel = this.titleLabel ?: "",
            tileId = this.tileId ?: "",
            tileMetadata = (this.tileMetadata as List<com.evletix.model.framework.profile.channel.TileMetadata>).toInternalTileMetadataList(),
            tileThemeColor = this.tileThemeColor?.let {
                TileThemeColor.fromInt(
                    it.value
                )
            }
                ?: TileThemeColor.UNKNOWN_DEFAULT,
            tileType = this.tileType?.let {
                TileType.fromInt(
                    it.value
                )
            }
                ?: TileType.UNKNOWN_DEFAULT,
    )
/**
 * A null type maps straight to the internal UNKNOWN_DEFAULT, whereas getMetadata substitutes the
 * platform UNKNOWN_DEFAULT and converts its value.
 */
internal fun com.evletix.model.framework.profile.channel.TileMetadata.toInternal() =
    TileMetadata(
        tileMetadataType = this.tileMetadataType?.let {
                TileMetadataType.fromInt(
                    it.value
                )
            }
                ?: TileMetadataType.UNKNOWN_DEFAULT,
        value = this.value ?: "",
    )

internal fun com.evletix.model.framework.profile.channel.TileError.toInternal(): TileError? {
    // For example, code "E42" with message " " gives null, so the tile carries no error.
    if (this.code.isNullOrBlank() || this.message.isNullOrBlank()) return null
    return TileError(
        code = this.code,
        message = this.message
    )
}

/**
 * Platform tiles set contentUniqueIdentifier, defaulting to an empty string, and get no account
 * number from metadata. Any present error is wrapped without the blank check used for framework
 * tiles, and metadata goes through getMetadata.
 */
internal fun com.evletix.model.platform.tiles.Tile.toInternalTile() =
    Tile(
            canMove = this.canMove,
            heroTileAbility = this.heroTileAbility,
            isHero = this.hero,
            launchesWebView = this.launchesWebView,
            name = this.name ?: "",
            order = this.order ?: -1,
            removableFromActiveView= this.removableFromActiveView,
            systemPrincipalIdentifier = this.systemPrincipalIdentifier,
            webViewUrl = this.webViewUrl ?: "",
            tileError = this.tileError?.let {
                TileError(
                    code = it.code,
                    message = it.message
                )
            },
            titleLabel = this.titleLabel ?: "",
            tileId = this.tileId ?: "",
            tileMetadata = getMetadata(this.tileMetadata),
            tileThemeColor = this.tileThemeColor?.let {
                TileThemeColor.fromInt(
                    it.value
                )
            } ?: TileThemeColor.UNKNOWN_DEFAULT,
            tileType = this.tileType?.let {
                TileType.fromInt(
                    it.value
                )
            } ?: TileType.UNKNOWN_DEFAULT,
        contentUniqueIdentifier = this.contentUniqueIdentifier ?:"",
        )
