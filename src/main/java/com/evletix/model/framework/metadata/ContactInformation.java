/*
 * Gives contact information a Parcel form with no fields; writeToParcel adds nothing to the Parcel
 * and the Parcel constructor consumes nothing, so neighbouring values in the same Parcel stay
 * aligned.
 */
package com.evletix.model.framework.metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A customer's contact information.
 */
public class ContactInformation implements Parcelable {

    public ContactInformation() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ContactInformation> CREATOR = new Parcelable.Creator<ContactInformation>() {
        @Override
        public ContactInformation createFromParcel(Parcel source) {
            return new ContactInformation(source);
        }

        @Override
        public ContactInformation[] newArray(int size) {
            return new ContactInformation[size];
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
     * Any field given a Parcel form must be read here in the order writeToParcel writes it, or
     * every later value in the Parcel is read out of place.
     */
    protected ContactInformation(Parcel in) {

    }
}
