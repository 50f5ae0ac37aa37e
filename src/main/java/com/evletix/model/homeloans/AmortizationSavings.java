/*
 * Parcelable model with no fields; an instance is parcelled as zero bytes and rebuilt through
 * CREATOR, which calls the protected Parcel constructor.
 */
package com.evletix.model.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Amortization savings as sent by the service.
 */
public class AmortizationSavings implements Parcelable {

    public AmortizationSavings() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AmortizationSavings> CREATOR = new Parcelable.Creator<AmortizationSavings>() {
        @Override
        public AmortizationSavings createFromParcel(Parcel source) {
            return new AmortizationSavings(source);
        }

        @Override
        public AmortizationSavings[] newArray(int size) {
            return new AmortizationSavings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the constructor below that reads nothing; a new field needs a write
     * here and a read there, in identical order, or later values shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AmortizationSavings(Parcel in) {

    }
}
