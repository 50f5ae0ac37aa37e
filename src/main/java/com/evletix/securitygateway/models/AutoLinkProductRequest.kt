/*
 * Holds an auto-link product request that Gson maps to JSON through the @SerializedName names and
 * that Android can pass between components as a Parcelable. The parcel constructor and
 * writeToParcel must handle fields in the same order: systemPrincipal first with no flag, then
 * riskAdvice, stepUp, keyValueMetadata, securityMetadata and channelProfileId. CREATOR rebuilds
 * instances by handing the parcel to that constructor.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

/**
 * AutoLinkProductRequest marked data
 * - systemPrincipal: Auto link product system principal
 * - riskAdvice: Risk advice
 * - stepUp: Step up authentication
 * - keyValueMetadata: List of key value metadata
 * - securityMetadata: List of key value metadata for security
 * - channelProfileId: Channel profile identifier
 */
data class AutoLinkProductRequest(
    @SerializedName(value = "systemPrincipal")
    val systemPrincipal: SystemPrincipal,
    @SerializedName(value = "riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName(value = "stepUp")
    val stepUp: StepUp? = null,
    @SerializedName(value = "keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName(value = "securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null,
    @SerializedName(value = "channelProfileId")
    val channelProfileId: Long? = null
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
            SystemPrincipal.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    /**
     * The write order must match the parcel constructor's read order exactly. If one field is
     * added or moved on one side only, every later read gets the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // systemPrincipal is non-null, so it is written with no presence flag, and the constructor
        // reads it first without one.
        systemPrincipal.writeToParcel(dest, flags)
        if (riskAdvice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            riskAdvice.writeToParcel(dest, flags)
        }
        if (stepUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stepUp.writeToParcel(dest, flags)
        }
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the entries so the reader knows how many to read. For example,
            // a two-entry list writes 1, then 2, then both entries, and the reader rebuilds it
            // with List(2).
            dest.writeInt(keyValueMetadata.size)
            for (metadata in keyValueMetadata) {
                metadata.writeToParcel(dest, flags)
            }
        }
        if (securityMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(securityMetadata.size)
            for (metadata in securityMetadata) {
                metadata.writeToParcel(dest, flags)
            }
        }
        if (channelProfileId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the flag 1, the id is written as a long, matching the constructor's readLong.
            dest.writeLong(channelProfileId)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<AutoLinkProductRequest> {
            override fun createFromParcel(parcel: Parcel): AutoLinkProductRequest {
                return AutoLinkProductRequest(parcel)
            }

            override fun newArray(size: Int): Array<AutoLinkProductRequest?> {
                // The array starts with all null slots, as the Parcelable.Creator contract
                // expects.
                return arrayOfNulls(size)
            }
        }
    }
}
