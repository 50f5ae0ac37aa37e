/*
 * A parcelable item that pairs an integer id with a description. Equality, hashing and the parcel
 * round trip all use both fields, and the nested creator reads the fields back in the same order
 * that writeToParcel writes them.
 */
package com.evletix.mobile.android.components.bottomsheet.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetItem(private val id: Int, val description: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomSheetItem) return false

        if (id != other.id) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "BottomSheetItem(id=$id, description=$description)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of the fields here must match createFromParcel: first id as an Int, then
     * description as a String.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetItem> = BottomSheetItemCreator()
    }

    class BottomSheetItemCreator : Parcelable.Creator<BottomSheetItem> {
        override fun createFromParcel(parcel: Parcel): BottomSheetItem {
            // readString is nullable, so the !! throws if a null sits at that position;
            // writeToParcel always writes a non-null description there.
            return BottomSheetItem(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out BottomSheetItem?> {
            return arrayOfNulls(size)
        }
    }
}
