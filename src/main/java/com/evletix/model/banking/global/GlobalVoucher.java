/*
 * Empty Parcelable model: neither constructor sets a value, and the Parcel write and read sides
 * both handle zero fields.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Global voucher as sent by the service.
 */
public class GlobalVoucher implements Parcelable {

    public GlobalVoucher() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GlobalVoucher> CREATOR = new Parcelable.Creator<GlobalVoucher>() {
        @Override
        public GlobalVoucher createFromParcel(Parcel source) {
            return new GlobalVoucher(source);
        }

        @Override
        public GlobalVoucher[] newArray(int size) {
            return new GlobalVoucher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields added here must be read back in the same order by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GlobalVoucher(Parcel in) {

    }
}
