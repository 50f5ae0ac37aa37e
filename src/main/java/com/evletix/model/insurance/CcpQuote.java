/*
 * Parcelable model with no fields; it crosses a Parcel as zero bytes and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ccp quote as sent by the service.
 */
public class CcpQuote implements Parcelable {

    public CcpQuote() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CcpQuote> CREATOR = new Parcelable.Creator<CcpQuote>() {
        @Override
        public CcpQuote createFromParcel(Parcel source) {
            return new CcpQuote(source);
        }

        @Override
        public CcpQuote[] newArray(int size) {
            return new CcpQuote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; any field added must keep one write
     * and read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CcpQuote(Parcel in) {

    }
}
