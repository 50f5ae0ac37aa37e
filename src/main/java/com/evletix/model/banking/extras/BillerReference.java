/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * BillerReference.
 */
package com.evletix.model.banking.extras;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Biller reference as sent by the service.
 */
public class BillerReference implements Parcelable {

    public BillerReference() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BillerReference> CREATOR = new Parcelable.Creator<BillerReference>() {
        @Override
        public BillerReference createFromParcel(Parcel source) {
            return new BillerReference(source);
        }

        @Override
        public BillerReference[] newArray(int size) {
            return new BillerReference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the protected Parcel constructor; any added field must be written
     * here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BillerReference(Parcel in) {

    }
}
