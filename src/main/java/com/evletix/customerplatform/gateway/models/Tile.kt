/*
 * Holds one tile's display and behaviour settings as Gson decodes them from JSON, with each JSON
 * key taken from its @SerializedName annotation, and lets the object pass through an Android
 * Parcel. writeToParcel flattens the sixteen properties in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods must change
 * together. Nullable Boolean, Int, enum, list and nested-object properties are preceded by a 0/1
 * presence int, while Strings go straight through writeString, which records null itself. Nested
 * TileError, TileMetadata and SystemPrincipalIdentifier values are written inline by their own
 * writeToParcel and rebuilt by their own CREATOR.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a tile can be built with any subset of values, and code
 * reading it must handle null for each one.
 */
data class Tile (
    @SerializedName("canMove")
    val canMove: kotlin.Boolean? = null,
    @SerializedName("contentUniqueIdentifier")
    val contentUniqueIdentifier: kotlin.String? = null,
    @SerializedName("heroTileAbility")
    val heroTileAbility: kotlin.Boolean? = null,
    @SerializedName("isHero")
    val isHero: kotlin.Boolean? = null,
    @SerializedName("launchesWebView")
    val launchesWebView: kotlin.Boolean? = null,
    @SerializedName("name")
    val name: kotlin.String? = null,
    @SerializedName("order")
    val order: kotlin.Int? = null,
    @SerializedName("removableFromActiveView")
    val removableFromActiveView: kotlin.Boolean? = null,
    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
    @SerializedName("tileError")
    val tileError: TileError? = null,
    @SerializedName("tileId")
    val tileId: kotlin.String? = null,
    @SerializedName("tileMetadata")
    val tileMetadata: kotlin.collections.List<TileMetadata>? = null,
    @SerializedName("tileThemeColor")
    val tileThemeColor: TileThemeColor? = null,
    @SerializedName("tileType")
    val tileType: TileType? = null,
    @SerializedName("titleLabel")
    val titleLabel: kotlin.String? = null,
    @SerializedName("webViewUrl")
    val webViewUrl: kotlin.String? = null,
) : Parcelable {

    /**
     * Values: BLUE,GREEN,GREY_BLUE,ORANGE,PURPLE,YELLOW,TEAL,MEDIUM_GREY
     */
    enum class TileThemeColor(val value: kotlin.String) {
        /**
         * Gson reads and writes the annotation text for this constant in JSON, and value holds the
         * same text. The parcel code instead writes the Kotlin constant name and reads it back
         * with valueOf, so renaming a constant changes the parcel form while JSON keeps following
         * the annotation.
         */
        @SerializedName(value = "BLUE") BLUE("BLUE"),
        @SerializedName(value = "GREEN") GREEN("GREEN"),
        @SerializedName(value = "GREY_BLUE") GREY_BLUE("GREY_BLUE"),
        @SerializedName(value = "ORANGE") ORANGE("ORANGE"),
        @SerializedName(value = "PURPLE") PURPLE("PURPLE"),
        @SerializedName(value = "YELLOW") YELLOW("YELLOW"),
        @SerializedName(value = "TEAL") TEAL("TEAL"),
        @SerializedName(value = "MEDIUM_GREY") MEDIUM_GREY("MEDIUM_GREY");
    }

    /**
     * Values: ACCOUNT_TILE,IMPULSE_SAVE,SBIS,RECIPIENTS,PRODUCT_TILE,PRIVATE_CLIENT,SHARE_TRADING_MARKET_OVERVIEW,SHARE_TRADING_REGISTER,REGISTER_TILE,LIBRARY,NEW,EMPTY,SHARE_TRADING_ACCOUNT,SHARE_TRADING_DOWNLOAD,ACTIVITY_FEED,PAYMENTS_DUE,YOU_OWE_ME,VALIDATE_SP,WIDGET_TILE,ACTIVATE_OTP,HOME_LOAN
     */
    enum class TileType(val value: kotlin.String) {
         /**
          * As with TileThemeColor, JSON uses the annotation text and parcels use the constant
          * name. A parcel holding a name that no constant here matches makes TileType.valueOf
          * throw IllegalArgumentException during createFromParcel.
          */
         @SerializedName(value = "ACCOUNT_TILE") ACCOUNT_TILE("ACCOUNT_TILE"),
         @SerializedName(value = "IMPULSE_SAVE") IMPULSE_SAVE("IMPULSE_SAVE"),
         @SerializedName(value = "SBIS") SBIS("SBIS"),
         @SerializedName(value = "RECIPIENTS") RECIPIENTS("RECIPIENTS"),
         @SerializedName(value = "PRODUCT_TILE") PRODUCT_TILE("PRODUCT_TILE"),
         @SerializedName(value = "PRIVATE_CLIENT") PRIVATE_CLIENT("PRIVATE_CLIENT"),
         @SerializedName(value = "SHARE_TRADING_MARKET_OVERVIEW") SHARE_TRADING_MARKET_OVERVIEW("SHARE_TRADING_MARKET_OVERVIEW"),
         @SerializedName(value = "SHARE_TRADING_REGISTER") SHARE_TRADING_REGISTER("SHARE_TRADING_REGISTER"),
         @SerializedName(value = "REGISTER_TILE") REGISTER_TILE("REGISTER_TILE"),
         @SerializedName(value = "LIBRARY") LIBRARY("LIBRARY"),
         @SerializedName(value = "NEW") NEW("NEW"),
         @SerializedName(value = "EMPTY") EMPTY("EMPTY"),
         @SerializedName(value = "SHARE_TRADING_ACCOUNT") SHARE_TRADING_ACCOUNT("SHARE_TRADING_ACCOUNT"),
         @SerializedName(value = "SHARE_TRADING_DOWNLOAD") SHARE_TRADING_DOWNLOAD("SHARE_TRADING_DOWNLOAD"),
         @SerializedName(value = "ACTIVITY_FEED") ACTIVITY_FEED("ACTIVITY_FEED"),
         @SerializedName(value = "PAYMENTS_DUE") PAYMENTS_DUE("PAYMENTS_DUE"),
         @SerializedName(value = "YOU_OWE_ME") YOU_OWE_ME("YOU_OWE_ME"),
         @SerializedName(value = "VALIDATE_SP") VALIDATE_SP("VALIDATE_SP"),
         @SerializedName(value = "WIDGET_TILE") WIDGET_TILE("WIDGET_TILE"),
         @SerializedName(value = "ACTIVATE_OTP") ACTIVATE_OTP("ACTIVATE_OTP"),
         @SerializedName(value = "HOME_LOAN") HOME_LOAN("HOME_LOAN");
    }

    /**
     * Write to parcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every nullable non-String property uses this presence-flag pattern: null writes a single
        // 0, otherwise 1 followed by the payload. For canMove, null writes [0], false writes [1,
        // 0] and true writes [1, 1].
        if (canMove == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val canMoveInt = if (canMove == false) 0 else 1
            dest.writeInt(canMoveInt)
        }
        // writeString records null on its own, so String properties need no presence flag and take
        // one slot whether set or not.
        dest.writeString(contentUniqueIdentifier)
        if (heroTileAbility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val heroTileAbilityInt = if (heroTileAbility == false) 0 else 1
            dest.writeInt(heroTileAbilityInt)
        }
        if (isHero == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val isHeroInt = if (isHero == false) 0 else 1
            dest.writeInt(isHeroInt)
        }
        if (launchesWebView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val launchesWebViewInt = if (launchesWebView == false) 0 else 1
            dest.writeInt(launchesWebViewInt)
        }
        dest.writeString(name)
        // order is written as its raw Int after the flag, so a value of 5 becomes [1, 5]. Zero and
        // negative numbers pass through unchanged because the flag, not the value, marks absence.
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        if (removableFromActiveView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val removableFromActiveViewInt = if (removableFromActiveView == false) 0 else 1
            dest.writeInt(removableFromActiveViewInt)
        }
        // The nested object writes its own fields straight into this parcel with no type name or
        // length, so the reader must call SystemPrincipalIdentifier.CREATOR at exactly this
        // position.
        if (systemPrincipalIdentifier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            systemPrincipalIdentifier.writeToParcel(dest, flags)
        }
        if (tileError == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tileError.writeToParcel(dest, flags)
        }
        dest.writeString(tileId)
        // The list is written as flag, element count, then each element's fields back to back. An
        // empty list gives [1, 0] and is rebuilt as an empty list, distinct from null, which gives
        // [0]. Two entries give [1, 2] followed by both TileMetadata layouts.
        if (tileMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tileMetadata.size)
            for (nextValue in tileMetadata) {
                nextValue.writeToParcel(dest, flags)
            }
        }
        // Enums travel as their constant name, not the value property, and are restored with
        // valueOf in createFromParcel.
        if (tileThemeColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tileThemeColor.name)
        }
        if (tileType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tileType.name)
        }
        // titleLabel and webViewUrl close the layout; anything added after them must also be read
        // last in createFromParcel.
        dest.writeString(titleLabel)
        dest.writeString(webViewUrl)
    }

    /**
     * Describe contents
     */
    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tile> = object : Parcelable.Creator<Tile> {
            // Reads back the layout produced by writeToParcel in the same order. Reading one field
            // out of step shifts every later read and yields wrong values or an exception.
            override fun createFromParcel(parcel: Parcel): Tile {
                var canMove: kotlin.Boolean? = null
                // A flag of 0 means null. Any other flag is followed by one more int, and any
                // nonzero int there becomes true, so only an exact 0 restores false.
                var canMoveCondition: Int? = parcel.readInt()
                if (canMoveCondition == 0) {
                    canMove = null
                } else {
                    canMove = parcel.readInt() != 0
                }
                var contentUniqueIdentifier: kotlin.String? = null
                contentUniqueIdentifier = parcel.readString()
                var heroTileAbility: kotlin.Boolean? = null
                var heroTileAbilityCondition: Int? = parcel.readInt()
                if (heroTileAbilityCondition == 0) {
                    heroTileAbility = null
                } else {
                    heroTileAbility = parcel.readInt() != 0
                }
                var isHero: kotlin.Boolean? = null
                var isHeroCondition: Int? = parcel.readInt()
                if (isHeroCondition == 0) {
                    isHero = null
                } else {
                    isHero = parcel.readInt() != 0
                }
                var launchesWebView: kotlin.Boolean? = null
                var launchesWebViewCondition: Int? = parcel.readInt()
                if (launchesWebViewCondition == 0) {
                    launchesWebView = null
                } else {
                    launchesWebView = parcel.readInt() != 0
                }
                var name: kotlin.String? = null
                name = parcel.readString()
                var order: kotlin.Int? = null
                var orderCondition: Int? = parcel.readInt()
                if (orderCondition == 0) {
                    order = null
                } else {
                    // The flag, not the stored number, decides null, so an order of 0 comes back
                    // as 0 rather than null.
                    order = parcel.readInt()
                }
                var removableFromActiveView: kotlin.Boolean? = null
                var removableFromActiveViewCondition: Int? = parcel.readInt()
                if (removableFromActiveViewCondition == 0) {
                    removableFromActiveView = null
                } else {
                    removableFromActiveView = parcel.readInt() != 0
                }
                var systemPrincipalIdentifier: SystemPrincipalIdentifier? = null
                var systemPrincipalIdentifierCondition: Int? = parcel.readInt()
                if (systemPrincipalIdentifierCondition == 0) {
                    systemPrincipalIdentifier = null
                } else {
                    // Reads the nested object's fields inline from the current position, matching
                    // the writeToParcel call on the writing side.
                    systemPrincipalIdentifier = SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)
                }
                var tileError: TileError? = null
                var tileErrorCondition: Int? = parcel.readInt()
                if (tileErrorCondition == 0) {
                    tileError = null
                } else {
                    tileError = TileError.CREATOR.createFromParcel(parcel)
                }
                var tileId: kotlin.String? = null
                tileId = parcel.readString()
                var tileMetadata: kotlin.collections.List<TileMetadata>? = null
                var tileMetadataCondition: Int? = parcel.readInt()
                if (tileMetadataCondition == 0) {
                    tileMetadata = null
                } else {
                    // The count bounds the loop, and each iteration consumes one full TileMetadata
                    // layout; a count of 0 leaves an empty mutable list.
                    val tileMetadataCount = parcel.readInt()
                    tileMetadata = mutableListOf<TileMetadata>()
                    for (i in 0 until tileMetadataCount) {
                        (tileMetadata as MutableList<TileMetadata>).add(TileMetadata.CREATOR.createFromParcel(parcel))
                    }
                }
                var tileThemeColor: TileThemeColor? = null
                var tileThemeColorCondition: Int? = parcel.readInt()
                if (tileThemeColorCondition == 0) {
                    tileThemeColor = null
                } else {
                    // The !! turns a null string after a set flag into a NullPointerException, and
                    // a name with no matching constant makes valueOf throw
                    // IllegalArgumentException.
                    tileThemeColor = TileThemeColor.valueOf(parcel.readString()!!)
                }
                var tileType: TileType? = null
                var tileTypeCondition: Int? = parcel.readInt()
                // Tests for a nonzero flag rather than zero, but the outcome matches the other
                // fields: a flag of 0 leaves tileType null and reads no string.
                if (tileTypeCondition != 0) {
                    tileType = TileType.valueOf(parcel.readString()!!)
                }
                var titleLabel: kotlin.String? = null
                titleLabel = parcel.readString()
                var webViewUrl: kotlin.String? = null
                webViewUrl = parcel.readString()
                // Arguments are passed by position in constructor order, so inserting a property
                // means updating this call as well as both the read and write sequences.
                return Tile(
                    canMove,
                    contentUniqueIdentifier,
                    heroTileAbility,
                    isHero,
                    launchesWebView,
                    name,
                    order,
                    removableFromActiveView,
                    systemPrincipalIdentifier,
                    tileError,
                    tileId,
                    tileMetadata,
                    tileThemeColor,
                    tileType,
                    titleLabel,
                    webViewUrl,
                )
            }

            // Supplies an empty typed array for the platform when it unparcels arrays of Tile;
            // every slot starts as null.
            override fun newArray(size: Int): Array<Tile?> {
                return arrayOfNulls(size)
            }
        }

    }
}
