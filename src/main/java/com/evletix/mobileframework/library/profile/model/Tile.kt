/*
 * Holds the display and behaviour settings of one tile and flattens it into an Android Parcel by
 * hand. writeToParcel writes each field in declaration order, and CREATOR.createFromParcel reads
 * them back in exactly that order, since a Parcel stores no field names. Nullable fields are
 * preceded by an int flag, 0 for absent and 1 for present. Enums travel as their name strings, and
 * the metadata list travels as a count followed by each element.
 */
package com.evletix.mobileframework.library.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier

/**
 * Every field has a default except systemPrincipalIdentifier, so each construction must pass it,
 * even if only as null.
 */
data class Tile(
    var canMove: Boolean = false,
    var heroTileAbility: Boolean = false,
    val isHero: Boolean = false,
    val launchesWebView: Boolean = false,
    var name: String = "",
    var order: Int = -1,
    var removableFromActiveView: Boolean = false,
    var systemPrincipalIdentifier: SystemPrincipalIdentifier?,
    val tileError: TileError? = null,
    var tileId: String = "",
    var tileMetadata: List<TileMetadata> = arrayListOf(),
    val tileThemeColor: TileThemeColor? = null,
    var tileType: TileType = TileType.UNKNOWN_DEFAULT,
    var titleLabel: String = "",
    val webViewUrl: String = "",
    val accountNumber: String = "",
    val contentUniqueIdentifier: String = "",
    var lastModified: Long? = null
) : Parcelable {
    
    /**
     * Sets only the identifier and type; the rest take their defaults, such as order -1 and an
     * empty tileMetadata list.
     */
    constructor(newSystemPrincipalIdentifier: SystemPrincipalIdentifier?, newTileType: TileType) : this(
        systemPrincipalIdentifier = newSystemPrincipalIdentifier,
        tileType = newTileType
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0 and are read back with != 0.
        dest.writeInt(if (canMove) 1 else 0)
        dest.writeInt(if (heroTileAbility) 1 else 0)
        dest.writeInt(if (isHero) 1 else 0)
        dest.writeInt(if (launchesWebView) 1 else 0)
        dest.writeString(name)
        dest.writeInt(order)
        dest.writeInt(if (removableFromActiveView) 1 else 0)
        // writeParcelable also records the class name, so a null identifier comes back as null and
        // reading needs a class loader.
        dest.writeParcelable(systemPrincipalIdentifier, flags)
        if (tileError == null) dest.writeInt(0) else {
            dest.writeInt(1)
            tileError.writeToParcel(dest, flags)
        }
        dest.writeString(tileId)
        // Two metadata entries, for example, write 2 and then each entry in list order.
        dest.writeInt(tileMetadata.size)
        tileMetadata.forEach {
            it.writeToParcel(dest, flags)
        }
        if (tileThemeColor == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(tileThemeColor.name)
        }
        // On reading, valueOf throws IllegalArgumentException if the stored name is not a constant
        // of TileType.
        dest.writeString(tileType.name)
        dest.writeString(titleLabel)

        dest.writeString(webViewUrl)
        dest.writeString(accountNumber)
        dest.writeString(contentUniqueIdentifier)
        // The flag is read first, so the long is consumed only when 1 was written.
        if(lastModified == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(lastModified!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tile> {
            override fun createFromParcel(parcel: Parcel): Tile {
                return Tile(
                    parcel.readInt() != 0, // canMove
                    parcel.readInt() != 0, // heroTileAbility
                    parcel.readInt() != 0, // isHero
                    parcel.readInt() != 0, // launchesWebView
                    parcel.readString()!!, // name
                    parcel.readInt(), // order
                    parcel.readInt() != 0, // removableFromActiveView
                    parcel.readParcelable(Tile::class.java.classLoader), // systemPrincipalIdentifier
                    if (parcel.readInt() == 0) null else TileError.CREATOR.createFromParcel(parcel), // tileError
                    parcel.readString()!!, // tileId
                    ArrayList<TileMetadata>().apply {
                        // A count of 0 or below leaves the list empty.
                        var count = parcel.readInt()
                        while (count > 0) {
                            add(TileMetadata.CREATOR.createFromParcel(parcel))
                            count --
                        }
                    }, // tileMetadata
                    if(parcel.readInt() == 0) null else TileThemeColor.valueOf(parcel.readString()!!), // tileThemeColor
                    TileType.valueOf(parcel.readString()!!), // tileType
                    parcel.readString()!!, // titleLabel
                    parcel.readString()!!, // webViewUrl
                    parcel.readString()!!, // accountNumber
                    parcel.readString()!!, // contentUniqueIdentifier
                    if (parcel.readInt() == 0) null else parcel.readLong(), // lastModified
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Tile>(size)
        }
    }
}
