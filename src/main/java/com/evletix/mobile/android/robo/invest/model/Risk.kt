/*
 * Describes a fund's risk level as read by Gson and passed between Android components through a
 * Parcel. A Parcel holds no field names, so writeToParcel and RiskCreator must handle the five
 * fields in the same order.
 */
package com.evletix.mobile.android.robo.invest.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Risk(
    @SerializedName("level")
    val level: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("selectedImage")
    val selectedImage: Int,
    @SerializedName("unselectedImage")
    val unselectedImage: Int,
    @SerializedName("color")
    val color: Int,
) : Parcelable {

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Risk) return false

        if (level != other.level) return false
        if (description != other.description) return false
        if (selectedImage != other.selectedImage) return false
        if (unselectedImage != other.unselectedImage) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold in the same field order as equals. Int fields are added
     * directly because an Int's hash is its own value.
     */
    override fun hashCode(): Int {
        var result = level
        result = 31 * result + description.hashCode()
        result = 31 * result + selectedImage
        result = 31 * result + unselectedImage
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "Risk(level=$level, description=$description, selectedImage=$selectedImage, unselectedImage=$unselectedImage, color=$color)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(level)
        writeString(description)
        writeInt(selectedImage)
        writeInt(unselectedImage)
        writeInt(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Risk> = RiskCreator()
    }

    class RiskCreator : Parcelable.Creator<Risk> {
        /**
         * Reads level, description, selectedImage, unselectedImage and color in write order. The
         * !! throws if the description slot holds null, which writeToParcel does not write because
         * description is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = Risk(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Risk>(size)
    }
}
