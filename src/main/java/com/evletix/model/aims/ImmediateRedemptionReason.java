/*
 * A Parcelable shell with no fields, so parcelling it writes zero bytes. CREATOR turns a Parcel
 * back into a new instance through the protected constructor without reading anything.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immediate redemption reason as sent by the service.
 */
public class ImmediateRedemptionReason implements Parcelable {

    public ImmediateRedemptionReason() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ImmediateRedemptionReason> CREATOR = new Parcelable.Creator<ImmediateRedemptionReason>() {
        @Override
        public ImmediateRedemptionReason createFromParcel(Parcel source) {
            return new ImmediateRedemptionReason(source);
        }

        // Parcel uses this for arrays of this type: it returns the given length filled with nulls,
        // and a size of 0 gives an empty array.
        @Override
        public ImmediateRedemptionReason[] newArray(int size) {
            return new ImmediateRedemptionReason[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ImmediateRedemptionReason(Parcel in) {

    }
}
