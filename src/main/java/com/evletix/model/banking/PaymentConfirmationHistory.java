/*
 * Holds no fields, so its Parcel form is empty: writeToParcel adds nothing and the Parcel
 * constructor reads nothing. A round trip therefore gives back an object like one built by the
 * public constructor.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment confirmation history as sent by the service.
 */
public class PaymentConfirmationHistory implements Parcelable {

    public PaymentConfirmationHistory() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PaymentConfirmationHistory> CREATOR = new Parcelable.Creator<PaymentConfirmationHistory>() {
        @Override
        public PaymentConfirmationHistory createFromParcel(Parcel source) {
            return new PaymentConfirmationHistory(source);
        }

        @Override
        public PaymentConfirmationHistory[] newArray(int size) {
            return new PaymentConfirmationHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Anything written here must be read back in the same order by the Parcel constructor; both
     * sides are empty, so they stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PaymentConfirmationHistory(Parcel in) {

    }
}
