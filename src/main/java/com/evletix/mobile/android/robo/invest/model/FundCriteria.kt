/*
 * Parcels a fund id together with an optional BigDecimal target, writing and reading the two
 * fields in the same order.
 */
package com.evletix.mobile.android.robo.invest.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
data class FundCriteria(
    val fundId: Int = 0,
    val targetFund: BigDecimal?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(fundId)
        // The target goes through serialization, so a null target is stored and read back as null.
        dest.writeSerializable(targetFund)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<FundCriteria> {
                // The positional read order, id then target, must mirror writeToParcel.
                override fun createFromParcel(parcel: Parcel): FundCriteria =
                    FundCriteria(
                        parcel.readInt(),
                        parcel.readSerializable() as BigDecimal?,
                    )

                override fun newArray(size: Int): Array<FundCriteria?> = arrayOfNulls(size)
            }
    }
}
