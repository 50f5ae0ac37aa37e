/*
 * Holds a trusted-party nomination with four required strings (full name, id number, phone,
 * email), optional risk advice and step-up, and two optional metadata lists. It is serialized by
 * Gson under the annotated names and passed between components as an Android Parcelable. The
 * parcel layout starts with the four strings in declaration order. Each optional field then
 * follows behind a 0/1 presence int, and lists also carry an element count. writeToParcel and
 * CREATOR.createFromParcel walk this same sequence, so changing one without the other misaligns
 * every later field.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

/**
 * Request for trusted party nomination
 */
data class TrustedPartyNominationRequest(
    @SerializedName("fullName")
    val fullName: String,
    
    @SerializedName("idNumber")
    val idNumber: String,
    
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    
    @SerializedName("email")
    val email: String,
    
    /**
     * Optional risk advice.
     */
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    
    /**
     * Optional step-up instructions.
     */
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    
    /**
     * Optional key-value metadata associated with the nomination.
     */
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    
    /**
     * Optional security metadata associated with the nomination.
     */
    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The required strings come first in both directions. Because these properties are
        // non-null, parcels written here never make the reader's !! fail.
        dest.writeString(fullName)
        dest.writeString(idNumber)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        // Nullable values are preceded by a 0/1 presence marker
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
        // A list writes a marker, then a size, then its elements. Null writes only 0, while an
        // empty list writes 1 then 0, so null and empty stay distinct across a round trip.
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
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
    }
    
    companion object CREATOR : Parcelable.Creator<TrustedPartyNominationRequest> {
        override fun createFromParcel(parcel: Parcel): TrustedPartyNominationRequest {
            // Each parcel.readInt() in this argument list consumes exactly one marker, and named
            // arguments are evaluated in the order written. For example, with only stepUp set, the
            // markers read are 0, then 1 (followed by StepUp data), then 0, 0.
            return TrustedPartyNominationRequest(
                fullName = parcel.readString()!!,
                idNumber = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                email = parcel.readString()!!,
                riskAdvice = if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel),
                stepUp = if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel),
                keyValueMetadata = if (parcel.readInt() == 0) null else {
                    // The count written before the elements decides how many KeyValueMetadata
                    // entries are read and the initial capacity of the list.
                    val size = parcel.readInt()
                    ArrayList<KeyValueMetadata>(size).apply {
                        repeat(size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
                    }
                },
                securityMetadata = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<KeyValueMetadata>(size).apply {
                        repeat(size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }
        
        /**
         * Returns a null-filled array of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<TrustedPartyNominationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
