/*
 * Holds a banker's contact and role details, filled by Gson and passed between components as a
 * Parcelable. The only nullable non-string field, active, is written as a presence flag followed
 * by its value. The strings follow it in fixed order, and createFromParcel reads them back in
 * exactly that order, so a field added or moved on one side must be added or moved on the other.
 */
package com.evletix.customerplatform.gateway.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class BankerInfo(
    @field:SerializedName("active")
    private val active: Boolean? = null,

    @field:SerializedName("bankerType")
    private val bankerType: String? = null,

    @field:SerializedName("businessTellNo")
    private val businessTellNo: String? = null,

    @field:SerializedName("centerNo")
    private val centerNo: String? = null,

    @field:SerializedName("contactNo")
    private val contactNo: String? = null,

    @field:SerializedName("email")
    private val email: String? = null,

    @field:SerializedName("firstName")
    private val firstName: String? = null,

    @field:SerializedName("fullName")
    private val fullName: String? = null,

    @field:SerializedName("lastName")
    private val lastName: String? = null,


    @field:SerializedName("positionDescription")
    private val positionDescription: String? = null

) : Parcelable {
    /**
     * The active flag takes one or two ints. Null writes a single 0. True writes 1 then 1, and
     * false writes 1 then 0. On reading, the first 0 gives null; otherwise the second int gives
     * true when nonzero, so 1,0 comes back as false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }

        // Strings need no separate flag here because writeString records null itself and
        // readString returns it, so each string takes one slot in this order.
        dest.writeString(bankerType)
        dest.writeString(businessTellNo)
        dest.writeString(centerNo)
        dest.writeString(contactNo)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(fullName)
        dest.writeString(lastName)
        dest.writeString(positionDescription)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankerInfo> = BankerInfoParcelCreator()
        class BankerInfoParcelCreator : Parcelable.Creator<BankerInfo> {
            override fun createFromParcel(parcel: Parcel): BankerInfo {
                return BankerInfo(
                    active = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero value reads as true, though writeToParcel only ever writes 1
                        // or 0.
                        parcel.readInt() != 0
                    },
                    bankerType = parcel.readString(),
                    businessTellNo = parcel.readString(),
                    centerNo = parcel.readString(),
                    contactNo = parcel.readString(),
                    email = parcel.readString(),
                    firstName = parcel.readString(),
                    fullName = parcel.readString(),
                    lastName = parcel.readString(),
                    positionDescription = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<BankerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
