/*
 * Parcelable model with no fields. writeToParcel and the Parcel constructor are both empty, so an
 * instance carries no data through a Parcel.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Generic payment reasons as sent by the service.
 */
public class GenericPaymentReasons implements Parcelable {

    public GenericPaymentReasons() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GenericPaymentReasons> CREATOR = new Parcelable.Creator<GenericPaymentReasons>() {
        @Override
        public GenericPaymentReasons createFromParcel(Parcel source) {
            return new GenericPaymentReasons(source);
        }

        @Override
        public GenericPaymentReasons[] newArray(int size) {
            return new GenericPaymentReasons[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves dest unchanged. A reader relies on the Parcel constructor consuming the same zero
     * bytes written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GenericPaymentReasons(Parcel in) {

    }
}
