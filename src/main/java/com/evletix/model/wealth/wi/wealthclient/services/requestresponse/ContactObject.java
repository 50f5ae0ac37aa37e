/*
 * Holds a single contact option string, read by Gson from the contactOption key and carried
 * through Parcels as one string. It is the element type of ContactOptionResponse's list, and
 * equals and hashCode use only that string.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class ContactObject implements Parcelable {

    @SerializedName("contactOption")
    protected String contactOption;

    public ContactObject() {
    }

    public String getContactOption() {
        return contactOption;
    }

    public void setContactOption(String contactOption) {
        this.contactOption = contactOption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactObject other = (ContactObject) o;
        // Objects.equals lets two objects with a null option compare as equal.
        return Objects.equals(contactOption, other.contactOption);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactOption);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field, so the parcel holds a single string, read back in the Parcel
        // constructor.
        dest.writeString(contactOption);
    }

    protected ContactObject(Parcel in) {
        contactOption = in.readString();
    }

    public static final Parcelable.Creator<ContactObject> CREATOR = new Parcelable.Creator<ContactObject>() {
        @Override
        public ContactObject createFromParcel(Parcel source) {
            return new ContactObject(source);
        }

        @Override
        public ContactObject[] newArray(int size) {
            return new ContactObject[size];
        }
    };
}
