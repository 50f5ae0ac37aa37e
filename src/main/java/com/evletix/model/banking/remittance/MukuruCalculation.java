/*
 * Remittance calculation model with no fields. writeToParcel emits nothing and the protected
 * Parcel constructor consumes nothing, so instances carry no values through a Parcel.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru calculation as sent by the service.
 */
public class MukuruCalculation implements Parcelable {

    public MukuruCalculation() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruCalculation> CREATOR = new Parcelable.Creator<MukuruCalculation>() {
        // The source parcel's read position is unchanged after this call.
        @Override
        public MukuruCalculation createFromParcel(Parcel source) {
            return new MukuruCalculation(source);
        }

        @Override
        public MukuruCalculation[] newArray(int size) {
            return new MukuruCalculation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MukuruCalculation(Parcel in) {

    }
}
