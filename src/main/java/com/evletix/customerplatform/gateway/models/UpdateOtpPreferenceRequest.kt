/*
 * Holds five optional strings for a request, keyed for Gson by SerializedName. writeToParcel and
 * the private constructor copy them through a Parcel in the same fixed order.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateOtpPreferenceRequest(

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("notificationType")
    val notificationType: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("contactNumber")
    val contactNumber: String? = null,

    @SerializedName("dialingCode")
    val dialingCode: String? = null
) : Parcelable {
    /**
     * No presence flags are needed, because readString returns null for a string written as null.
     * The five reads must keep the order of the writes below.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(notificationType)
        dest.writeString(email)
        dest.writeString(contactNumber)
        dest.writeString(dialingCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serves as the static CREATOR field that Android looks up to rebuild this request from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UpdateOtpPreferenceRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateOtpPreferenceRequest {
            return UpdateOtpPreferenceRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdateOtpPreferenceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
