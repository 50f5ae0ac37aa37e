/*
 * Carries no data through a Parcel: writeToParcel is empty, and so is the constructor CREATOR uses
 * to read it back.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Beneficiary bank as sent by the service.
 */
public class BeneficiaryBank implements Parcelable {

    public BeneficiaryBank() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BeneficiaryBank> CREATOR = new Parcelable.Creator<BeneficiaryBank>() {
        @Override
        public BeneficiaryBank createFromParcel(Parcel source) {
            return new BeneficiaryBank(source);
        }

        @Override
        public BeneficiaryBank[] newArray(int size) {
            return new BeneficiaryBank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read in the same order by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BeneficiaryBank(Parcel in) {

    }
}
