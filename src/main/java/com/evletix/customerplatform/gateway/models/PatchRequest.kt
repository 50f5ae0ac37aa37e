/*
 * Holds five optional fields, with JSON names set for Gson, and copies them into an Android Parcel
 * and back out. writeToParcel and CREATOR.createFromParcel must visit the fields in the same order
 * with the same framing, because a Parcel stores no field names; a change to one side has to be
 * mirrored on the other. Each nullable field gets an int presence flag, lists also get an element
 * count, and nested values are handled by their own writeToParcel and creators.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class PatchRequest(
    @SerializedName("keyValueMetadata")
    private val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    private val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    private val stepUp: com.evletix.customerplatform.gateway.models.StepUp? = null,
    @SerializedName("systemPrincipalIdentifier")
    private val systemPrincipalIdentifier: com.evletix.customerplatform.gateway.models.SystemPrincipalIdentifier? = null,
    @SerializedName("patchOperations")
    private val patchOperations: List<PatchOperation>? = null
) : Parcelable {

    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Lists write their size after the flag so the reader knows how many elements follow; two
        // entries give 1, 2, then each element's data in turn. An empty list writes 1, 0 and reads
        // back as an empty list, not null.
        if (keyValueMetadata == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(keyValueMetadata.size); for (it in keyValueMetadata) it.writeToParcel(dest, flags)
        }
        if (riskAdvice == null) dest.writeInt(0) else {
            dest.writeInt(1); riskAdvice.writeToParcel(dest, flags)
        }
        if (stepUp == null) dest.writeInt(0) else {
            dest.writeInt(1); stepUp.writeToParcel(dest, flags)
        }
        if (systemPrincipalIdentifier == null) dest.writeInt(0) else {
            dest.writeInt(1); systemPrincipalIdentifier.writeToParcel(dest, flags)
        }
        if (patchOperations == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(patchOperations.size); for (it in patchOperations) it.writeToParcel(dest, flags)
        }
    }


    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<PatchRequest> {
            override fun createFromParcel(parcel: Parcel): PatchRequest {
                // Kotlin evaluates these constructor arguments left to right, so each flag, count
                // and nested value is read in the exact order writeToParcel wrote it.
                val patchRequest = PatchRequest(
                    if (parcel.readInt() == 0) null else run {
                        // The count read here sizes the ArrayList and bounds the loop, so it must
                        // match the size written before the elements.
                        val count = parcel.readInt(); ArrayList<KeyValueMetadata>(count).apply { for (it in 0 until count) add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
                    }, if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel), if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel), if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else run {
                        val count = parcel.readInt(); ArrayList<PatchOperation>(count).apply { for (it in 0 until count) add(parcelableCreator<PatchOperation>().createFromParcel(parcel)) }
                    }
                )
                return patchRequest
            }

            // Hands back an all-null array of the requested length for Parcel code that fills
            // arrays of this type.
            override fun newArray(size: Int): Array<PatchRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
