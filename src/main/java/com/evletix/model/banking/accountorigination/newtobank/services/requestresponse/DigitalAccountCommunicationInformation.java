/*
 * Holds one customer communication entry as four optional strings mapped from JSON by Gson, and
 * carries it between Android components as a Parcelable. Equality, hashing, the text form and both
 * parcel directions handle the fields in the same fixed order, and a field absent from the JSON
 * stays null through all of them.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountCommunicationInformation implements Parcelable {

    @SerializedName("communicationDetails")
    protected String communicationDetails = null;

    @SerializedName("communicationTypeCode")
    protected String communicationTypeCode = null;

    @SerializedName("communicationTypeDescription")
    protected String communicationTypeDescription = null;

    @SerializedName("countryCode")
    protected String countryCode = null;

    /**
     * Used by name when DigitalAccountCustomerResponse reads its communicationInformation list
     * from a parcel.
     */
    public static final Creator<DigitalAccountCommunicationInformation> CREATOR = new Creator<DigitalAccountCommunicationInformation>() {
        @Override
        public DigitalAccountCommunicationInformation createFromParcel(Parcel in) {
            return new DigitalAccountCommunicationInformation(in);
        }

        @Override
        public DigitalAccountCommunicationInformation[] newArray(int size) {
            return new DigitalAccountCommunicationInformation[size];
        }
    };

    public DigitalAccountCommunicationInformation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Matches only exactly this class with all four fields equal, treating two nulls as equal and
     * null against a value as different.
     */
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
        DigitalAccountCommunicationInformation other = (DigitalAccountCommunicationInformation) obj;
        if (communicationDetails == null) {
            if (other.communicationDetails != null) {
                return false;
            }
        } else if (!communicationDetails.equals(other.communicationDetails)) {
            return false;
        }
        if (communicationTypeCode == null) {
            if (other.communicationTypeCode != null) {
                return false;
            }
        } else if (!communicationTypeCode.equals(other.communicationTypeCode)) {
            return false;
        }
        if (communicationTypeDescription == null) {
            if (other.communicationTypeDescription != null) {
                return false;
            }
        } else if (!communicationTypeDescription.equals(other.communicationTypeDescription)) {
            return false;
        }
        if (countryCode == null) {
            if (other.countryCode != null) {
                return false;
            }
        } else if (!countryCode.equals(other.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31 and 0 for null; if all four are null
        // the result is 31 to the fourth power, 923521, which still fits in an int.
        int result = 1;
        result = 31 * result + ((this.communicationDetails == null) ? 0 : this.communicationDetails.hashCode());
        result = 31 * result + ((this.communicationTypeCode == null) ? 0 : this.communicationTypeCode.hashCode());
        result = 31 * result + ((this.communicationTypeDescription == null) ? 0 : this.communicationTypeDescription.hashCode());
        result = 31 * result + ((this.countryCode == null) ? 0 : this.countryCode.hashCode());
        return result;
    }

    /**
     * Joins the fields into one bracketed line after the class name, printing null fields as the
     * text null.
     */
    public String toString() {
        String result = "[";
        result += "communicationDetails= " + communicationDetails;
        result += ", communicationTypeCode= " + communicationTypeCode;
        result += ", communicationTypeDescription= " + communicationTypeDescription;
        result += ", countryCode= " + countryCode;
        result += "]";

        return "DigitalAccountCommunicationInformation " + result;
    }


    /**
     * Writes the four strings by position; writeString handles null, so an absent field comes back
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(communicationDetails);
        dest.writeString(communicationTypeCode);
        dest.writeString(communicationTypeDescription);
        dest.writeString(countryCode);
    }

    /**
     * Reads back in write order: details, type code, type description, then country code.
     */
    protected DigitalAccountCommunicationInformation(Parcel in) {
        communicationDetails = in.readString();
        communicationTypeCode = in.readString();
        communicationTypeDescription = in.readString();
        countryCode = in.readString();
    }

}
