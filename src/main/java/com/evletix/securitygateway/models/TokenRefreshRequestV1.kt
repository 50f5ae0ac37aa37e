package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

/**
 * Arguments required to issue a token refresh request
 * @param redirectUri The uri of the page to redirect to.
 * @param riskAdvice Optional risk advice for the request.
 * @param stepUp Optional step up parameters for the request.
 * @param keyValueMetadata Contains a list of metadata values as key value pair configuration information required to complete the request.
 * @param securityMetadata Contains a list of metadata values as key value pair configuration information required to complete the request.
 */
data class TokenRefreshRequestV1(

    @SerializedName("redirectUri")
    val redirectUri: String,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null

) : Parcelable {
    // Each optional value is preceded by a presence flag; lists then carry their size.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { RiskAdvice.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { StepUp.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The count comes before the elements. A null list writes flag 0, and an empty list
            // writes flag 1 then size 0, so the two read back as different values.
            List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) }
        }
    )

    /**
     * Writes must follow the constructor's read order exactly: redirectUri, riskAdvice, stepUp,
     * keyValueMetadata, securityMetadata. A changed order shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUri)
        if (riskAdvice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline with no type tag, so the reader uses
            // RiskAdvice.CREATOR directly.
            riskAdvice.writeToParcel(parcel, flags)
        }
        if (stepUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        }
        if (keyValueMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two entries write 1, then 2, then each entry's own fields in list
            // order.
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { kvm -> kvm.writeToParcel(parcel, flags) }
        }
        if (securityMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.forEach { kvm -> kvm.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenRefreshRequestV1> {
        override fun createFromParcel(parcel: Parcel): TokenRefreshRequestV1 {
            return TokenRefreshRequestV1(parcel)
        }

        override fun newArray(size: Int): Array<TokenRefreshRequestV1?> {
            return arrayOfNulls(size)
        }
    }
}
