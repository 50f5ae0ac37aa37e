/*
 * Holds a profile-activation request with name, email, username and password, plus optional risk,
 * step-up and metadata parts. Gson maps it to JSON through the @SerializedName keys, and Android
 * passes it across components as a Parcelable. writeToParcel emits the four required strings
 * first, then each optional part behind a presence flag. CREATOR.createFromParcel consumes that
 * same sequence, so both methods must list the fields in identical order. Nothing is written after
 * the securityMetadata list.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class ActivateProfileRequestV1(
    @SerializedName("name")
    val name: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("username")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null
) : Parcelable {

    // Nullable parcelables and lists are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All four strings are non-null properties, so the !! assertions in createFromParcel hold
        // for parcels this method writes.
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(username)
        parcel.writeString(password)
        if (riskAdvice != null) {
            parcel.writeInt(1)
            riskAdvice.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (stepUp != null) {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The order is flag, then size, then elements. A list of three entries writes 1, 3 and
        // then the three entries; a null list writes only 0.
        if (keyValueMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (securityMetadata != null) {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors or other special objects are written, so the bitmask is zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivateProfileRequestV1> {
        override fun createFromParcel(parcel: Parcel): ActivateProfileRequestV1 {
            // Reads follow writeToParcel exactly; reading a field out of turn would misinterpret
            // every later value.
            val name = parcel.readString()!!
            val email = parcel.readString()!!
            val username = parcel.readString()!!
            val password = parcel.readString()!!
            // A zero flag means the field was null and nothing else was written for it, so no
            // nested read happens.
            val riskAdvice = if (parcel.readInt() != 0) RiskAdvice.CREATOR.createFromParcel(parcel) else null
            val stepUp = if (parcel.readInt() != 0) StepUp.CREATOR.createFromParcel(parcel) else null
            val keyValueMetadata = if (parcel.readInt() != 0) {
                // The element count comes before the elements. An empty list, with count 0, is
                // rebuilt as an empty list rather than null.
                val count = parcel.readInt()
                val list = ArrayList<KeyValueMetadata>(count)
                repeat(count) {
                    list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            val securityMetadata = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val list = ArrayList<KeyValueMetadata>(count)
                repeat(count) {
                    list.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            // Named arguments keep each read value paired with its property, whatever the
            // constructor's parameter order.
            return ActivateProfileRequestV1(
                name = name,
                email = email,
                username = username,
                password = password,
                riskAdvice = riskAdvice,
                stepUp = stepUp,
                keyValueMetadata = keyValueMetadata,
                securityMetadata = securityMetadata
            )
        }

        /**
         * This is required by Parcelable.Creator and returns an array of the requested size with
         * every slot null.
         */
        override fun newArray(size: Int): Array<ActivateProfileRequestV1?> {
            return arrayOfNulls(size)
        }
    }
}
