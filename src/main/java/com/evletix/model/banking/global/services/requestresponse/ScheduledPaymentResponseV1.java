/*
 * Response model with no fields that implements Parcelable. CREATOR rebuilds it through a
 * constructor that reads nothing, paired with a writeToParcel that writes nothing, so a parcelled
 * response comes back empty.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Scheduled payment responsev1 as sent by the service.
 */
public class ScheduledPaymentResponseV1 implements Parcelable {

    public ScheduledPaymentResponseV1() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ScheduledPaymentResponseV1> CREATOR = new Parcelable.Creator<ScheduledPaymentResponseV1>() {
        @Override
        public ScheduledPaymentResponseV1 createFromParcel(Parcel source) {
            return new ScheduledPaymentResponseV1(source);
        }

        @Override
        public ScheduledPaymentResponseV1[] newArray(int size) {
            return new ScheduledPaymentResponseV1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty body. The Parcel constructor must read back exactly the values written here, in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ScheduledPaymentResponseV1(Parcel in) {

    }
}
