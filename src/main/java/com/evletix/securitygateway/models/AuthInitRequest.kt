/*
 * Describes a request to start an authorization flow. Gson field names map it to JSON, and
 * Parcelable lets it travel between Android components. The private Parcel constructor and
 * writeToParcel must handle the fields in exactly the same order, because a Parcel holds values by
 * position, not by name. The eight required values go first as plain strings and one long. The
 * four optional values follow, each behind a 0/1 flag.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

data class AuthInitRequest(
    @SerializedName("clientId") val clientId : String,
    @SerializedName("codeChallenge") val codeChallenge : String,
    @SerializedName("codeChallengeMethod") val codeChallengeMethod : String,
    @SerializedName("message") val message : String,
    @SerializedName("redirectUri") val redirectUri : String,
    @SerializedName("scope") val scope : String,
    @SerializedName("diSequence") val diSequence : Long,
    @SerializedName("nonce") val nonce : String,
    @SerializedName("riskAdvice") val riskAdvice : RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp : StepUp? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata : List<KeyValueMetadata>? = null,
    @SerializedName("securityMetadata") val securityMetadata : List<KeyValueMetadata>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag; lists also carry their size.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { RiskAdvice.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { StepUp.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The size is read only when the flag is nonzero, so a flag of 0 gives null rather
            // than an empty list. For example, flag 1 followed by size 2 reads two
            // KeyValueMetadata entries. An empty list is written as flag 1 and size 0, so it comes
            // back empty, not null.
            val length = parcel.readInt()
            ArrayList<KeyValueMetadata>(length).apply {
                for (i in 0 until length) {
                    add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
            }},
        parcel.readInt().takeIf { it != 0 }?.let {
            // This reads securityMetadata with the same layout. Its position as the last read must
            // match its position as the last write.
            val length = parcel.readInt()
            ArrayList<KeyValueMetadata>(length).apply {
                for (i in 0 until length) {
                    add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * Any field added, removed or moved here must also change at the same position in the private
     * constructor, or every later read will shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(codeChallenge)
        parcel.writeString(codeChallengeMethod)
        parcel.writeString(message)
        parcel.writeString(redirectUri)
        parcel.writeString(scope)
        parcel.writeLong(diSequence)
        parcel.writeString(nonce)
        // The flag comes before the nested object's own data, so the reader knows whether to call
        // RiskAdvice.CREATOR.
        if(riskAdvice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            riskAdvice.writeToParcel(parcel, flags)
        }
        if(stepUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepUp.writeToParcel(parcel, flags)
        }
        if(keyValueMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the elements tells the reader how many entries to read back.
            parcel.writeInt(keyValueMetadata.size)
            keyValueMetadata.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(securityMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(securityMetadata.size)
            securityMetadata.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR. newArray returns an array
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AuthInitRequest> {
        override fun createFromParcel(parcel: Parcel): AuthInitRequest {
            return AuthInitRequest(parcel)
        }

        override fun newArray(size: Int): Array<AuthInitRequest?> {
            return arrayOfNulls(size)
        }
    }

}
