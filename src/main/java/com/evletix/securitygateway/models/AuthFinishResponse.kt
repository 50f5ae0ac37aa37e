/*
 * Carries the result of finishing an authentication exchange, filled by Gson from the JSON keys
 * named in the annotations, and lets it travel inside an Android Parcel. writeToParcel flattens
 * the fields in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must always change together. Nested objects, both lists and the status code
 * are each preceded by an int flag, 0 for null and 1 for present. Lists also carry their element
 * count, while strings rely on writeString and readString to carry null.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so consumers must check each one before use.
 */
data class AuthFinishResponse(
    @field:SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @field:SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @field:SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @field:SerializedName("securityMetadata")
    val securityMetadata: List<KeyValueMetadata>? = null,

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("statusCode")
    val statusCode: Long? = null,

    @field:SerializedName("idToken")
    val idToken: String? = null,

    @field:SerializedName("sessionCookie")
    val sessionCookie: String? = null
) : Parcelable {
    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag comes before the nested object: 0 alone means null, and 1 is followed by
        // RiskAdvice's own parcel data. createFromParcel reads this flag first to choose the
        // branch.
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
            // The count goes ahead of the entries so the reader knows how many to read; for
            // example, a two-item list writes 1, 2, then two KeyValueMetadata entries.
            dest.writeInt(keyValueMetadata.size)
            for (marker in keyValueMetadata) {
                marker.writeToParcel(dest, flags)
            }
        }
        if (securityMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(securityMetadata.size)
            for (marker in securityMetadata) {
                marker.writeToParcel(dest, flags)
            }
        }
        // writeString takes a nullable value directly, so the strings need no presence flag.
        dest.writeString(code)
        // A nullable Long has no null form in writeLong, hence the flag; a status of 200 writes 1
        // and then 200.
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(statusCode)
        }
        dest.writeString(idToken)
        dest.writeString(sessionCookie)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthFinishResponse> =
            object : Parcelable.Creator<AuthFinishResponse> {
                // Each read must match writeToParcel's order and types, because a single read out
                // of step shifts every later field onto the wrong bytes.
                override fun createFromParcel(parcel: Parcel): AuthFinishResponse {
                    val riskAdvice =
                        if (parcel.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(parcel)
                    val stepUp =
                        if (parcel.readInt() == 0) null else StepUp.CREATOR.createFromParcel(parcel)
                    var keyValueMetadata: ArrayList<KeyValueMetadata>?
                    keyValueMetadata = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val keyValueMetadataCount: Int = parcel.readInt()
                        val keyValueMetadataTemp: MutableList<KeyValueMetadata> =
                            ArrayList<KeyValueMetadata>(keyValueMetadataCount)
                        for (keyValueMetadataI in 0 until keyValueMetadataCount) {
                            keyValueMetadataTemp.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                        }
                        // The cast holds because the temporary list was created as an ArrayList.
                        keyValueMetadataTemp as ArrayList<KeyValueMetadata>
                    }
                    val securityMetadata: ArrayList<KeyValueMetadata>?
                    if (parcel.readInt() == 0) {
                        securityMetadata = null
                    } else {
                        val securityMetadataCount: Int = parcel.readInt()
                        val securityMetadataTemp: MutableList<KeyValueMetadata> =
                            ArrayList<KeyValueMetadata>(securityMetadataCount)
                        for (securityMetadataI in 0 until securityMetadataCount) {
                            securityMetadataTemp.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                        }
                        securityMetadata = securityMetadataTemp as ArrayList<KeyValueMetadata>
                    }
                    val code = parcel.readString()
                    val statusCode = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
                    val idToken = parcel.readString()
                    val sessionCookie = parcel.readString()
                    return AuthFinishResponse(
                        riskAdvice, stepUp, keyValueMetadata, securityMetadata,
                        code, statusCode, idToken, sessionCookie
                    )
                }

                // Android uses this to build typed arrays, and every slot starts as null.
                override fun newArray(size: Int): Array<AuthFinishResponse?> {
                    return arrayOfNulls<AuthFinishResponse>(size)
                }
            }
    }
}
