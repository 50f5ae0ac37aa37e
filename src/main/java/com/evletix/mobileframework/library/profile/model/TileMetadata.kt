/*
 * Pairs a metadata type with a mutable string value and makes the pair Parcelable. The enum is
 * written by name and then the value, and it is read back in that same order.
 */
package com.evletix.mobileframework.library.profile.model

import android.os.Parcel
import android.os.Parcelable

data class TileMetadata(val tileMetadataType: TileMetadataType,
                        var value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by constant name, so the writing and reading sides must use the same enum
        // constant names.
        dest.writeString(tileMetadataType.name)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<TileMetadata> {
        override fun createFromParcel(parcel: Parcel): TileMetadata {
            // Reads must follow the write order; an unknown name makes valueOf throw, and a null
            // string fails the !! check.
            return TileMetadata(TileMetadataType.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TileMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
