/*
 * Adds a single contactDetails string to the base BBResponse, with Gson naming, Parcelable support
 * and equality that also checks the base fields.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactDetailsResponse extends BBResponse implements Parcelable {
    @SerializedName("contactDetails")
    protected String contactDetails;

    public ContactDetailsResponse() {
    }

    /**
     * A differing contactDetails returns false before the base fields are checked; when the
     * strings match, or both are null, base BBResponse equality decides.
     */
    @Override
    public boolean equals(Object wObj) {
        if (this == wObj) {
            return true;
        }
        if (wObj == null || getClass() != wObj.getClass()) {
            return false;
        }
        ContactDetailsResponse wOther = (ContactDetailsResponse) wObj;
        if (this.contactDetails == null) {
            if (wOther.contactDetails != null) {
                return false;
            }
            return super.equals(wObj);
        } else if (this.contactDetails.equals(wOther.contactDetails)) {
            return super.equals(wObj);
        } else {
            return false;
        }
    }

    /**
     * Adds 31 plus the string's hash, or just 31 when null, to the base hash; e.g. a null
     * contactDetails gives super.hashCode() + 31.
     */
    @Override
    public int hashCode() {
        return super.hashCode() + (31 + (this.contactDetails == null ? 0 : this.contactDetails.hashCode()));
    }

    @Override
    public String toString() {
        return "ContactDetailsResponse [contactDetails= " + this.contactDetails + "]";
    }

    /**
     * The string follows the base fields, the same order the Parcel constructor reads them in.
     */
    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {
        super.writeToParcel(pDest, pFlags);
        pDest.writeString(this.contactDetails);
    }

    protected ContactDetailsResponse(Parcel pSrc) {
        super(pSrc);
        this.contactDetails = pSrc.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactDetailsResponse> CREATOR = new Creator<ContactDetailsResponse>() {
        @Override
        public ContactDetailsResponse createFromParcel(Parcel pSrc) {
            return new ContactDetailsResponse(pSrc);
        }

        @Override
        public ContactDetailsResponse[] newArray(int pSize) {
            return new ContactDetailsResponse[pSize];
        }
    };
}
