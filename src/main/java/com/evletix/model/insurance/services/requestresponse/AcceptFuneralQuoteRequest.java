/*
 * Carries the data for accepting a funeral quote: the debit account, account holder identifiers,
 * beneficiary and customer details, three lists of insured members, payment cycle and policy
 * number, on top of the fields of Request. Gson maps each field to the JSON key in its
 * SerializedName annotation. The Parcelable methods move the same fields through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, with
 * the Request part first, and getObjectCopy relies on that pairing to make a deep copy.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.insurance.PolicyCustomerDetails;
import com.evletix.model.insurance.PolicyMemberDetails;

import java.util.ArrayList;

public class AcceptFuneralQuoteRequest extends Request implements Parcelable  
{
	@SerializedName("account")
	protected Account account;
	@SerializedName("accountHolderIdNumber")
	protected String accountHolderIdNumber;
	@SerializedName("accountHolderMobileNumber")
	protected String accountHolderMobileNumber;
	@SerializedName("beneficiaryDetails")
	protected PolicyMemberDetails beneficiaryDetails;
	@SerializedName("customerDetails")
	protected PolicyCustomerDetails customerDetails;
	/**
	 * The three member lists stay null until their getter or the Parcel constructor touches them,
	 * and Gson leaves them null when their JSON key is absent.
	 */
	@SerializedName("insuredChildMembers")
	protected ArrayList<PolicyMemberDetails> insuredChildMembers;
	@SerializedName("insuredOtherMembers")
	protected ArrayList<PolicyMemberDetails> insuredOtherMembers;
	@SerializedName("insuredSpouseMembers")
	protected ArrayList<PolicyMemberDetails> insuredSpouseMembers;
	@SerializedName("paymentCycle")
	protected String paymentCycle;
	@SerializedName("policyNumber")
	protected String policyNumber;

	
	public AcceptFuneralQuoteRequest()
	{
		super();
	}
	
	/**
	 * Creates the list on first access, so callers can add members without a null check; later
	 * calls return the same instance, so changes made through it change the request itself.
	 */
	public ArrayList getInsuredChildMembers()
	{
		if (this.insuredChildMembers == null)
		{
			this.insuredChildMembers = new ArrayList<PolicyMemberDetails>();
		}

		return this.insuredChildMembers;
	}

	public ArrayList getInsuredOtherMembers()
	{
		if (this.insuredOtherMembers == null)
		{
			this.insuredOtherMembers = new ArrayList<PolicyMemberDetails>();
		}

		return this.insuredOtherMembers;
	}

	public ArrayList getInsuredSpouseMembers()
	{
		if (this.insuredSpouseMembers == null)
		{
			this.insuredSpouseMembers = new ArrayList<PolicyMemberDetails>();
		}

		return this.insuredSpouseMembers;
	}

	/**
	 * Deep-copies by a round trip through a pooled Parcel: write with flags 0, rewind to position
	 * 0 so reading starts at the first written byte, rebuild through CREATOR, then recycle the
	 * Parcel.
	 */
	public AcceptFuneralQuoteRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);

		AcceptFuneralQuoteRequest result = AcceptFuneralQuoteRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		return result;
	}

	/**
	 * Compares each field in turn, with null equal only to null, and returns false at the first
	 * mismatch. Because it tests getClass rather than instanceof, a subclass instance never equals
	 * an instance of this class. Request's own fields are compared last through super.equals.
	 */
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
		
		if (!(this.getClass() == obj.getClass()))
		{
			return false;
		}

		AcceptFuneralQuoteRequest other = (AcceptFuneralQuoteRequest)obj;

		if (this.account == null)
		{
			if (other.account != null)
			{
				return false;
			}
		}
		else if (!this.account.equals(other.account))
		{
			return false;
		}
		
		if (this.accountHolderIdNumber == null)
		{
			if (other.accountHolderIdNumber != null)
			{
				return false;
			}
		}
		else if (!this.accountHolderIdNumber.equals(other.accountHolderIdNumber))
		{
			return false;
		}
		
		if (this.accountHolderMobileNumber == null)
		{
			if (other.accountHolderMobileNumber != null)
			{
				return false;
			}
		}
		else if (!this.accountHolderMobileNumber.equals(other.accountHolderMobileNumber))
		{
			return false;
		}
		
		if (this.beneficiaryDetails == null)
		{
			if (other.beneficiaryDetails != null)
			{
				return false;
			}
		}
		else if (!this.beneficiaryDetails.equals(other.beneficiaryDetails))
		{
			return false;
		}
		
		if (this.customerDetails == null)
		{
			if (other.customerDetails != null)
			{
				return false;
			}
		}
		else if (!this.customerDetails.equals(other.customerDetails))
		{
			return false;
		}
		
		// A null list and an empty list count as different here, even though neither holds any
		// members.
		if (this.insuredChildMembers == null)
		{
			if (other.insuredChildMembers != null)
			{
				return false;
			}
		}
		else if (!this.insuredChildMembers.equals(other.insuredChildMembers))
		{
			return false;
		}
		
		if (this.insuredOtherMembers == null)
		{
			if (other.insuredOtherMembers != null)
			{
				return false;
			}
		}
		else if (!this.insuredOtherMembers.equals(other.insuredOtherMembers))
		{
			return false;
		}
		
		if (this.insuredSpouseMembers == null)
		{
			if (other.insuredSpouseMembers != null)
			{
				return false;
			}
		}
		else if (!this.insuredSpouseMembers.equals(other.insuredSpouseMembers))
		{
			return false;
		}
		
		if (this.paymentCycle == null)
		{
			if (other.paymentCycle != null)
			{
				return false;
			}
		}
		else if (!this.paymentCycle.equals(other.paymentCycle))
		{
			return false;
		}
				
		if (this.policyNumber == null)
		{
			if (other.policyNumber != null)
			{
				return false;
			}
		}
		else if (!this.policyNumber.equals(other.policyNumber))
		{
			return false;
		}

		return super.equals(obj);
	}

	/**
	 * Starts from 31 plus the account hash, then for each later field multiplies by 31 and adds
	 * that field's hash, using 0 for null; with account and accountHolderIdNumber both null this
	 * gives 31, then 31*31 = 961. The Request hash is added at the end, since equals also defers
	 * to super.
	 */
	public int hashCode()
	{
		int result = 31 + ((this.account == null) ? 0 : this.account.hashCode());
		result = 31 * result + ((this.accountHolderIdNumber == null) ? 0 : this.accountHolderIdNumber.hashCode());
		result = 31 * result + ((this.accountHolderMobileNumber == null) ? 0 : this.accountHolderMobileNumber.hashCode());
		result = 31 * result + ((this.beneficiaryDetails == null) ? 0 : this.beneficiaryDetails.hashCode());
		result = 31 * result + ((this.customerDetails == null) ? 0 : this.customerDetails.hashCode());
		result = 31 * result + ((this.insuredChildMembers == null) ? 0 : this.insuredChildMembers.hashCode());
		result = 31 * result + ((this.insuredOtherMembers == null) ? 0 : this.insuredOtherMembers.hashCode());
		result = 31 * result + ((this.insuredSpouseMembers == null) ? 0 : this.insuredSpouseMembers.hashCode());
		result = 31 * result + ((this.paymentCycle == null) ? 0 : this.paymentCycle.hashCode());
		result = 31 * result + ((this.policyNumber == null) ? 0 : this.policyNumber.hashCode());
		
		return result + super.hashCode();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("AcceptFuneralQuoteRequest ");
		sb.append("[account= ").append(this.account);
		sb.append(", accountHolderIdNumber= ").append(this.accountHolderIdNumber);
		sb.append(", accountHolderMobileNumber= ").append(this.accountHolderMobileNumber);
		sb.append(", beneficiaryDetails= ").append(this.beneficiaryDetails);
		sb.append(", customerDetails= ").append(this.customerDetails);
		sb.append(", insuredChildMembers= ").append(this.insuredChildMembers);
		sb.append(", insuredOtherMembers= ").append(this.insuredOtherMembers);
		sb.append(", insuredSpouseMembers= ").append(this.insuredSpouseMembers);		
		sb.append(", paymentCycle= ").append(this.paymentCycle);		
		sb.append(", policyNumber= ").append(this.policyNumber).append("]");

		return sb.toString();
	}

	/**
	 * Returns 0 because no field holds a file descriptor, so no special contents flag is reported.
	 */
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The order of these writes is the Parcel layout, and the Parcel constructor must read in
	 * exactly the same order; the Request part goes first because super(in) consumes it first. The
	 * list getters write null lists as empty lists and leave those fields non-null on this object
	 * afterwards.
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		
		dest.writeParcelable(this.account, flags);
		dest.writeString(this.accountHolderIdNumber);
		dest.writeString(this.accountHolderMobileNumber);	
		dest.writeParcelable(this.beneficiaryDetails, flags);
		dest.writeParcelable(this.customerDetails, flags);
		dest.writeTypedList(this.getInsuredChildMembers());
		dest.writeTypedList(this.getInsuredOtherMembers());
		dest.writeTypedList(this.getInsuredSpouseMembers());
		dest.writeString(this.paymentCycle);
		dest.writeString(this.policyNumber);
	}

	public static final Parcelable.Creator<AcceptFuneralQuoteRequest> CREATOR = new Parcelable.Creator<AcceptFuneralQuoteRequest>() 
	{
		public AcceptFuneralQuoteRequest createFromParcel(Parcel source) 
		{
			return new AcceptFuneralQuoteRequest(source);
		}

		public AcceptFuneralQuoteRequest[] newArray(int size) 
		{
			return new AcceptFuneralQuoteRequest[size];
		}
	};

	/**
	 * Reads fields in the order writeToParcel wrote them, so a mismatch would shift every later
	 * read. Each nested Parcelable is read with its own class's loader so the Parcel can resolve
	 * the stored class.
	 */
	protected AcceptFuneralQuoteRequest(Parcel in) 
	{
		super(in);
		
		this.account = in.readParcelable(Account.class.getClassLoader());
		this.accountHolderIdNumber = in.readString();
		this.accountHolderMobileNumber = in.readString();
		this.beneficiaryDetails = in.readParcelable(PolicyMemberDetails.class.getClassLoader());
		this.customerDetails = in.readParcelable(PolicyCustomerDetails.class.getClassLoader());
		// The getter supplies an empty list, which readTypedList fills using
		// PolicyMemberDetails.CREATOR, so all three lists are non-null after unparcelling.
		in.readTypedList(this.getInsuredChildMembers(), PolicyMemberDetails.CREATOR);
		in.readTypedList(this.getInsuredOtherMembers(), PolicyMemberDetails.CREATOR);
		in.readTypedList(this.getInsuredSpouseMembers(), PolicyMemberDetails.CREATOR);
		this.paymentCycle = in.readString();
		this.policyNumber = in.readString();
	}
}
