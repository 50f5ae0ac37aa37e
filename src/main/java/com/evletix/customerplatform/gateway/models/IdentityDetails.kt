/*
 * Groups an amendment reason, contact details and customer details into one JSON-mapped model that
 * can be sent in a Parcel. Each nested object is optional, so writeToParcel writes an int flag
 * before it: 0 means absent, and 1 means present, followed by that object's own fields. The Parcel
 * constructor reads the same flag to decide whether to call the matching creator. The three
 * sections must be read in the order they are written.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.evletix.model.customerplatform.CustomerDetail
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 1)
data class IdentityDetails(
    @SerializedName("amendmentReason")
    val amendmentReason: AmendmentReason? = null,
    @SerializedName("contactDetails")
    val contactDetails: ContactDetail? = null,
    @SerializedName("customerDetails")
    val customerDetails: CustomerDetail? = null
) : Parcelable {
    /**
     * For example, if only contactDetails is set, the parcel holds 0, then 1 plus the contact
     * fields, then 0, and the reader builds only the middle object.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else AmendmentReason.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else parcelableCreator<ContactDetail>().createFromParcel(source),
        if (source.readInt() == 0) null else CustomerDetail.CREATOR.createFromParcel(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        when {
            amendmentReason == null -> writeInt(0)
            else -> {
                writeInt(1)
                // The caller's flags are passed on unchanged to the nested writer.
                amendmentReason.writeToParcel(this, flags)
            }
        }
        when {
            contactDetails == null -> writeInt(0)
            else -> {
                writeInt(1)
                contactDetails.writeToParcel(this, flags)
            }
        }
        when {
            customerDetails == null -> writeInt(0)
            else -> {
                writeInt(1)
                customerDetails.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityDetails> = object : Parcelable.Creator<IdentityDetails> {
            override fun createFromParcel(source: Parcel): IdentityDetails = IdentityDetails(source)
            override fun newArray(size: Int): Array<IdentityDetails?> = arrayOfNulls(size)
        }
    }
}
