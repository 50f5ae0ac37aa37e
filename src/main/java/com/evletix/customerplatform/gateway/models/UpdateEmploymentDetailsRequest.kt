/*
 * Carries an employment-details update request, with JSON keys set by SerializedName, and moves it
 * across Android parcels. writeToParcel writes each nested object as an int presence flag followed
 * by that object's own writeToParcel output. The Boolean is written as a flag plus 0 or 1, and the
 * seven strings go through Parcel.writeString. The private Parcel constructor, reached through
 * CREATOR, consumes exactly that sequence, so any field added, removed or moved must change in
 * both places at once.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

public data class UpdateEmploymentDetailsRequest(
    @SerializedName("keyValueMetadata")
    public val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    public val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    public val stepUp: StepUp? = null,
    @SerializedName("systemPrincipalIdentifier")
    public val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
    @SerializedName("employed")
    public val employed: Boolean? = null,
    @SerializedName("employedFrom")
    public val employedFrom: String? = null,
    @SerializedName("industryCode")
    public val industryCode: String? = null,
    @SerializedName("occupationStatusCode")
    public val occupationStatusCode: String? = null,
    @SerializedName("positionCode")
    public val positionCode: String? = null,
    @SerializedName("taxNumber")
    public val taxNumber: String? = null,
    @SerializedName("taxTypeCode")
    public val taxTypeCode: String? = null,
    @SerializedName("unemploymentReasonCode")
    public val unemploymentReasonCode: String? = null,
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each readInt or readString here consumes the next
     * value writeToParcel produced; the order of these expressions is the parcel layout.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<KeyValueMetadata>(size).also { list ->
                repeat(size) {
                    // Elements have no null flag of their own, so a list written as 1, 3 is
                    // followed by three element payloads back to back, each read here.
                    list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            if (keyValueMetadata == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(keyValueMetadata.size)
                keyValueMetadata.forEach { keyValueMetadata ->
                    keyValueMetadata.writeToParcel(it, flags)
                }
            }
            if (riskAdvice == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                riskAdvice.writeToParcel(it, flags)
            }
            if (stepUp == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                stepUp.writeToParcel(it, flags)
            }
            if (systemPrincipalIdentifier == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                systemPrincipalIdentifier.writeToParcel(it, flags)
            }
            if (employed == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // A present true is written as 1, 1 and a present false as 1, 0, which the
                // constructor decodes with readInt() != 0.
                it.writeInt(employed.compareTo(false))
            }
            it.writeString(employedFrom)
            it.writeString(industryCode)
            it.writeString(occupationStatusCode)
            it.writeString(positionCode)
            // Moving any of these writeString lines shifts which string each field receives when
            // the parcel is read, since strings carry no field tag.
            it.writeString(taxNumber)
            it.writeString(taxTypeCode)
            it.writeString(unemploymentReasonCode)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR = object : Parcelable.Creator<UpdateEmploymentDetailsRequest> {
            override fun createFromParcel(parcel: Parcel): UpdateEmploymentDetailsRequest {
                // Delegates to the private constructor, which reads the values in exactly the
                // order writeToParcel wrote them.
                return UpdateEmploymentDetailsRequest(parcel)
            }

            override fun newArray(size: Int): Array<UpdateEmploymentDetailsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
