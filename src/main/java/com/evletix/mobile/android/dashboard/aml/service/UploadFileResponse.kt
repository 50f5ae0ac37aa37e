/*
 * Maps the "Body" JSON field to a DocumentResponse and parcels it with nothing of its own added.
 */
package com.evletix.mobile.android.dashboard.aml.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadFileResponse(
    @SerializedName("Body")
    val body: DocumentResponse
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The body's fields go straight into this parcel, so createFromParcel must read them back
        // through DocumentResponse.CREATOR in the same order.
        body.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadFileResponse> {
        override fun createFromParcel(parcel: Parcel): UploadFileResponse {
            return UploadFileResponse(
                DocumentResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UploadFileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
