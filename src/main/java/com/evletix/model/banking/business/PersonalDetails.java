/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * PersonalDetails.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Personal details as sent by the service.
 */
public class PersonalDetails implements Parcelable {

    public PersonalDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PersonalDetails> CREATOR = new Parcelable.Creator<PersonalDetails>() {
        @Override
        public PersonalDetails createFromParcel(Parcel source) {
            return new PersonalDetails(source);
        }

        @Override
        public PersonalDetails[] newArray(int size) {
            return new PersonalDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the protected Parcel constructor below; any added field must be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PersonalDetails(Parcel in) {

    }
}
