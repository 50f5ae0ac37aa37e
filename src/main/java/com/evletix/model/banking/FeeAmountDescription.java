/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * FeeAmountDescription.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fee amount description as sent by the service.
 */
public class FeeAmountDescription implements Parcelable {

    public FeeAmountDescription() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FeeAmountDescription> CREATOR = new Parcelable.Creator<FeeAmountDescription>() {
        @Override
        public FeeAmountDescription createFromParcel(Parcel source) {
            return new FeeAmountDescription(source);
        }

        @Override
        public FeeAmountDescription[] newArray(int size) {
            return new FeeAmountDescription[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor below; any added field must be written here
     * and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected FeeAmountDescription(Parcel in) {

    }
}
