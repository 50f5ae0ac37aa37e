/*
 * Stores no state; its CREATOR and protected Parcel constructor form a round trip in which nothing
 * is written and nothing is read.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Proof of payment info as sent by the service.
 */
public class ProofOfPaymentInfo implements Parcelable {

    public ProofOfPaymentInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ProofOfPaymentInfo> CREATOR = new Parcelable.Creator<ProofOfPaymentInfo>() {
        @Override
        public ProofOfPaymentInfo createFromParcel(Parcel source) {
            return new ProofOfPaymentInfo(source);
        }

        @Override
        public ProofOfPaymentInfo[] newArray(int size) {
            return new ProofOfPaymentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The body is empty, so any field added later needs a matching read, in the same order, in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ProofOfPaymentInfo(Parcel in) {

    }
}
