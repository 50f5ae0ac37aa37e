/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * AmendPrepaidPayment.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Amend prepaid payment as sent by the service.
 */
public class AmendPrepaidPayment implements Parcelable {

    public AmendPrepaidPayment() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AmendPrepaidPayment> CREATOR = new Parcelable.Creator<AmendPrepaidPayment>() {
        @Override
        public AmendPrepaidPayment createFromParcel(Parcel source) {
            return new AmendPrepaidPayment(source);
        }

        @Override
        public AmendPrepaidPayment[] newArray(int size) {
            return new AmendPrepaidPayment[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor; any added field must be written here and
     * read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AmendPrepaidPayment(Parcel in) {

    }
}
