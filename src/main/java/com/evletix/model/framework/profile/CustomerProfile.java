/*
 * Holds a customer's consents, contact entries, preferred name and preferred channels as Gson
 * reads them, and passes them between Android components as a Parcel. Both lists are created
 * lazily by their getters. writeToParcel and the Parcel constructor use those getters, so a null
 * list always comes out of a round trip as an empty one. equals and hashCode cover the same five
 * fields in the same order, with null equal only to null.
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.metadata.Consent;
import com.evletix.model.framework.metadata.ContactInformation;

import java.util.ArrayList;

public class CustomerProfile implements Parcelable {

    @SerializedName("consents")
    protected ArrayList<Consent> consents;

    @SerializedName("contactInformation")
    protected ArrayList<ContactInformation> contactInformation;

    @SerializedName("preferredName")
    protected String preferredName;

    @SerializedName("preferredNotificationChannel")
    protected String preferredNotificationChannel;

    @SerializedName("preferredOTPChannel")
    protected String preferredOTPChannel;

    public CustomerProfile() {}

    /**
     * Returns the live list, not a copy, and replaces a null field with a new empty list on the
     * first call. After that, this object no longer equals an instance that still holds null, and
     * this field's hash term changes from 0 to 1.
     */
    public ArrayList getConsents() {
        if (this.consents == null) {
            this.consents = new ArrayList();
        }
        return this.consents;
    }

    /**
     * Uses the same lazy creation as getConsents, for the contact list, with the same effect on
     * equals and hashCode.
     */
    public ArrayList getContactInformation() {
        if (this.contactInformation == null) {
            this.contactInformation = new ArrayList();
        }
        return this.contactInformation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CustomerProfile other = (CustomerProfile) obj;
        if (this.consents == null) {
            if (other.consents != null) {
                return false;
            }
        } else if (!this.consents.equals(other.consents)) {
            return false;
        }
        if (this.contactInformation == null) {
            if (other.contactInformation != null) {
                return false;
            }
        } else if (!this.contactInformation.equals(other.contactInformation)) {
            return false;
        }
        if (this.preferredName == null) {
            if (other.preferredName != null) {
                return false;
            }
        } else if (!this.preferredName.equals(other.preferredName)) {
            return false;
        }
        if (this.preferredNotificationChannel == null) {
            if (other.preferredNotificationChannel != null) {
                return false;
            }
        } else if (!this.preferredNotificationChannel.equals(other.preferredNotificationChannel)) {
            return false;
        }
        if (this.preferredOTPChannel == null) {
            if (other.preferredOTPChannel != null) {
                return false;
            }
        } else if (!this.preferredOTPChannel.equals(other.preferredOTPChannel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        int hashCode;
        int result = ((this.consents == null ? 0 : this.consents.hashCode()) + 31) * 31;
        if (this.contactInformation == null) {
            hashCode = 0;
        } else {
            hashCode = this.contactInformation.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.preferredName == null) {
            hashCode = 0;
        } else {
            hashCode = this.preferredName.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.preferredNotificationChannel == null) {
            hashCode = 0;
        } else {
            hashCode = this.preferredNotificationChannel.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.preferredOTPChannel != null) {
            i = this.preferredOTPChannel.hashCode();
        }
        return result + i;
    }

    /**
     * Null fields print as "null", and list entries print through their own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CustomerProfile [");
        builder.append("consents= ");
        builder.append(this.consents);
        builder.append(", ");
        builder.append("contactInformation= ");
        builder.append(this.contactInformation);
        builder.append(", ");
        builder.append("preferredName= ");
        builder.append(this.preferredName);
        builder.append(", ");
        builder.append("preferredNotificationChannel= ");
        builder.append(this.preferredNotificationChannel);
        builder.append(", ");
        builder.append("preferredOTPChannel= ");
        builder.append(this.preferredOTPChannel);
        builder.append("]");
        return builder.toString();
    }

    public static final Creator<CustomerProfile> CREATOR = new Creator() {

        @Override
        public CustomerProfile createFromParcel(Parcel source) {
            return new CustomerProfile(source);
        }

        @Override
        public CustomerProfile[] newArray(int size) {
            return new CustomerProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getConsents());
        dest.writeTypedList(getContactInformation());
        dest.writeString(this.preferredName);
        dest.writeString(this.preferredNotificationChannel);
        dest.writeString(this.preferredOTPChannel);
    }

    /**
     * Reads in writeToParcel's order. Each readTypedList fills the list its getter has just
     * created, using that element type's CREATOR.
     */
    protected CustomerProfile(Parcel in) {
        in.readTypedList(getConsents(), Consent.CREATOR);
        in.readTypedList(getContactInformation(), ContactInformation.CREATOR);
        this.preferredName = in.readString();
        this.preferredNotificationChannel = in.readString();
        this.preferredOTPChannel = in.readString();
    }
}
