/*
 * Declares no fields, so CREATOR turns any parcel into a new, empty PaymentFlow and no data
 * crosses it.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment flow as sent by the service.
 */
public class PaymentFlow implements Parcelable {

    public PaymentFlow() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PaymentFlow> CREATOR = new Parcelable.Creator<PaymentFlow>() {
        @Override
        public PaymentFlow createFromParcel(Parcel source) {
            return new PaymentFlow(source);
        }

        @Override
        public PaymentFlow[] newArray(int size) {
            return new PaymentFlow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to match the protected Parcel constructor, which reads nothing; both must
     * handle the same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PaymentFlow(Parcel in) {

    }
}
