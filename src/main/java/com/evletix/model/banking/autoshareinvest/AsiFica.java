/*
 * Parcels to an empty payload: no fields are written, and none are read when CREATOR rebuilds it.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asi fica as sent by the service.
 */
public class AsiFica implements Parcelable {

    public AsiFica() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AsiFica> CREATOR = new Parcelable.Creator<AsiFica>() {
        @Override
        public AsiFica createFromParcel(Parcel source) {
            return new AsiFica(source);
        }

        @Override
        public AsiFica[] newArray(int size) {
            return new AsiFica[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Must read in the same order as writeToParcel writes; currently neither side has data.
     */
    protected AsiFica(Parcel in) {

    }
}
