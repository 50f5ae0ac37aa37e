/*
 * Wraps a required reason value, sent through Gson as its @SerializedName text, and copies it
 * through a Parcel by the constant's name.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FacialInactiveReasonRequest(

    @SerializedName("reason")
    private val reason: FacialInactiveReasonRequest.Reason

) : Parcelable {

    enum class Reason(private val value: String) {
        @SerializedName("DHA_VALIDATION_REQUIRED")
        DHA_VALIDATION_REQUIRED("DHA_VALIDATION_REQUIRED"),

        @SerializedName("FACIAL_FAILED")
        FACIAL_FAILED("FACIAL_FAILED"),

        @SerializedName("NO_DHA_IMAGE")
        NO_DHA_IMAGE("NO_DHA_IMAGE"),

        @SerializedName("IMAGE_QUALITY_POOR")
        IMAGE_QUALITY_POOR("IMAGE_QUALITY_POOR"),

        @SerializedName("USER_DECEASED")
        USER_DECEASED("USER_DECEASED"),

        @SerializedName("NOT_ATTEMPTED_YET")
        NOT_ATTEMPTED_YET("NOT_ATTEMPTED_YET"),

        @SerializedName("MANUAL_IDV")
        MANUAL_IDV("MANUAL_IDV"),

        @SerializedName("NO_SOUTH_AFRICAN_ID")
        NO_SOUTH_AFRICAN_ID("NO_SOUTH_AFRICAN_ID"),

        @SerializedName("IDENTIFII_BATCH_UPDATE")
        IDENTIFII_BATCH_UPDATE("IDENTIFII_BATCH_UPDATE"),

        @SerializedName("UNKNOWN")
        UNKNOWN("UNKNOWN")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flag is written, because reason is non-null. Only the constant's name goes into
     * the Parcel, such as "MANUAL_IDV".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason.name)
    }

    class FacialInactiveReasonRequestCreator : Parcelable.Creator<FacialInactiveReasonRequest> {
        /**
         * valueOf throws IllegalArgumentException for an unknown name. The !! throws if the Parcel
         * holds a null string where the name should be.
         */
        override fun createFromParcel(parcel: Parcel): FacialInactiveReasonRequest {
            return FacialInactiveReasonRequest(
                FacialInactiveReasonRequest.Reason.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FacialInactiveReasonRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacialInactiveReasonRequest> = FacialInactiveReasonRequestCreator()
    }
}
