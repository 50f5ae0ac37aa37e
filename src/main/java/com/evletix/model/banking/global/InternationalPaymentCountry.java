/*
 * Parcelable model with no state. CREATOR calls the protected constructor, which reads nothing, to
 * pair with a writeToParcel that writes nothing, so a parcelled copy comes back empty.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * International payment country as sent by the service.
 */
public class InternationalPaymentCountry implements Parcelable {

    public InternationalPaymentCountry() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InternationalPaymentCountry> CREATOR = new Parcelable.Creator<InternationalPaymentCountry>() {
        @Override
        public InternationalPaymentCountry createFromParcel(Parcel source) {
            return new InternationalPaymentCountry(source);
        }

        @Override
        public InternationalPaymentCountry[] newArray(int size) {
            return new InternationalPaymentCountry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty body. The Parcel constructor must stay in step with whatever is written here, in count
     * and order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InternationalPaymentCountry(Parcel in) {

    }
}
