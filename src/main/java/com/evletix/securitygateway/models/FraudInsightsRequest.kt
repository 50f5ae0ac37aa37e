/*
 * Carries a fraud-insights request for Gson JSON mapping and Android parcelling: a prompt and an
 * action, plus optional risk advice, step-up and two metadata lists. writeToParcel lays the fields
 * out in a fixed order, and Creator.createFromParcel rebuilds the object by reading that same
 * order back, so the two must change together.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class FraudInsightsRequest(
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prompt)
        dest.writeString(action)
        // Each nullable field is preceded by an int flag, 0 for null and 1 for present. With
        // riskAdvice null and stepUp set, the parcel holds 0, then 1 followed by stepUp's own
        // fields.
        if (riskAdvice == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Not null flag
            riskAdvice.writeToParcel(dest, flags)
        }
        if (stepUp == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Not null flag
            stepUp.writeToParcel(dest, flags)
        }
        if (keyValueMetadata == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Not null flag
            // Lists write their size before the elements so the reader knows how many to read. An
            // empty list gives flag 1 and size 0, and it comes back as an empty list, not null.
            dest.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { it.writeToParcel(dest, flags) }
        }
        if (securityMetadata == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Not null flag
            dest.writeInt(securityMetadata.size)
            securityMetadata.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FraudInsightsRequest> {
        override fun createFromParcel(parcel: Parcel): FraudInsightsRequest {
            // Reads in exactly the write order. Each readString()!! throws if a string comes back
            // null, and any nonzero flag counts as present.
            return FraudInsightsRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else StepUp.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { KeyValueMetadata.CREATOR.createFromParcel(parcel) } }
            )
        }

        override fun newArray(size: Int): Array<FraudInsightsRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FraudInsightsRequest> = Creator()
    }
}
