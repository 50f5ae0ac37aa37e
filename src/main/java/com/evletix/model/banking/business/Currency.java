/*
 * Declares no fields, so CREATOR turns any parcel into a new, empty Currency and no data crosses
 * it.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Currency as sent by the service.
 */
public class Currency implements Parcelable {

    public Currency() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel source) {
            return new Currency(source);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to match the Parcel constructor, which reads nothing; both must handle the
     * same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Currency(Parcel in) {

    }
}
