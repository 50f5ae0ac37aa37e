/*
 * Remittance consent model without fields. Both parcel methods handle zero values, so an instance
 * rebuilt by CREATOR is always blank.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru consents as sent by the service.
 */
public class MukuruConsents implements Parcelable {

    public MukuruConsents() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruConsents> CREATOR = new Parcelable.Creator<MukuruConsents>() {
        @Override
        public MukuruConsents createFromParcel(Parcel source) {
            return new MukuruConsents(source);
        }

        @Override
        public MukuruConsents[] newArray(int size) {
            return new MukuruConsents[size];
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
     * Consumes no data from in, matching the empty writer.
     */
    protected MukuruConsents(Parcel in) {

    }
}
