/*
 * Parcels to nothing; writing adds no bytes, and reading through CREATOR produces an object equal
 * in state to a newly constructed one.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Profit term as sent by the service.
 */
public class ProfitTerm implements Parcelable {

    public ProfitTerm() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ProfitTerm> CREATOR = new Parcelable.Creator<ProfitTerm>() {
        @Override
        public ProfitTerm createFromParcel(Parcel source) {
            return new ProfitTerm(source);
        }

        @Override
        public ProfitTerm[] newArray(int size) {
            // Slots are null until filled.
            return new ProfitTerm[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are part of the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ProfitTerm(Parcel in) {

    }
}
