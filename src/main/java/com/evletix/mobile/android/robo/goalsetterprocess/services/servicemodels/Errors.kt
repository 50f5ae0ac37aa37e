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
     * Only the int 1 is written. The three fields are not parcelled, so a copy read back has them
     * all null.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    public companion object CREATOR : Parcelable.Creator<Errors> {
        override fun createFromParcel(parcel: Parcel): Errors {
            // Reads back the int so the parcel position matches writeToParcel.
            parcel.readInt()
            return Errors()
        }

        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }
}
