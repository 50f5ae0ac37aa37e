/*
 * Wraps a CreateDocumentResponse that Gson reads from the "createDocumentResponse" key, and makes
 * it Parcelable by writing and reading that one nested parcelable.
 */
package com.evletix.mobile.android.dashboard.aml.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evletix.model.customerplatform.services.requestresponse.CreateDocumentResponse

data class DocumentResponse(
    @SerializedName(value = "createDocumentResponse")
    val createDocumentResponse: CreateDocumentResponse?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Android's writeParcelable records a null value as null, so createFromParcel can read
        // back a null response. The class loader passed when reading lets the nested type be
        // resolved.
        dest.writeParcelable(createDocumentResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentResponse> {
        override fun createFromParcel(parcel: Parcel): DocumentResponse {
            return DocumentResponse(
                parcel.readParcelable<CreateDocumentResponse>(DocumentResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DocumentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
