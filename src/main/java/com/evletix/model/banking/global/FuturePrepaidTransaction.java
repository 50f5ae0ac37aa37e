/*
 * Model with no fields that still crosses a Parcel. CREATOR and the protected constructor rebuild
 * it without reading any data, so an unparcelled copy differs from the original only in identity.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Future prepaid transaction as sent by the service.
 */
public class FuturePrepaidTransaction implements Parcelable {

    public FuturePrepaidTransaction() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FuturePrepaidTransaction> CREATOR = new Parcelable.Creator<FuturePrepaidTransaction>() {
        @Override
        public FuturePrepaidTransaction createFromParcel(Parcel source) {
            return new FuturePrepaidTransaction(source);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public FuturePrepaidTransaction[] newArray(int size) {
            return new FuturePrepaidTransaction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected FuturePrepaidTransaction(Parcel in) {

    }
}
