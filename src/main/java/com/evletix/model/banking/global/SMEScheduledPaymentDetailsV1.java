/*
 * Carries no fields while implementing Parcelable. writeToParcel leaves dest unchanged and the
 * Parcel constructor takes nothing from its input, so every instance CREATOR returns is empty.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sme scheduled payment detailsv1 as sent by the service.
 */
public class SMEScheduledPaymentDetailsV1 implements Parcelable {

    public SMEScheduledPaymentDetailsV1() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<SMEScheduledPaymentDetailsV1> CREATOR = new Parcelable.Creator<SMEScheduledPaymentDetailsV1>() {
        // Builds the object without reading from source, so the read position stays put for later
        // entries.
        @Override
        public SMEScheduledPaymentDetailsV1 createFromParcel(Parcel source) {
            return new SMEScheduledPaymentDetailsV1(source);
        }

        @Override
        public SMEScheduledPaymentDetailsV1[] newArray(int size) {
            return new SMEScheduledPaymentDetailsV1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected SMEScheduledPaymentDetailsV1(Parcel in) {

    }
}
