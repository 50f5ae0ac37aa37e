/*
 * Holds four lists of ContactSection objects, each under its own JSON key, on top of the metadata
 * inherited from BaseMessage. Each getter creates an empty list the first time its field is null,
 * so callers get a live, mutable list and never null. Parcel writing and reading go through those
 * getters in one fixed order, base fields first and then the four lists, so a null list is written
 * and read back as an empty one. Equality and hashing combine these lists with the base message's
 * own checks.
 */
package com.evletix.model.framework.cms.contactdetails.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.cms.contactdetails.ContactSection;
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage;

import java.util.ArrayList;

public class ContactDetailsResponse extends BaseMessage implements Parcelable {

    @SerializedName("accountViewContactDetails")
    protected ArrayList<ContactSection> accountViewContactDetails;

    @SerializedName("bankingNeedHelpNumber")
    protected ArrayList<ContactSection> bankingNeedHelpNumber;

    @SerializedName("defaultContactDetails")
    protected ArrayList<ContactSection> defaultContactDetails;

    @SerializedName("informationCenterContactDetails")
    protected ArrayList<ContactSection> informationCenterContactDetails;

    public ContactDetailsResponse() {
        super();
    }

    /**
     * @return the accountViewContactDetails
     */
    public ArrayList<ContactSection> getAccountViewContactDetails() {
        // Lazy creation stores the new list in the field, so items a caller adds to the returned
        // list become part of this response.
        if (accountViewContactDetails == null) {
            accountViewContactDetails = new ArrayList<ContactSection>();
        }
        return accountViewContactDetails;
    }

    /**
     * @return the bankingNeedHelpNumber
     */
    public ArrayList<ContactSection> getBankingNeedHelpNumber() {
        if (bankingNeedHelpNumber == null) {
            bankingNeedHelpNumber = new ArrayList<ContactSection>();
        }
        return bankingNeedHelpNumber;
    }

    /**
     * @return the defaultContactDetails
     */
    public ArrayList<ContactSection> getDefaultContactDetails() {
        if (defaultContactDetails == null) {
            defaultContactDetails = new ArrayList<ContactSection>();
        }
        return defaultContactDetails;
    }

    /**
     * @return the informationCenterContactDetails
     */
    public ArrayList<ContactSection> getInformationCenterContactDetails() {
        if (informationCenterContactDetails == null) {
            informationCenterContactDetails = new ArrayList<ContactSection>();
        }
        return informationCenterContactDetails;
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
        // The getClass check above means a subclass instance never equals a
        // ContactDetailsResponse; fields are compared directly, so a null list and an empty list
        // count as different.
        ContactDetailsResponse other = (ContactDetailsResponse) obj;
        if (accountViewContactDetails == null) {
            if (other.accountViewContactDetails != null) {
                return false;
            }
        } else if (!accountViewContactDetails.equals(other.accountViewContactDetails)) {
            return false;
        }
        if (bankingNeedHelpNumber == null) {
            if (other.bankingNeedHelpNumber != null) {
                return false;
            }
        } else if (!bankingNeedHelpNumber.equals(other.bankingNeedHelpNumber)) {
            return false;
        }
        if (defaultContactDetails == null) {
            if (other.defaultContactDetails != null) {
                return false;
            }
        } else if (!defaultContactDetails.equals(other.defaultContactDetails)) {
            return false;
        }
        if (informationCenterContactDetails == null) {
            if (other.informationCenterContactDetails != null) {
                return false;
            }
        } else if (!informationCenterContactDetails.equals(other.informationCenterContactDetails)) {
            return false;
        }
        // Only reached when all four lists match; the base metadata check then decides the final
        // result.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all four lists null, result goes 31, 961, 29791, 923521 before the base hash is
        // added.
        result = prime * result + ((accountViewContactDetails == null) ? 0 : accountViewContactDetails.hashCode());
        result = prime * result + ((bankingNeedHelpNumber == null) ? 0 : bankingNeedHelpNumber.hashCode());
        result = prime * result + ((defaultContactDetails == null) ? 0 : defaultContactDetails.hashCode());
        result = prime * result + ((informationCenterContactDetails == null) ? 0 : informationCenterContactDetails
                .hashCode());
        // The base hash is added rather than folded in with the prime, so it shifts the result
        // without being weighted by field order.
        result = super.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        // Shows only this class's lists; inherited metadata is left out of the text.
        return "ContactDetailsResponse [accountViewContactDetails= " + accountViewContactDetails
                + ", bankingNeedHelpNumber= " + bankingNeedHelpNumber + ", defaultContactDetails= "
                + defaultContactDetails + ", informationCenterContactDetails= " + informationCenterContactDetails
                + "]";
    }

    // Parcelable
    public static final Parcelable.Creator<ContactDetailsResponse> CREATOR = new Parcelable.Creator<ContactDetailsResponse>() {
        @Override
        public ContactDetailsResponse createFromParcel(Parcel source) {
            return new ContactDetailsResponse(source);
        }

        @Override
        public ContactDetailsResponse[] newArray(int size) {
            return new ContactDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first because the Parcel constructor calls super(in)
        // before reading the lists; any change in order here must be mirrored there.
        super.writeToParcel(dest, flags);
        // Writing through the getters means a null field is written as an empty list rather than a
        // null marker.
        dest.writeTypedList(getAccountViewContactDetails());
        dest.writeTypedList(getBankingNeedHelpNumber());
        dest.writeTypedList(getDefaultContactDetails());
        dest.writeTypedList(getInformationCenterContactDetails());
    }

    protected ContactDetailsResponse(Parcel in) {
        super(in);
        // Each read fills the list the getter has just created, in the same order the four lists
        // were written.
        in.readTypedList(getAccountViewContactDetails(), ContactSection.CREATOR);
        in.readTypedList(getBankingNeedHelpNumber(), ContactSection.CREATOR);
        in.readTypedList(getDefaultContactDetails(), ContactSection.CREATOR);
        in.readTypedList(getInformationCenterContactDetails(), ContactSection.CREATOR);
    }

}
