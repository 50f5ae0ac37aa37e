/*
 * Parcels an investment's name and amount, writing a string and then a double that the creator
 * reads back in the same sequence.
 */
package com.evletix.mobile.android.robo.invest.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Represents an investment with a name and the amount invested.
 */
@StabilityInferred(parameters = 0)
data class Investment(
    val name: String,
    val amount: Double,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(name)
        dest.writeDouble(amount)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Investment> {
                // The name read uses !!, so a null string in the parcel throws, and the amount is
                // read as a raw double.
                override fun createFromParcel(source: Parcel): Investment {
                    return Investment(
                        source.readString()!!,
                        source.readDouble(),
                    )
                }

                // Returns a null-filled array of the requested size for the framework to populate.
                override fun newArray(size: Int): Array<Investment?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
