/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * TradeReference.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Trade reference as sent by the service.
 */
public class TradeReference implements Parcelable {

    public TradeReference() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<TradeReference> CREATOR = new Parcelable.Creator<TradeReference>() {
        @Override
        public TradeReference createFromParcel(Parcel source) {
            return new TradeReference(source);
        }

        @Override
        public TradeReference[] newArray(int size) {
            return new TradeReference[size];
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

    protected TradeReference(Parcel in) {

    }
}
