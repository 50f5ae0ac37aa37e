/*
 * Holds a response with a business partner id, customer details, a tier code, three yes/no flags
 * and a list of transactable accounts, filled from JSON through the @SerializedName keys. It can
 * be flattened into an Android Parcel after the superclass's data and rebuilt in the same order by
 * the protected Parcel constructor via CREATOR. The account list is created lazily by
 * getTransactableAccounts, which both parcel paths go through, so it is non-null once an instance
 * has been written to or read from a Parcel.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.CustomerDetails;
import com.evletix.model.framework.banking.Account;

import java.util.ArrayList;

public class UserDetailsForXBPResponse extends BBResponse implements Parcelable {

    /**
     * The JSON key here is "bpId" with a capital I, and only this exact string is matched.
     */
    @SerializedName("bpId")
    protected String businessPartnerId;
    @SerializedName("customerDetails")
    protected CustomerDetails customerDetails;
    @SerializedName("customerTierCode")
    protected String customerTierCode;
    @SerializedName("isCompany")
    protected boolean isCompany;
    @SerializedName("isOver18")
    protected boolean isOver18;
    @SerializedName("isResident")
    protected boolean isResident;
    /**
     * Stays null when the JSON has no such key or the instance was built with the no-arg
     * constructor; read it through getTransactableAccounts to be sure of a list.
     */
    @SerializedName("transactableAccounts")
    protected ArrayList<Account> transactableAccounts;

    public static final Parcelable.Creator<UserDetailsForXBPResponse> CREATOR = new Parcelable.Creator<UserDetailsForXBPResponse>()
    {
        public UserDetailsForXBPResponse createFromParcel(Parcel in)
        {
            return new UserDetailsForXBPResponse(in);
        }

        public UserDetailsForXBPResponse[] newArray(int size)
        {
            return new UserDetailsForXBPResponse[size];
        }
    };

    public UserDetailsForXBPResponse()
    {
    }


    /**
     * On the first call with a null field, creates and stores an empty list, so callers always get
     * a live list, and changes made to it change this object. The raw return type leaves element
     * typing to the caller.
     */
    public ArrayList getTransactableAccounts() {
        if(transactableAccounts == null) {
            transactableAccounts = new ArrayList();
        }
        return transactableAccounts;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        UserDetailsForXBPResponse other = (UserDetailsForXBPResponse) obj;
        if (businessPartnerId == null)
        {
            if (other.businessPartnerId != null)
            {
                return false;
            }
        }
        else if (!businessPartnerId.equals(other.businessPartnerId))
        {
            return false;
        }
        if (customerDetails == null)
        {
            if (other.customerDetails != null)
            {
                return false;
            }
        }
        else if (!customerDetails.equals(other.customerDetails))
        {
            return false;
        }
        if (customerTierCode == null)
        {
            if (other.customerTierCode != null)
            {
                return false;
            }
        }
        else if (!customerTierCode.equals(other.customerTierCode))
        {
            return false;
        }
        if (isCompany != other.isCompany)
        {
            return false;
        }
        if (isOver18 != other.isOver18)
        {
            return false;
        }
        if (isResident != other.isResident)
        {
            return false;
        }
        // The raw field is compared, not the getter's result, so a null list and an empty list are
        // not equal here.
        if (transactableAccounts == null)
        {
            if (other.transactableAccounts != null)
            {
                return false;
            }
        }
        else if (!transactableAccounts.equals(other.transactableAccounts))
        {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((businessPartnerId == null) ? 0 : businessPartnerId.hashCode());
        result = (prime * result) + ((customerDetails == null) ? 0 : customerDetails.hashCode());
        result = (prime * result) + ((customerTierCode == null) ? 0 : customerTierCode.hashCode());
        result = (prime * result) + (isCompany ? 1231 : 1237);
        result = (prime * result) + (isOver18 ? 1231 : 1237);
        result = (prime * result) + (isResident ? 1231 : 1237);
        // An empty list hashes to 1 while null adds 0, matching the split equals makes between the
        // two.
        result = (prime * result) + ((transactableAccounts == null) ? 0 : transactableAccounts.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString()
    {
        return "UserDetailsForXBPResponse [bpId= " + businessPartnerId + ", customerDetails= " + customerDetails + ", customerTierCode= " + customerTierCode + ", isCompany= "
                + isCompany + ", isOver18= " + isOver18 + ", isResident= " + isResident + ", transactableAccounts= " + transactableAccounts + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(businessPartnerId);
        dest.writeParcelable(customerDetails, flags);
        dest.writeString(customerTierCode);
        dest.writeByte((byte) (isCompany ? 1 : 0));
        dest.writeByte((byte) (isOver18 ? 1 : 0));
        dest.writeByte((byte) (isResident ? 1 : 0));
        // Going through the getter writes an empty list for a null field and also stores that list
        // on this object, so its hashCode term moves from 0 to 1 after the first write.
        // writeTypedList writes the count, then each Account flattened in place.
        dest.writeTypedList(getTransactableAccounts());
    }

    protected UserDetailsForXBPResponse(Parcel in)
    {
        super(in);
        businessPartnerId = in.readString();
        customerDetails = in.readParcelable(CustomerDetails.class.getClassLoader());
        customerTierCode = in.readString();
        isCompany = (in.readByte() != 0);
        isOver18 = (in.readByte() != 0);
        isResident = (in.readByte() != 0);
        // readTypedList fills the list the getter has just created, rebuilding each element with
        // Account.CREATOR; this read must stay last to mirror writeToParcel.
        in.readTypedList(getTransactableAccounts(), Account.CREATOR);
    }
}
