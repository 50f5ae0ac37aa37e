/*
 * Holds one service error as a code, a text and a type, and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle the same values in the same
 * order.
 */
package com.evletix.mobile.android.robo.goalsetterprocess.services.servicemodels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public class Errors() : Parcelable {
    public var errorCode: String? = null

    public var errorText: String? = null

    public var errorType: String? = null

    public override fun describeContents(): Int = 0

    /**
     * The int 1 is written first, followed by the three fields in order.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(errorCode)
        dest.writeString(errorText)
        dest.writeString(errorType)
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when
     * unparceling.
     */
    public companion object CREATOR : Parcelable.Creator<Errors> {
        override fun createFromParcel(parcel: Parcel): Errors {
            // Reads and drops the leading int so that the next reads line up with the three
            // strings.
            parcel.readInt()
            val errors = Errors()
            errors.errorCode = parcel.readString()
            errors.errorText = parcel.readString()
            errors.errorType = parcel.readString()
            return errors
        }

        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }
}
