/*
 * Lets Room store tile values it cannot hold directly. Metadata lists become Gson JSON text, and
 * theme color and tile type are stored by their own value field. The two key enums are stored by
 * ordinal, and each to/from pair reverses the other.
 */
package com.evletix.mobileframework.tile.database.model

import androidx.room.TypeConverter
import com.evletix.mobileframework.library.profile.model.TileMetadata
import com.evletix.mobileframework.library.profile.model.TileThemeColor
import com.evletix.mobileframework.library.profile.model.TileType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Column forms of the tile's values: metadata as JSON, enums by their number. */
class TileConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromTileMetadata(metadata: List<TileMetadata>): String = gson.toJson(metadata)

    @TypeConverter
    fun toTileMetadata(json: String): List<TileMetadata> =
        gson.fromJson(json, object : TypeToken<List<TileMetadata>>() {}.type)

    @TypeConverter
    fun fromTileThemeColor(color: TileThemeColor?): Int? = color?.value

    @TypeConverter
    fun toTileThemeColor(value: Int?): TileThemeColor? = TileThemeColor.values().firstOrNull { it.value == value }

    @TypeConverter
    fun fromTileType(type: TileType?): Int? = type?.value

    @TypeConverter
    fun toTileType(value: Int?): TileType? = TileType.values().firstOrNull { it.value == value }

    @TypeConverter
    fun fromBankingTerritoryKey(key: BankingTerritoryKey?): Int? = key?.ordinal

    @TypeConverter
    fun toBankingTerritoryKey(ordinal: Int?): BankingTerritoryKey? = ordinal?.let { BankingTerritoryKey.values()[it] }

    @TypeConverter
    fun fromSystemPrincipalKey(key: SystemPrincipalKey?): Int? = key?.ordinal

    @TypeConverter
    fun toSystemPrincipalKey(ordinal: Int?): SystemPrincipalKey? = ordinal?.let { SystemPrincipalKey.values()[it] }
}
