/*
 * Parcelable model with no fields; an instance is parcelled as zero bytes and CREATOR rebuilds it
 * through the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Policy customer details as sent by the service.
 */
public class PolicyCustomerDetails implements Parcelable {

    public PolicyCustomerDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PolicyCustomerDetails> CREATOR = new Parcelable.Creator<PolicyCustomerDetails>() {
        @Override
        public PolicyCustomerDetails createFromParcel(Parcel source) {
            return new PolicyCustomerDetails(source);
        }

        @Override
        public PolicyCustomerDetails[] newArray(int size) {
            return new PolicyCustomerDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; any field added must be
     * written here and read there in the same order, or later values shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PolicyCustomerDetails(Parcel in) {

    }
}
