/*
 * Holds a client's business partner id, contact details, first and last name and title, with plain
 * getters and setters plus Parcelable support. The parcel layout is bpId, contactDetails,
 * firstName, lastName, title, and the Parcel constructor reads the fields back in exactly that
 * order. The class defines no equals or hashCode, so two instances compare by identity.
 */
package com.evletix.model.wealth.wi.wealthclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.wealth.wi.goalsaver.ContactDetails;

/**
 * Wi client data as sent by the service.
 */
public class WiClientData implements Parcelable {

    private String bpId;
    private ContactDetails contactDetails;
    private String firstName;
    private String lastName;
    private String title;

    public WiClientData() {
        super();
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Parcelable
    public static final Parcelable.Creator<WiClientData> CREATOR = new Parcelable.Creator<WiClientData>() {
        @Override
        public WiClientData createFromParcel(Parcel source) {
            return new WiClientData(source);
        }

        @Override
        public WiClientData[] newArray(int size) {
            return new WiClientData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bpId);
        // writeParcelable records the concrete class name before the object, which is why the
        // reading side has to supply a class loader that can find ContactDetails.
        dest.writeParcelable(contactDetails, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(title);
    }

    protected WiClientData(Parcel in) {
        bpId = in.readString();
        // Must be the second read, matching the write order; the ContactDetails class loader is
        // used to resolve the class name stored in the parcel.
        contactDetails = in.readParcelable(ContactDetails.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        title = in.readString();
    }
}
