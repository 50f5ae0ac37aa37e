package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Model for capturing email address message
 * @property email Email address
 * @property idToken The ID token
 * @property emailVerified Whether email has been successfully verified
 */
@StabilityInferred(parameters = 1)
data class CaptureEmailAddressRequestV2(
    /**
     * Email address
     */
    @SerializedName("email")
    private val email: String,
    /**
     * Id token
     */
    @SerializedName("idToken")
    private val idToken: String,
    /**
     * Whether email has been successfully verified
     */
    @SerializedName("emailVerified")
    private val emailVerified: Boolean
) : Parcelable {
    /**
     * @see Parcelable.describeContents
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @see Parcelable.writeToParcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(idToken)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt((if (emailVerified) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<CaptureEmailAddressRequestV2> {
        /**
         * @see Parcelable.Creator.createFromParcel
         */
        override fun createFromParcel(parcel: Parcel): CaptureEmailAddressRequestV2 {
            // The reads run email, idToken, emailVerified, the same order as the writes. Each `!!`
            // throws NullPointerException if that string was null. Any non-zero int reads back as
            // true.
            return CaptureEmailAddressRequestV2(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        /**
         * @see Parcelable.Creator.newArray
         */
        override fun newArray(size: Int): Array<CaptureEmailAddressRequestV2?> {
            return arrayOfNulls(size)
        }
    }
}
