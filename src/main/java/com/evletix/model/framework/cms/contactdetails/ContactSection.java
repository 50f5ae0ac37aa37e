/*
 * Groups ContactDetail entries in an ArrayList that is read through a getter. Parcelling writes
 * the list as a typed list and reads it back with ContactDetail.CREATOR, so each entry passes
 * through ContactDetail's own writeToParcel and Parcel constructor.
 */
package com.evletix.model.framework.cms.contactdetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Contact section as sent by the service.
 */
public class ContactSection implements Parcelable {

    protected ArrayList<ContactDetail> contactDetails;

    public ContactSection() {
        super();
    }

    public ArrayList<ContactDetail> getContactDetails() {
        return contactDetails;
    }

    // Parcelable
    public static final Parcelable.Creator<ContactSection> CREATOR = new Parcelable.Creator<ContactSection>() {
        @Override
        public ContactSection createFromParcel(Parcel source) {
            return new ContactSection(source);
        }

        @Override
        public ContactSection[] newArray(int size) {
            return new ContactSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and createTypedArrayList then returns null
        // rather than an empty list.
        dest.writeTypedList(contactDetails);
    }

    protected ContactSection(Parcel in) {
        contactDetails = in.createTypedArrayList(ContactDetail.CREATOR);
    }
}
