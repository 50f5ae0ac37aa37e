/*
 * A parcelable fund choice whose effective id prefers the user's selection over the suggested one.
 * Nullable ints are written with a presence flag, so the reader consumes exactly what was written.
 */
package com.evletix.mobile.android.robo.invest.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class Fund(
    var suggestedFundId: Int,
    var userSelectedFundId: Int?,
    var userSelectedFundCode: Int?,
    val targetFund: BigDecimal?,
) : Parcelable {
    /**
     * Resolves to userSelectedFundId when it is set: suggested 3 with selected null gives 3, and
     * selected 5 gives 5.
     */
    val fundId: Int
        get() = userSelectedFundId ?: suggestedFundId

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(suggestedFundId)
        // Writes 0 for null, or 1 followed by the value, and the field order here must match
        // createFromParcel.
        userSelectedFundId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        userSelectedFundCode.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }

        dest.writeSerializable(targetFund)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Fund> {
                // Reads in write order, and a nonzero flag triggers reading the value; otherwise
                // the field becomes null.
                override fun createFromParcel(parcel: Parcel): Fund =
                    Fund(
                        parcel.readInt(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readSerializable() as BigDecimal?,
                    )

                override fun newArray(size: Int): Array<Fund?> = arrayOfNulls(size)
            }
    }
}
