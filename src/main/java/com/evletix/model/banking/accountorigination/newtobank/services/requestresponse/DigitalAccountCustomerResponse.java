/*
 * Holds a customer profile built by Gson from JSON and passed between Android components as a
 * Parcelable, on top of the state its Response parent carries. Five fields are lists of nested
 * parcelable records, each reached through a getter that creates an empty list on demand, while
 * the rest are plain strings. Equality and hashing check these fields first and then defer to the
 * parent. Parceling writes the parent's part before this class's fields, and the Parcel
 * constructor reads back in that same order.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.SourceOfFundsItem;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class DigitalAccountCustomerResponse extends Response implements Parcelable {
    /**
     * List fields have no initializer, so they stay null until Gson sets them or a getter creates
     * an empty list; equals and hashCode read the fields directly and so see that null.
     */
    @SerializedName("addressDetails")
    protected ArrayList<DigitalAccountAddressDetails> addressDetails;

    /**
     * The string fields default to null and are written with writeString, which keeps null as null
     * across a parcel.
     */
    @SerializedName("birthCountryCode")
    protected String birthCountryCode = null;

    @SerializedName("branchCode")
    protected String branchCode = null;

    @SerializedName("citizenshipCountryCode")
    protected String citizenshipCountryCode = null;

    @SerializedName("communicationInformation")
    protected ArrayList<DigitalAccountCommunicationInformation> communicationInformation;

    @SerializedName("customerFirstName")
    protected String customerFirstName = null;

    @SerializedName("customerSurname")
    protected String customerSurname = null;

    @SerializedName("email")
    protected String email = null;

    @SerializedName("employmentDetails")
    protected ArrayList<DigitalAccountEmploymentDetails> employmentDetails;

    @SerializedName("identityDocuments")
    protected ArrayList<DigitalAccountIdentityDocument> identityDocuments;

    @SerializedName("nationalityCountryCode")
    protected String nationalityCountryCode = null;

    @SerializedName("sourceOfFundsItems")
    protected ArrayList<SourceOfFundsItem> sourceOfFundsItems;


    /**
     * Android rebuilds instances through this static field named CREATOR, which calls the Parcel
     * constructor below.
     */
    public static final Creator<DigitalAccountCustomerResponse> CREATOR = new Creator<DigitalAccountCustomerResponse>() {
        @Override
        public DigitalAccountCustomerResponse createFromParcel(Parcel in) {
            return new DigitalAccountCustomerResponse(in);
        }

        @Override
        public DigitalAccountCustomerResponse[] newArray(int size) {
            return new DigitalAccountCustomerResponse[size];
        }
    };

    public DigitalAccountCustomerResponse() {
    }

    /**
     * Returns the live list, creating an empty one when the field is null so callers can add to it
     * without a null check; the other four list getters follow the same rule.
     */
    public ArrayList getAddressDetails() {
        if (addressDetails == null) {
            addressDetails = new ArrayList<DigitalAccountAddressDetails>();
        }
        return addressDetails;
    }

    public ArrayList getCommunicationInformation() {
        if (communicationInformation == null) {
            communicationInformation = new ArrayList<DigitalAccountCommunicationInformation>();
        }
        return communicationInformation;
    }

    public ArrayList getEmploymentDetails() {
        if (employmentDetails == null) {
            employmentDetails = new ArrayList<DigitalAccountEmploymentDetails>();
        }
        return employmentDetails;
    }

    public ArrayList getIdentityDocuments() {
        if (identityDocuments == null) {
            identityDocuments = new ArrayList<DigitalAccountIdentityDocument>();
        }
        return identityDocuments;
    }

    public ArrayList getSourceOfFundsItems() {
        if (sourceOfFundsItems == null) {
            sourceOfFundsItems = new ArrayList<SourceOfFundsItem>();
        }
        return sourceOfFundsItems;
    }

    /**
     * Compares this class's twelve fields, with two nulls counted as a match, then returns the
     * parent's equals for the inherited part; the getClass check means only objects of exactly
     * this class can be equal.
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
        DigitalAccountCustomerResponse other = (DigitalAccountCustomerResponse) obj;
        // A null list and an empty list are not equal here; writeToParcel fills null lists through
        // the getters, so calling it changes how this object compares.
        if (addressDetails == null) {
            if (other.addressDetails != null) {
                return false;
            }
        } else if (!addressDetails.equals(other.addressDetails)) {
            return false;
        }
        if (birthCountryCode == null) {
            if (other.birthCountryCode != null) {
                return false;
            }
        } else if (!birthCountryCode.equals(other.birthCountryCode)) {
            return false;
        }
        if (branchCode == null) {
            if (other.branchCode != null) {
                return false;
            }
        } else if (!branchCode.equals(other.branchCode)) {
            return false;
        }
        if (citizenshipCountryCode == null) {
            if (other.citizenshipCountryCode != null) {
                return false;
            }
        } else if (!citizenshipCountryCode.equals(other.citizenshipCountryCode)) {
            return false;
        }
        if (communicationInformation == null) {
            if (other.communicationInformation != null) {
                return false;
            }
        } else if (!communicationInformation.equals(other.communicationInformation)) {
            return false;
        }
        if (customerFirstName == null) {
            if (other.customerFirstName != null) {
                return false;
            }
        } else if (!customerFirstName.equals(other.customerFirstName)) {
            return false;
        }
        if (customerSurname == null) {
            if (other.customerSurname != null) {
                return false;
            }
        } else if (!customerSurname.equals(other.customerSurname)) {
            return false;
        }
        if (email == null) {
            if (other.email != null) {
                return false;
            }
        } else if (!email.equals(other.email)) {
            return false;
        }
        if (employmentDetails == null) {
            if (other.employmentDetails != null) {
                return false;
            }
        } else if (!employmentDetails.equals(other.employmentDetails)) {
            return false;
        }
        if (identityDocuments == null) {
            if (other.identityDocuments != null) {
                return false;
            }
        } else if (!identityDocuments.equals(other.identityDocuments)) {
            return false;
        }
        if (nationalityCountryCode == null) {
            if (other.nationalityCountryCode != null) {
                return false;
            }
        } else if (!nationalityCountryCode.equals(other.nationalityCountryCode)) {
            return false;
        }
        if (sourceOfFundsItems == null) {
            if (other.sourceOfFundsItems != null) {
                return false;
            }
        } else if (!sourceOfFundsItems.equals(other.sourceOfFundsItems)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the twelve fields in equals order with multiplier 31 and 0 for null, then adds the
        // parent's hash instead of folding it in, so the inherited part shifts the sum by its own
        // value.
        int result = 1;
        result = 31 * result + ((this.addressDetails == null) ? 0 : this.addressDetails.hashCode());
        result = 31 * result + ((this.birthCountryCode == null) ? 0 : this.birthCountryCode.hashCode());
        result = 31 * result + ((this.branchCode == null) ? 0 : this.branchCode.hashCode());
        result = 31 * result + ((this.citizenshipCountryCode == null) ? 0 : this.citizenshipCountryCode.hashCode());
        result = 31 * result + ((this.communicationInformation == null) ? 0 : this.communicationInformation.hashCode());
        result = 31 * result + ((this.customerFirstName == null) ? 0 : this.customerFirstName.hashCode());
        result = 31 * result + ((this.customerSurname == null) ? 0 : this.customerSurname.hashCode());
        result = 31 * result + ((this.email == null) ? 0 : this.email.hashCode());
        result = 31 * result + ((this.employmentDetails == null) ? 0 : this.employmentDetails.hashCode());
        result = 31 * result + ((this.identityDocuments == null) ? 0 : this.identityDocuments.hashCode());
        result = 31 * result + ((this.nationalityCountryCode == null) ? 0 : this.nationalityCountryCode.hashCode());
        result = 31 * result + ((this.sourceOfFundsItems == null) ? 0 : this.sourceOfFundsItems.hashCode());

        return result + super.hashCode();
    }

    /**
     * Lists only the fields declared in this class; nested lists print through their elements' own
     * toString, which for address and communication records is the bracketed form those classes
     * build.
     */
    public String toString() {
        String result = "[";
        result += "addressDetails= " + addressDetails;
        result += ", birthCountryCode= " + birthCountryCode;
        result += ", branchCode= " + branchCode;
        result += ", citizenshipCountryCode= " + citizenshipCountryCode;
        result += ", communicationInformation= " + communicationInformation;
        result += ", customerFirstName= " + customerFirstName;
        result += ", customerSurname= " + customerSurname;
        result += ", email= " + email;
        result += ", employmentDetails= " + employmentDetails;
        result += ", identityDocuments= " + identityDocuments;
        result += ", nationalityCountryCode= " + nationalityCountryCode;
        result += ", sourceOfFundsItems= " + sourceOfFundsItems;
        result += "]";

        return "DigitalAccountCustomerResponse " + result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first, so the parent can read its own part back before this class
        // reads on, matching the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // Lists are written through the getters, so a null list goes out as an empty list and
        // comes back empty, not null.
        dest.writeTypedList(getAddressDetails());
        dest.writeString(birthCountryCode);
        dest.writeString(branchCode);
        dest.writeString(citizenshipCountryCode);
        dest.writeTypedList(getCommunicationInformation());
        dest.writeString(customerFirstName);
        dest.writeString(customerSurname);
        dest.writeString(email);
        dest.writeTypedList(getEmploymentDetails());
        dest.writeTypedList(getIdentityDocuments());
        dest.writeString(nationalityCountryCode);
        dest.writeTypedList(getSourceOfFundsItems());
    }

    /**
     * Reads in exactly the write order: the parent part, then the lists and strings interleaved as
     * writeToParcel wrote them; each list is read into the empty list its getter creates, using
     * the element type's CREATOR.
     */
    protected DigitalAccountCustomerResponse(Parcel in) {
        super(in);
        in.readTypedList(getAddressDetails(), DigitalAccountAddressDetails.CREATOR);
        birthCountryCode = in.readString();
        branchCode = in.readString();
        citizenshipCountryCode = in.readString();
        in.readTypedList(getCommunicationInformation(), DigitalAccountCommunicationInformation.CREATOR);
        customerFirstName = in.readString();
        customerSurname = in.readString();
        email = in.readString();
        in.readTypedList(getEmploymentDetails(), DigitalAccountEmploymentDetails.CREATOR);
        in.readTypedList(getIdentityDocuments(), DigitalAccountIdentityDocument.CREATOR);
        nationalityCountryCode = in.readString();
        // The source-of-funds list is the last value in both directions, so a new field must go at
        // the same position on both sides to keep every read aligned.
        in.readTypedList(getSourceOfFundsItems(), SourceOfFundsItem.CREATOR);
    }
}
