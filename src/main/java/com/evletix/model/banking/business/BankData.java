/*
 * An empty Parcelable: writing and reading through CREATOR move no data, so restored objects equal
 * fresh ones in state.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bank data as sent by the service.
 */
public class BankData implements Parcelable {

    public BankData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BankData> CREATOR = new Parcelable.Creator<BankData>() {
        @Override
        public BankData createFromParcel(Parcel source) {
            return new BankData(source);
        }

        @Override
        public BankData[] newArray(int size) {
            return new BankData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The empty write pairs with the empty read constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BankData(Parcel in) {

    }
}
