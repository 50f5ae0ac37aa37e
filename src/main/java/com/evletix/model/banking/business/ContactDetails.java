/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * ContactDetails.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contact details as sent by the service.
 */
public class ContactDetails implements Parcelable {

    public ContactDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ContactDetails> CREATOR = new Parcelable.Creator<ContactDetails>() {
        @Override
        public ContactDetails createFromParcel(Parcel source) {
            return new ContactDetails(source);
        }

        @Override
        public ContactDetails[] newArray(int size) {
            return new ContactDetails[size];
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

    protected ContactDetails(Parcel in) {

    }
}
