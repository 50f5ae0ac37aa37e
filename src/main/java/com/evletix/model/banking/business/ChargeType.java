/*
 * Declares no fields, so CREATOR turns any parcel into a new, empty ChargeType and no data crosses
 * the parcel.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Charge type as sent by the service.
 */
public class ChargeType implements Parcelable {

    public ChargeType() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ChargeType> CREATOR = new Parcelable.Creator<ChargeType>() {
        @Override
        public ChargeType createFromParcel(Parcel source) {
            return new ChargeType(source);
        }

        @Override
        public ChargeType[] newArray(int size) {
            return new ChargeType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to match the protected Parcel constructor, which reads nothing; both must
     * list the same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ChargeType(Parcel in) {

    }
}
