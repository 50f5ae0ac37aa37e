/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * PaymentInstruction.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment instruction as sent by the service.
 */
public class PaymentInstruction implements Parcelable {

    public PaymentInstruction() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PaymentInstruction> CREATOR = new Parcelable.Creator<PaymentInstruction>() {
        @Override
        public PaymentInstruction createFromParcel(Parcel source) {
            return new PaymentInstruction(source);
        }

        @Override
        public PaymentInstruction[] newArray(int size) {
            return new PaymentInstruction[size];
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

    protected PaymentInstruction(Parcel in) {

    }
}
