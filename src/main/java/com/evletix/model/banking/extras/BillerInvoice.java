/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * BillerInvoice.
 */
package com.evletix.model.banking.extras;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Biller invoice as sent by the service.
 */
public class BillerInvoice implements Parcelable {

    public BillerInvoice() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BillerInvoice> CREATOR = new Parcelable.Creator<BillerInvoice>() {
        @Override
        public BillerInvoice createFromParcel(Parcel source) {
            return new BillerInvoice(source);
        }

        @Override
        public BillerInvoice[] newArray(int size) {
            return new BillerInvoice[size];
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

    protected BillerInvoice(Parcel in) {

    }
}
