/*
 * Model with no fields that is still passed through a Parcel. CREATOR calls the protected
 * constructor, which reads no data, mirroring a writeToParcel that writes none.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Global beneficiary group as sent by the service.
 */
public class GlobalBeneficiaryGroup implements Parcelable {

    public GlobalBeneficiaryGroup() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GlobalBeneficiaryGroup> CREATOR = new Parcelable.Creator<GlobalBeneficiaryGroup>() {
        @Override
        public GlobalBeneficiaryGroup createFromParcel(Parcel source) {
            return new GlobalBeneficiaryGroup(source);
        }

        @Override
        public GlobalBeneficiaryGroup[] newArray(int size) {
            return new GlobalBeneficiaryGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added must be written here and read in the Parcel constructor in the same order;
     * today both sides handle zero values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GlobalBeneficiaryGroup(Parcel in) {

    }
}
