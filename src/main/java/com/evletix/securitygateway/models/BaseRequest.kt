/*
 * Carries the optional risk, step-up and metadata parts of a request. Gson maps it to JSON through
 * the @SerializedName names, and it can be passed as a Parcelable. All four fields are nullable,
 * so each is written behind a presence flag: a default BaseRequest() writes just four zero ints.
 * The parcel constructor and writeToParcel must keep the same field order. The CREATOR companion
 * turns a parcel back into an instance through that constructor.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

/**
 * BaseRequest marked data
 * - riskAdvice: RiskAdvice
 * - stepUp: StepUp
 * - keyValueMetadata: List of key value metadata
 * - securityMetadata: List of key value metadata for security
 */
data class BaseRequest(
    @SerializedName(value = "riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName(value = "stepUp")
    val stepUp: StepUp? = null,
    @SerializedName(value = "keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName(value = "securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) },
    )

    /**
     * This must write fields in the same order the constructor reads them: riskAdvice, stepUp,
     * keyValueMetadata, then securityMetadata.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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
            // The size goes before the entries; an empty list writes 1 and then 0, so it comes
            // back as an empty list rather than null.
            dest.writeInt(keyValueMetadata.size)
            for (metadata in keyValueMetadata) {
                metadata.writeToParcel(dest, flags)
            }
        }
        // securityMetadata uses the same flag, size and entries layout as keyValueMetadata, and
        // the constructor reads both the same way.
        if (securityMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(securityMetadata.size)
            for (metadata in securityMetadata) {
                metadata.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that Android
     * uses to rebuild the class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BaseRequest> {
        override fun createFromParcel(parcel: Parcel): BaseRequest {
            return BaseRequest(parcel)
        }

        override fun newArray(size: Int): Array<BaseRequest?> {
            return arrayOfNulls(size)
        }
    }
}
