/*
 * Parcels a fund's short and full name as two strings, in a fixed order that the creator reads
 * back.
 */
package com.evletix.mobile.android.robo.invest.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Holds the short and the full name of a fund.
 */
@StabilityInferred(parameters = 0)
@Keep
data class FundNames(
    var fundShortName: String,
    var fundFullName: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes the short name first, then the full name, and createFromParcel depends on this
        // order.
        dest.writeString(fundShortName)
        dest.writeString(fundFullName)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<FundNames> {
                // Both reads use !!, so a null string at either position throws a
                // NullPointerException instead of building the object.
                override fun createFromParcel(source: Parcel): FundNames {
                    return FundNames(
                        source.readString()!!,
                        source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<FundNames?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
