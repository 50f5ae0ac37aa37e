/*
 * Field-less Parcelable whose flattened form is empty, so unparceling through CREATOR yields an
 * object like one from the public constructor.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Beneficiary data as sent by the service.
 */
public class BeneficiaryData implements Parcelable {

    public BeneficiaryData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BeneficiaryData> CREATOR = new Parcelable.Creator<BeneficiaryData>() {
        @Override
        public BeneficiaryData createFromParcel(Parcel source) {
            return new BeneficiaryData(source);
        }

        @Override
        public BeneficiaryData[] newArray(int size) {
            // Array entries are null until the Parcel fills them.
            return new BeneficiaryData[size];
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
     * Reads nothing, matching the empty writeToParcel.
     */
    protected BeneficiaryData(Parcel in) {

    }
}
