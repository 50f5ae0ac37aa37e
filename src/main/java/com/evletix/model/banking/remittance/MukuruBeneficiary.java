/*
 * Remittance beneficiary model without fields. The write side leaves dest unchanged and the read
 * side takes nothing from in, so each CREATOR result is blank.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru beneficiary as sent by the service.
 */
public class MukuruBeneficiary implements Parcelable {

    public MukuruBeneficiary() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruBeneficiary> CREATOR = new Parcelable.Creator<MukuruBeneficiary>() {
        @Override
        public MukuruBeneficiary createFromParcel(Parcel source) {
            return new MukuruBeneficiary(source);
        }

        @Override
        public MukuruBeneficiary[] newArray(int size) {
            return new MukuruBeneficiary[size];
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
     * Reads nothing; any read added here needs a matching write in writeToParcel at the same
     * position.
     */
    protected MukuruBeneficiary(Parcel in) {

    }
}
