/*
 * Remittance amount model holding no state. Its Parcel constructor consumes no data, matching the
 * empty writeToParcel, so a round trip produces an empty object.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru amount currency as sent by the service.
 */
public class MukuruAmountCurrency implements Parcelable {

    public MukuruAmountCurrency() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruAmountCurrency> CREATOR = new Parcelable.Creator<MukuruAmountCurrency>() {
        @Override
        public MukuruAmountCurrency createFromParcel(Parcel source) {
            return new MukuruAmountCurrency(source);
        }

        // Returns an array of the requested size with every element null.
        @Override
        public MukuruAmountCurrency[] newArray(int size) {
            return new MukuruAmountCurrency[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MukuruAmountCurrency(Parcel in) {

    }
}
