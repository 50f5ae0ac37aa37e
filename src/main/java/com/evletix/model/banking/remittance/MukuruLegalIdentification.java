/*
 * A Parcelable that holds no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so CREATOR always yields a fresh empty instance.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru legal identification as sent by the service.
 */
public class MukuruLegalIdentification implements Parcelable {

    public MukuruLegalIdentification() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruLegalIdentification> CREATOR = new Parcelable.Creator<MukuruLegalIdentification>() {
        @Override
        public MukuruLegalIdentification createFromParcel(Parcel source) {
            return new MukuruLegalIdentification(source);
        }

        @Override
        public MukuruLegalIdentification[] newArray(int size) {
            return new MukuruLegalIdentification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields must be written here in the same order the Parcel constructor reads them; both sides
     * are empty now, so they stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MukuruLegalIdentification(Parcel in) {

    }
}
