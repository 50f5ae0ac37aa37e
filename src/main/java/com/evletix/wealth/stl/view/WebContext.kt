/*
 * Parcelable pair of a customer flag and a system principal identifier. writeToParcel and
 * createFromParcel must keep the same order: the flag as an int, then the identifier as a nested
 * Parcelable.
 */
package com.evletix.wealth.stl.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier

@Keep
data class WebContext(val isSbgCustomer: Boolean, val systemPrincipalIdentifier: SystemPrincipalIdentifier) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and on reading any non-zero value becomes true.
        dest.writeInt(if (isSbgCustomer) 1 else 0)
        dest.writeParcelable(systemPrincipalIdentifier, flags)
    }

    companion object CREATOR : android.os.Parcelable.Creator<WebContext> {
        override fun createFromParcel(parcel: Parcel): WebContext {
            // The class loader lets the nested identifier type be found, and !! turns
            // readParcelable's nullable result into the non-null constructor parameter.
            return WebContext(parcel.readInt() != 0, parcel.readParcelable(WebContext::class.java.classLoader)!!)
        }

        /**
         * Parcel uses this to size arrays when reading; every slot starts as null.
         */
        override fun newArray(size: Int): Array<WebContext?> {
            return arrayOfNulls(size)
        }
    }
}
