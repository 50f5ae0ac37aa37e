/*
 * Carries a refreshed access token and its lifetime, plus optional risk advice, step-up and two
 * metadata lists, mapped to JSON names through Gson annotations and copied across Android parcels.
 * writeToParcel and CREATOR.createFromParcel must mirror each other. Fields go in declaration
 * order, and each optional value sits behind a presence int, with lists also carrying an element
 * count. Any field added or reordered must change in both methods the same way, or every later
 * read picks up the wrong bytes.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

/**
 * V1 Token Refresh Response with RiskAdvice, StepUp, and metadata support
 */
data class TokenRefreshResponseV1(
    @SerializedName("accessToken")
    val accessToken: String,
    
    @SerializedName("expiresIn")
    val expiresIn: Int,
    
    /**
     * Optional structured risk information.
     */
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    
    /**
     * Optional step-up instructions.
     */
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    
    /**
     * Optional key-value metadata associated with the refresh response.
     */
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    
    /**
     * Optional security metadata associated with the refresh response.
     */
    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    /**
     * Writes accessToken, then expiresIn, then the four optional fields in order. Nested
     * RiskAdvice, StepUp and KeyValueMetadata values write themselves, so their own layouts must
     * match their CREATORs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeInt(expiresIn)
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
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many to read. An empty
            // list writes 1 then 0 and reads back as an empty list, not null.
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
    
    companion object CREATOR : Parcelable.Creator<TokenRefreshResponseV1> {
        /**
         * Reads in exactly the write order, one readInt per presence marker, because Kotlin
         * evaluates the named arguments left to right. For example, with only riskAdvice set, the
         * markers read are 1 (followed by RiskAdvice data), then 0, 0, 0. The !! throws if a null
         * string is read where accessToken belongs.
         */
        override fun createFromParcel(parcel: Parcel): TokenRefreshResponseV1 {
            return TokenRefreshResponseV1(
                accessToken = parcel.readString()!!,
                expiresIn = parcel.readInt(),
                riskAdvice = if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel),
                stepUp = if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel),
                keyValueMetadata = if (parcel.readInt() == 0) null else {
                    // This count was written right after the presence marker. It pre-sizes the
                    // list, and repeat reads that many KeyValueMetadata entries in sequence.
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
         * Meets the Parcelable.Creator contract with an array of the requested length, filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<TokenRefreshResponseV1?> {
            return arrayOfNulls(size)
        }
    }
}
