/*
 * Carries a list of bank accounts as one Parcelable by writing the elements as a typed list.
 * Reading starts from an empty list and fills it through the element creator.
 */
package com.evletix.mobile.android.robo.stp.model

import android.os.Parcel
import android.os.Parcelable
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.BankAccountItem

/**
 * The accounts offered for selection, as one Parcelable navigation argument.
 */
class BankAccountItems() : ArrayList<BankAccountItem>(), Parcelable {

    constructor(parcel: Parcel) : this() {
        // The read must mirror writeTypedList in writeToParcel. The elements are appended to the
        // empty list made by this().
        parcel.readTypedList(this, BankAccountItem.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(this)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BankAccountItems> {
        override fun createFromParcel(parcel: Parcel) = BankAccountItems(parcel)
        /**
         * Every slot in the returned array starts out null.
         */
        override fun newArray(size: Int) = arrayOfNulls<BankAccountItems>(size)
    }
}
