/*
 * Wraps one local number string with a getter and no setter. Its Parcel form is that single
 * string, written by writeToParcel and read by the Parcel constructor. ContactSection uses CREATOR
 * to rebuild each entry of its list.
 */
package com.evletix.model.framework.cms.contactdetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One contact entry of a contact section, as sent by the service.
 */
public class ContactDetail implements Parcelable {

    protected String localNumber;

    public ContactDetail() {
        super();
    }

    public String getLocalNumber() {
        return localNumber;
    }

    public static final Parcelable.Creator<ContactDetail> CREATOR = new Parcelable.Creator<ContactDetail>() {
        @Override
        public ContactDetail createFromParcel(Parcel source) {
            return new ContactDetail(source);
        }

        @Override
        public ContactDetail[] newArray(int size) {
            return new ContactDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localNumber);
    }

    protected ContactDetail(Parcel in) {
        // A null number that was written comes back as null.
        localNumber = in.readString();
    }
}
