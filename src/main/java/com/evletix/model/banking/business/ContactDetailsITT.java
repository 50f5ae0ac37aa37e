/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * ContactDetailsITT.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contact detailsitt as sent by the service.
 */
public class ContactDetailsITT implements Parcelable {

    public ContactDetailsITT() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ContactDetailsITT> CREATOR = new Parcelable.Creator<ContactDetailsITT>() {
        @Override
        public ContactDetailsITT createFromParcel(Parcel source) {
            return new ContactDetailsITT(source);
        }

        @Override
        public ContactDetailsITT[] newArray(int size) {
            return new ContactDetailsITT[size];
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

    protected ContactDetailsITT(Parcel in) {

    }
}
