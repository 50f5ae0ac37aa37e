/*
 * Holds an error code and message and parcels them as two strings, code first, and
 * createFromParcel reads them back in the same order. Tile writes and reads these two strings
 * directly after its own presence flag, with no class name in between.
 */
package com.evletix.mobileframework.library.profile.model

import android.os.Parcel
import android.os.Parcelable

data class TileError (
    val code: String,
    val message: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TileError> {
            override fun createFromParcel(parcel: Parcel): TileError {
                return TileError(
                    parcel.readString()!!, // code
                    parcel.readString()!!, // message
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TileError>(size)
        }
    }
}
