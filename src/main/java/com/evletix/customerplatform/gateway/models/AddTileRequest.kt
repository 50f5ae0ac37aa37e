/*
 * Holds a request to add tiles: optional metadata, risk and step-up data, a principal identifier
 * and a list of AddTileDetails, mapped to JSON by Gson and written to a Parcel by hand.
 * writeToParcel and the private constructor keep one fixed order of five fields, each led by a 0/1
 * presence int. Nested objects are written by their own writeToParcel and read back by their own
 * creators.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AddTileRequest(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
    @SerializedName("requestTileDetails")
    val requestTileDetails: List<AddTileDetails>? = null
) : Parcelable {

    // Lists are read as a presence flag, then the size, then the items without per-item flags.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // An empty list is written as flag 1 and size 0, and it comes back as an empty
            // ArrayList rather than null.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<KeyValueMetadata>(size).apply {
                    repeat(size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let {
            // Example: two tile details write 1, 2, then each AddTileDetails layout in list order.
            // This loop reads exactly two back, each through that class's CREATOR.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<AddTileDetails>(size).apply {
                    repeat(size) { add(AddTileDetails.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(keyValueMetadata.size)
            // Items are written with no per-item null flag, so every element must be non-null,
            // which the non-null element type already requires.
            for (value in keyValueMetadata) value.writeToParcel(dest, flags)
        }
        if (riskAdvice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constructor reads this back through parcelableCreator, which returns the
            // Parcelable.Creator of the nested type.
            riskAdvice.writeToParcel(dest, flags)
        }
        if (stepUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stepUp.writeToParcel(dest, flags)
        }
        if (systemPrincipalIdentifier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            systemPrincipalIdentifier.writeToParcel(dest, flags)
        }
        if (requestTileDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requestTileDetails.size)
            for (value in requestTileDetails) value.writeToParcel(dest, flags)
        }
    }

    /**
     * Named CREATOR so Android can rebuild requests from a Parcel through the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<AddTileRequest> {
        override fun createFromParcel(parcel: Parcel): AddTileRequest {
            return AddTileRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddTileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
