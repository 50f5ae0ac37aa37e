/*
 * Holds one optional string per amendable detail named in its fields, such as names, phone
 * numbers, identity data and nationality. Gson maps these to and from JSON under the keys in
 * SerializedName. Parcelable is implemented by hand: writeToParcel writes all thirteen strings,
 * and the parcel constructor reads them back in the same sequence. The companion CREATOR connects
 * that constructor to the Android framework.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AmendmentReason (

        @SerializedName("reasonCellPhoneNumberChanged")
        val reasonCellPhoneNumberChanged: String? = null,

        @SerializedName("reasonCountryOfResidenceChanged")
        val reasonCountryOfResidenceChanged: String? = null,

        @SerializedName("reasonDateOfBirthChanged")
        val reasonDateOfBirthChanged: String? = null,

        @SerializedName("reasonEmailAddressChanged")
        val reasonEmailAddressChanged: String? = null,

        @SerializedName("reasonFirstNameChanged")
        val reasonFirstNameChanged: String? = null,

        @SerializedName("reasonHomePhoneNumberChanged")
        val reasonHomePhoneNumberChanged: String? = null,

        @SerializedName("reasonIdNumberChanged")
        val reasonIdNumberChanged: String? = null,

        @SerializedName("reasonIdTypeChanged")
        val reasonIdTypeChanged: String? = null,

        @SerializedName("reasonLastNameChanged")
        val reasonLastNameChanged: String? = null,

        @SerializedName("reasonMiddleNameChanged")
        val reasonMiddleNameChanged: String? = null,

        @SerializedName("reasonNationalityChanged")
        val reasonNationalityChanged: String? = null,

        @SerializedName("reasonTitleChanged")
        val reasonTitleChanged: String? = null,

        @SerializedName("reasonWorkPhoneNumberChanged")
        val reasonWorkPhoneNumberChanged: String? = null

        ): Parcelable {

        /**
         * Each readString takes the next string in the parcel, whatever its name. This list must
         * keep the same order and count as the writes in writeToParcel. Swapping two lines would
         * silently swap two reasons instead of failing.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * A null reason is written as a null string and comes back as null, so no presence flags
         * are needed here, unlike the Boolean field in Address.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(reasonCellPhoneNumberChanged)
                parcel.writeString(reasonCountryOfResidenceChanged)
                parcel.writeString(reasonDateOfBirthChanged)
                parcel.writeString(reasonEmailAddressChanged)
                parcel.writeString(reasonFirstNameChanged)
                parcel.writeString(reasonHomePhoneNumberChanged)
                parcel.writeString(reasonIdNumberChanged)
                parcel.writeString(reasonIdTypeChanged)
                parcel.writeString(reasonLastNameChanged)
                parcel.writeString(reasonMiddleNameChanged)
                parcel.writeString(reasonNationalityChanged)
                parcel.writeString(reasonTitleChanged)
                parcel.writeString(reasonWorkPhoneNumberChanged)
        }

        /**
         * Returns 0 because only strings are written and no file descriptors are involved.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR so it appears as the static field Android uses to unparcel an
         * AmendmentReason; createFromParcel only delegates to the parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<AmendmentReason> {
                override fun createFromParcel(parcel: Parcel): AmendmentReason {
                        return AmendmentReason(parcel)
                }

                /**
                 * Supplies a null-filled array of the requested length when the framework
                 * unparcels an array of these objects.
                 */
                override fun newArray(size: Int): Array<AmendmentReason?> {
                        return arrayOfNulls(size)
                }
        }
}
