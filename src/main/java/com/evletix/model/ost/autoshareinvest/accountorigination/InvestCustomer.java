/*
 * Parcelable model with no fields; an instance is parcelled as zero bytes and CREATOR rebuilds it
 * through the protected Parcel constructor.
 */
package com.evletix.model.ost.autoshareinvest.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Invest customer as sent by the service.
 */
public class InvestCustomer implements Parcelable {

    public InvestCustomer() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InvestCustomer> CREATOR = new Parcelable.Creator<InvestCustomer>() {
        @Override
        public InvestCustomer createFromParcel(Parcel source) {
            return new InvestCustomer(source);
        }

        @Override
        public InvestCustomer[] newArray(int size) {
            return new InvestCustomer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the constructor below that reads nothing; added fields must be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InvestCustomer(Parcel in) {

    }
}
