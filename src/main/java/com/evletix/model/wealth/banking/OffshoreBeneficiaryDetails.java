/*
 * Defines an offshore beneficiary details type with no fields. writeToParcel writes nothing and
 * the Parcel constructor reads nothing, so CREATOR always yields a new empty instance.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Offshore beneficiary details as sent by the service.
 */
public class OffshoreBeneficiaryDetails implements Parcelable {

    public OffshoreBeneficiaryDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<OffshoreBeneficiaryDetails> CREATOR = new Parcelable.Creator<OffshoreBeneficiaryDetails>() {
        @Override
        public OffshoreBeneficiaryDetails createFromParcel(Parcel source) {
            return new OffshoreBeneficiaryDetails(source);
        }

        @Override
        public OffshoreBeneficiaryDetails[] newArray(int size) {
            return new OffshoreBeneficiaryDetails[size];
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
     * Reads exactly what writeToParcel wrote, which is nothing, so any data that follows in a
     * shared Parcel stays aligned.
     */
    protected OffshoreBeneficiaryDetails(Parcel in) {

    }
}
