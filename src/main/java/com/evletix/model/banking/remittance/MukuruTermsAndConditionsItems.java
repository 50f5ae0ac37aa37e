/*
 * A field-less Parcelable: nothing is written to or read from the Parcel, and CREATOR builds a new
 * empty object for each entry.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru terms and conditions items as sent by the service.
 */
public class MukuruTermsAndConditionsItems implements Parcelable {

    public MukuruTermsAndConditionsItems() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruTermsAndConditionsItems> CREATOR = new Parcelable.Creator<MukuruTermsAndConditionsItems>() {
        @Override
        public MukuruTermsAndConditionsItems createFromParcel(Parcel source) {
            return new MukuruTermsAndConditionsItems(source);
        }

        @Override
        public MukuruTermsAndConditionsItems[] newArray(int size) {
            return new MukuruTermsAndConditionsItems[size];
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
     * Reads nothing, matching writeToParcel; any field added must be written and read in the same
     * order on both sides.
     */
    protected MukuruTermsAndConditionsItems(Parcel in) {

    }
}
