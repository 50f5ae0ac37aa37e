/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * CompanyDetails.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Company details as sent by the service.
 */
public class CompanyDetails implements Parcelable {

    public CompanyDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CompanyDetails> CREATOR = new Parcelable.Creator<CompanyDetails>() {
        @Override
        public CompanyDetails createFromParcel(Parcel source) {
            return new CompanyDetails(source);
        }

        @Override
        public CompanyDetails[] newArray(int size) {
            return new CompanyDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the protected Parcel constructor; any added field must be written
     * here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CompanyDetails(Parcel in) {

    }
}
