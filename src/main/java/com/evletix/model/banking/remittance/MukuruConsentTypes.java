/*
 * Remittance consent-type model with no state. CREATOR calls a Parcel constructor that reads
 * nothing, mirroring a writeToParcel that writes nothing, so unparcelling gives an empty instance.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru consent types as sent by the service.
 */
public class MukuruConsentTypes implements Parcelable {

    public MukuruConsentTypes() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruConsentTypes> CREATOR = new Parcelable.Creator<MukuruConsentTypes>() {
        @Override
        public MukuruConsentTypes createFromParcel(Parcel source) {
            return new MukuruConsentTypes(source);
        }

        @Override
        public MukuruConsentTypes[] newArray(int size) {
            return new MukuruConsentTypes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields added later must be written here in the order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MukuruConsentTypes(Parcel in) {

    }
}
