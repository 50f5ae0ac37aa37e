/*
 * Carries the reply to an heir identifier validation as seven strings on top of the Response base
 * class state; going by their keys, they cover the deceased's names, the estate identifier, and
 * the heir's contact details and names. Gson fills the fields by those keys. The Parcel form
 * writes base class data followed by the seven strings in declaration order. equals, hashCode,
 * toString and both Parcel methods each list the same seven fields, so a new field has to be added
 * to each of them.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class ValidateHeirIdResponse extends Response implements Parcelable {

    @SerializedName("deceasedFirstName")
    protected String deceasedFirstName;
    @SerializedName("deceasedSurname")
    protected String deceasedSurname;
    @SerializedName("estateId")
    protected String estateId;
    @SerializedName("heirCellNo")
    protected String heirCellNo;
    @SerializedName("heirEmailAddress")
    protected String heirEmailAddress;
    @SerializedName("heirNames")
    protected String heirNames;
    @SerializedName("heirSurname")
    protected String heirSurname;

    public ValidateHeirIdResponse() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidateHeirIdResponse other = (ValidateHeirIdResponse) obj;
        // Fields are compared one by one, and null matches only null. The first mismatch returns
        // false without checking the rest.
        if (deceasedFirstName == null) {
            if (other.deceasedFirstName != null)
                return false;
        } else if (!deceasedFirstName.equals(other.deceasedFirstName))
            return false;
        if (deceasedSurname == null) {
            if (other.deceasedSurname != null)
                return false;
        } else if (!deceasedSurname.equals(other.deceasedSurname))
            return false;
        if (estateId == null) {
            if (other.estateId != null)
                return false;
        } else if (!estateId.equals(other.estateId))
            return false;
        if (heirCellNo == null) {
            if (other.heirCellNo != null)
                return false;
        } else if (!heirCellNo.equals(other.heirCellNo))
            return false;
        if (heirEmailAddress == null) {
            if (other.heirEmailAddress != null)
                return false;
        } else if (!heirEmailAddress.equals(other.heirEmailAddress))
            return false;
        if (heirNames == null) {
            if (other.heirNames != null)
                return false;
        } else if (!heirNames.equals(other.heirNames))
            return false;
        if (heirSurname == null) {
            if (other.heirSurname != null)
                return false;
        } else if (!heirSurname.equals(other.heirSurname))
            return false;
        // Only when all seven strings match does the base class decide the result.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies by 31 before adding the next field, so the order of these lines
        // fixes the hash. Swapping two field values, such as estateId and heirNames, usually
        // changes it. Int overflow wraps silently here.
        result = prime * result + ((deceasedFirstName == null) ? 0 : deceasedFirstName.hashCode());
        result = prime * result + ((deceasedSurname == null) ? 0 : deceasedSurname.hashCode());
        result = prime * result + ((estateId == null) ? 0 : estateId.hashCode());
        result = prime * result + ((heirCellNo == null) ? 0 : heirCellNo.hashCode());
        result = prime * result + ((heirEmailAddress == null) ? 0 : heirEmailAddress.hashCode());
        result = prime * result + ((heirNames == null) ? 0 : heirNames.hashCode());
        result = prime * result + ((heirSurname == null) ? 0 : heirSurname.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // This string leaves out base class state, so two objects that differ only there print the
        // same.
        return "ValidateHeirIdResponse [deceasedFirstName= " + deceasedFirstName
                + ", deceasedSurname= " + deceasedSurname + ", estateId= "
                + estateId + ", heirCellNo= " + heirCellNo + ", heirEmailAddress= "
                + heirEmailAddress + ", heirNames= " + heirNames + ", heirSurname= "
                + heirSurname + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data goes first because the Parcel constructor calls super(in) before reading
        // its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(deceasedFirstName);
        dest.writeString(deceasedSurname);
        dest.writeString(estateId);
        dest.writeString(heirCellNo);
        dest.writeString(heirEmailAddress);
        dest.writeString(heirNames);
        dest.writeString(heirSurname);
    }

    public static final Parcelable.Creator<ValidateHeirIdResponse> CREATOR = new Parcelable.Creator<ValidateHeirIdResponse>() {
        @Override
        public ValidateHeirIdResponse createFromParcel(Parcel parcel) {
            return new ValidateHeirIdResponse(parcel);
        }

        @Override
        public ValidateHeirIdResponse[] newArray(int size) {
            return new ValidateHeirIdResponse[size];
        }
    };

    protected ValidateHeirIdResponse(Parcel in) {
        super(in);
        // Reads must follow writeToParcel exactly, because a Parcel stores values by position.
        // Swapping two reads would, for example, put the cell number into the email field without
        // any error.
        deceasedFirstName = in.readString();
        deceasedSurname = in.readString();
        estateId = in.readString();
        heirCellNo = in.readString();
        heirEmailAddress = in.readString();
        heirNames = in.readString();
        heirSurname = in.readString();
    }
}
