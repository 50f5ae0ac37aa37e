/*
 * A Response subclass carrying one customer's records: account, address, e-mail, id, phone and
 * relation-manager lists, plus single customer and host-header objects. Each list getter creates
 * its list on first use, and writeToParcel and the Parcel constructor go through those getters.
 * The superclass part is first in the Parcel and is read back first through super(in). equals and
 * hashCode fold in the superclass result after the local fields.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.wealth.wi.mint.services.AddressInfo;

import java.util.ArrayList;

public class GetFinnacleCustomerResponse extends Response implements Parcelable {
	
	/**
	 * Gson leaves a list field null when its key is absent from the JSON; the getters below turn
	 * that null into an empty list.
	 */
	@SerializedName("accountsInfo")
	protected ArrayList<AccountsInfo> accountsInfo;
	
	@SerializedName("addressInfo")
	protected ArrayList<AddressInfo> addressInfo;
	
	@SerializedName("customerInfo")
	protected CustomerInfo customerInfo;
	
	@SerializedName("emailInfo")
	protected ArrayList<EmailInfo> emailInfo;
	
	@SerializedName("hostHeaderInfo")
	protected HostHeaderInfo hostHeaderInfo;
	
	@SerializedName("idInfo")
	protected ArrayList<IdInfo> idInfo;
	
	@SerializedName("phoneInfo")
	protected ArrayList<PhoneInfo> phoneInfo;
	
	@SerializedName("relationManagerInfo")
	protected ArrayList<RelationManagerInfo> relationManagerInfo;

	/**
	 * Creates and keeps an empty list when the field is null. Later calls return the same
	 * instance, so callers can fill it in place.
	 */
	public ArrayList<AccountsInfo> getAccountsInfo()
	{
		if (accountsInfo == null)
		{
			accountsInfo = new ArrayList<AccountsInfo>();
		}
		return accountsInfo;
	}

	public ArrayList<AddressInfo> getAddressInfo()
	{
		if (addressInfo == null)
		{
			addressInfo = new ArrayList<AddressInfo>();
		}
		return addressInfo;
	}
	
	public ArrayList<EmailInfo> getEmailInfo()
	{
		if (emailInfo == null)
		{
			emailInfo = new ArrayList<EmailInfo>();
		}
		return emailInfo;
	}
	
	public ArrayList<IdInfo> getIdInfo()
	{
		if (idInfo == null)
		{
			idInfo = new ArrayList<IdInfo>();
		}
		return idInfo;
	}
	
	public ArrayList<PhoneInfo> getPhoneInfo()
	{
		if (phoneInfo == null)
		{
			phoneInfo = new ArrayList<PhoneInfo>();
		}
		return phoneInfo;
	}
	
	public ArrayList<RelationManagerInfo> getRelationManagerInfo()
	{
		if (relationManagerInfo == null)
		{
			relationManagerInfo = new ArrayList<RelationManagerInfo>();
		}
		return relationManagerInfo;
	}

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // Compares local fields null-safely, with each list checked element by element in order.
        // Only when all of them match does super.equals decide the result.
        GetFinnacleCustomerResponse other = (GetFinnacleCustomerResponse) obj;
        if (accountsInfo == null) {
            if (other.accountsInfo != null)
                return false;
        } else if (!accountsInfo.equals(other.accountsInfo))
            return false;
        if (addressInfo == null) {
            if (other.addressInfo != null)
                return false;
        } else if (!addressInfo.equals(other.addressInfo))
            return false;
        if (customerInfo == null) {
            if (other.customerInfo != null)
                return false;
        } else if (!customerInfo.equals(other.customerInfo))
            return false;
        if (emailInfo == null) {
            if (other.emailInfo != null)
                return false;
        } else if (!emailInfo.equals(other.emailInfo))
            return false;
        if (hostHeaderInfo == null) {
            if (other.hostHeaderInfo != null)
                return false;
        } else if (!hostHeaderInfo.equals(other.hostHeaderInfo))
            return false;
        if (idInfo == null) {
            if (other.idInfo != null)
                return false;
        } else if (!idInfo.equals(other.idInfo))
            return false;
        if (phoneInfo == null) {
            if (other.phoneInfo != null)
                return false;
        } else if (!phoneInfo.equals(other.phoneInfo))
            return false;
        if (relationManagerInfo == null) {
            if (other.relationManagerInfo != null)
                return false;
        } else if (!relationManagerInfo.equals(other.relationManagerInfo))
            return false;
        return super.equals(obj);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((accountsInfo == null) ? 0 : accountsInfo.hashCode());
        result = prime * result
                + ((addressInfo == null) ? 0 : addressInfo.hashCode());
        result = prime * result
                + ((customerInfo == null) ? 0 : customerInfo.hashCode());
        result = prime * result
                + ((emailInfo == null) ? 0 : emailInfo.hashCode());
        result = prime * result
                + ((hostHeaderInfo == null) ? 0 : hostHeaderInfo.hashCode());
        result = prime * result + ((idInfo == null) ? 0 : idInfo.hashCode());
        result = prime * result
                + ((phoneInfo == null) ? 0 : phoneInfo.hashCode());
        result = prime
                * result
                + ((relationManagerInfo == null) ? 0 : relationManagerInfo
                        .hashCode());
        // Adds the superclass hash to the local 31-based total instead of multiplying it in, so
        // both local and inherited fields contribute.
        return result + super.hashCode();
    }
    	
	public String toString ()
	{
		// Prints only fields declared here; superclass fields are left out. Null lists show as
		// null because the fields are read directly, not through the getters.
		String str = "GetFinnacleCustomerResponse [";
		str += "accountsInfo= " + accountsInfo + ", ";
		str = str +  "addressInfo= " + addressInfo + ", ";
		str = str +  "customerInfo= " + customerInfo + ", ";
		str = str +  "emailInfo= " + emailInfo + ", ";
		str = str +  "hostHeaderInfo= " + hostHeaderInfo + ", ";
		str = str +  "idInfo= " + idInfo + ", ";
		str = str +  "phoneInfo= " + phoneInfo + ", ";
		str = str +  "relationManagerInfo= " + relationManagerInfo + "]";
		return str;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its part first so that super(in) in the constructor reads it from
        // the start. Every local field then follows in a fixed order that the constructor repeats.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.getAccountsInfo());
        dest.writeTypedList(this.getAddressInfo());
        // Single objects use writeParcelable, which allows null and stores the class name. Lists
        // use writeTypedList, which writes elements without class names, so each element type's
        // CREATOR is needed to read them.
        dest.writeParcelable(this.customerInfo, flags);
        dest.writeTypedList(this.getEmailInfo());
        dest.writeParcelable(this.hostHeaderInfo, flags);
        dest.writeTypedList(this.getIdInfo());
        dest.writeTypedList(this.getPhoneInfo());
        dest.writeTypedList(this.getRelationManagerInfo());
    }

    public GetFinnacleCustomerResponse() {
    }

    protected GetFinnacleCustomerResponse(Parcel in) {
        super(in);
        // readTypedList refills each getter's list in place using the matching CREATOR. A list
        // that was null on the writing side arrives as an empty list.
        in.readTypedList(this.getAccountsInfo(), AccountsInfo.CREATOR);
        in.readTypedList(this.getAddressInfo(), AddressInfo.CREATOR);
        // The class loader lets readParcelable load the class whose name was written and find that
        // class's CREATOR.
        this.customerInfo = in.readParcelable(CustomerInfo.class.getClassLoader());
        in.readTypedList(this.getEmailInfo(), EmailInfo.CREATOR);
        this.hostHeaderInfo = in.readParcelable(HostHeaderInfo.class.getClassLoader());
        in.readTypedList(this.getIdInfo(), IdInfo.CREATOR);
        in.readTypedList(this.getPhoneInfo(), PhoneInfo.CREATOR);
        in.readTypedList(this.getRelationManagerInfo(), RelationManagerInfo.CREATOR);
    }

    public static final Parcelable.Creator<GetFinnacleCustomerResponse> CREATOR = new Parcelable.Creator<GetFinnacleCustomerResponse>() {
        public GetFinnacleCustomerResponse createFromParcel(Parcel source) {
            return new GetFinnacleCustomerResponse(source);
        }

        public GetFinnacleCustomerResponse[] newArray(int size) {
            return new GetFinnacleCustomerResponse[size];
        }
    };
}
