/*
 * Defines an address type with no fields. writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so CREATOR always yields a new empty instance.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Beneficiary address as sent by the service.
 */
public class BeneficiaryAddress implements Parcelable {

    public BeneficiaryAddress() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BeneficiaryAddress> CREATOR = new Parcelable.Creator<BeneficiaryAddress>() {
        @Override
        public BeneficiaryAddress createFromParcel(Parcel source) {
            return new BeneficiaryAddress(source);
        }

        @Override
        public BeneficiaryAddress[] newArray(int size) {
            return new BeneficiaryAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads exactly what writeToParcel wrote, which is nothing, so anything after it in a shared
     * Parcel stays aligned.
     */
    protected BeneficiaryAddress(Parcel in) {

    }
}
