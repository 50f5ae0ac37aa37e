/*
 * Holds a trusted party nomination record that Gson fills from JSON by the serialized field names,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in that same order, so any change to
 * one side must be matched on the other. Nested RiskAdvice, StepUp and KeyValueMetadata values
 * write their own fields and are rebuilt through their own CREATORs.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TrustedPartyNominationResponse(
    @SerializedName("consentId")
    val consentId: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("startDate")
    val startDate: Date,
    @SerializedName("status")
    val status: Status,
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
): Parcelable {
    /**
     * Gson maps the JSON strings to constants through the SerializedName annotations. The parcel
     * stores the constant's name instead of value, and reads it back by name.
     */
    enum class Status(val value: String) {
        @SerializedName("PENDING")
        PENDING("PENDING"),
        @SerializedName("ACCEPTED")
        ACCEPTED("ACCEPTED")
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable fields are preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(consentId)
        dest.writeString(fullName)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        // Written as a Serializable object; the reader casts it back to Date.
        dest.writeSerializable(startDate)
        // Stored by enum name so Status.valueOf can restore it; renaming a constant changes what
        // is written.
        dest.writeString(status.name)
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
            // The element count follows the presence flag so the reader knows how many entries to
            // read. For example, two entries give flag 1, size 2, then both entries. An empty list
            // gives flag 1, size 0, and reads back as an empty list, not null.
            dest.writeInt(keyValueMetadata.size)
            for (kvm in keyValueMetadata) {
                kvm.writeToParcel(dest, flags)
            }
        }

        if (securityMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(securityMetadata.size)
            for (kvm in securityMetadata) {
                kvm.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TrustedPartyNominationResponse> {
        override fun createFromParcel(parcel: Parcel): TrustedPartyNominationResponse {
            // readString can return null; the !! checks when the constructor is called then throw
            // NullPointerException for any missing required string.
            val consentId = parcel.readString()
            val fullName = parcel.readString()
            val phoneNumber = parcel.readString()
            val email = parcel.readString()
            val startDate = parcel.readSerializable() as Date
            // valueOf throws IllegalArgumentException if the stored name matches no Status
            // constant.
            val status = Status.valueOf(parcel.readString()!!)
            val riskAdvice = if (parcel.readInt() == 0) {
                null
            } else {
                RiskAdvice.CREATOR.createFromParcel(parcel)
            }
            val stepUp = if (parcel.readInt() == 0) {
                null
            } else {
                StepUp.CREATOR.createFromParcel(parcel)
            }
            // Each flag read here must sit at the same position as the flag writeToParcel wrote,
            // or later fields are read from the wrong offsets.
            val keyValueMetadata = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val array = ArrayList<KeyValueMetadata>(size)
                for (i in 0 until size) {
                    array.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
                array
            }
            val securityMetadata = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val array = ArrayList<KeyValueMetadata>(size)
                for (i in 0 until size) {
                    array.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
                array
            }
            return TrustedPartyNominationResponse(consentId!!, fullName!!, phoneNumber!!, email!!,
                startDate, status, riskAdvice, stepUp, keyValueMetadata, securityMetadata)
        }

        /**
         * Android uses this to size arrays of parcelled values; every slot starts as null.
         */
        override fun newArray(size: Int): Array<TrustedPartyNominationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
