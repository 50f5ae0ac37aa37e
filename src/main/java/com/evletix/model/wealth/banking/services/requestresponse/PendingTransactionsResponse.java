/*
 * Carries four lists of PendingTransactionItem and a requiresApproval flag as a Response, filled
 * by Gson through the no-argument constructor or rebuilt from an Android Parcel. Each list getter
 * creates and stores an empty list on first use. writeToParcel and the Parcel constructor both
 * reach the lists through those getters, so parcelling never handles a null list. Both handle the
 * Response data first and then the five members in the same order. equals and hashCode compare
 * those members before deferring to Response.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.banking.global.PendingTransactionItem;

import java.util.ArrayList;

public class PendingTransactionsResponse extends Response implements Parcelable
{
	@SerializedName("interAccountTransfers")
	protected ArrayList<PendingTransactionItem> interAccountTransfers;
	
	@SerializedName("interCustomerTransfers")
	protected ArrayList<PendingTransactionItem> interCustomerTransfers;
	
	@SerializedName("payments")
	protected ArrayList<PendingTransactionItem> payments;
	
	@SerializedName("requiresApproval")
	protected boolean requiresApproval;
	
	@SerializedName("storedPayments")
	protected ArrayList<PendingTransactionItem> storedPayments;
	
	public PendingTransactionsResponse()
	{
		return;
	}

 
	/**
	 * Replaces a null list with a stored empty one and returns the live list, not a copy, so items
	 * a caller adds show up in this object. The other three list getters follow the same rule.
	 */
	public ArrayList getInterAccountTransfers()
	{
		if (this.interAccountTransfers == null){
			this.interAccountTransfers = new ArrayList<PendingTransactionItem>();
		}
		return this.interAccountTransfers;
	}

 
	public ArrayList getInterCustomerTransfers()
	{
		if (this.interCustomerTransfers == null){
			this.interCustomerTransfers = new ArrayList<PendingTransactionItem>();
		}
		return this.interCustomerTransfers;
	}

 
	public ArrayList getPayments()
	{
		if (this.payments == null){
			this.payments = new ArrayList<PendingTransactionItem>();
		}
		return this.payments;
	}

 
	public ArrayList getStoredPayments()
	{
		if (this.storedPayments == null){
			this.storedPayments = new ArrayList<PendingTransactionItem>();
		}
		return this.storedPayments;
	}

 
	/**
	 * After the identity, null and exact-class checks, each list is compared with
	 * ArrayList.equals, which goes element by element in order. A null list does not match an
	 * empty one, and Response is asked only if everything here matched.
	 */
	@Override
	public boolean equals(Object obj)
	{
		
		boolean retValue;
		PendingTransactionsResponse other;

		retValue = true;
		if (this == obj)
		{retValue = true;}
		else
		{
			if (obj == null)
			{retValue = false;}
			else
			{
				if (getClass() != obj.getClass())
				{retValue = false;}
				else
				{
					other = (PendingTransactionsResponse) obj;
					if (this.interAccountTransfers == null)
					{
						if (other.interAccountTransfers != null)
						{retValue = false;}
					}
					else if (!this.interAccountTransfers.equals(other.interAccountTransfers))
					{retValue = false;}
					if (this.interCustomerTransfers == null)
					{
						if (other.interCustomerTransfers != null)
						{retValue = false;}
					}
					else if (!this.interCustomerTransfers.equals(other.interCustomerTransfers))
					{retValue = false;}
					if (this.payments == null)
					{
						if (other.payments != null)
						{retValue = false;}
					}
					else if (!this.payments.equals(other.payments))
					{retValue = false;}
					if (this.requiresApproval != other.requiresApproval)
					{retValue = false;}
					if (this.storedPayments == null)
					{
						if (other.storedPayments != null)
						{retValue = false;}
					}
					else if (!this.storedPayments.equals(other.storedPayments))
					{retValue = false;}
					if (retValue)
					{
						retValue = super.equals(obj);
					}
				}
			}
		}
		return retValue;
	}

 
	@Override
	public int hashCode()
	{
		
		final int prime;
		int result;
		
		prime = 31;
		result = 1;
		result = prime * result + ((this.interAccountTransfers == null) ? 0 : this.interAccountTransfers.hashCode());
		result = prime * result + ((this.interCustomerTransfers == null) ? 0 : this.interCustomerTransfers.hashCode());
		result = prime * result + ((this.payments == null) ? 0 : this.payments.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false, so flipping the
		// flag alone changes this step's term by 6.
		result = prime * result + (this.requiresApproval ? 1231 : 1237);
		result = prime * result + ((this.storedPayments == null) ? 0 : this.storedPayments.hashCode());
		result = result + super.hashCode();
		return result;
	}

 
	/**
	 * Reads the fields directly rather than through the getters, so a list that was never filled
	 * prints as "null" and printing does not create it.
	 */
	@Override
	public String toString()
	{
		
		StringBuilder strBuilder;
		
		strBuilder = new StringBuilder();
		strBuilder.append("PendingTransactionsResponse [");
		strBuilder.append("interAccountTransfers= ");
		strBuilder.append(this.interAccountTransfers);
		strBuilder.append(", interCustomerTransfers= ");
		strBuilder.append(this.interCustomerTransfers);
		strBuilder.append(", payments= ");
		strBuilder.append(this.payments);
		strBuilder.append(", requiresApproval= ");
		strBuilder.append(this.requiresApproval);
		strBuilder.append(", storedPayments= ");
		strBuilder.append(this.storedPayments);
		strBuilder.append("]");
		return strBuilder.toString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Because this goes through the getters, writing also swaps any null list on this object for
	 * an empty one. writeTypedList writes each list as a count followed by its items, and the
	 * Parcel constructor must read the same sequence.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		super.writeToParcel(out, flags);
		out.writeTypedList(this.getInterAccountTransfers());
		out.writeTypedList(this.getInterCustomerTransfers());
		out.writeTypedList(this.getPayments());
		// The flag is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
		// back as true.
		out.writeByte((byte) (this.requiresApproval?1:0));
		out.writeTypedList(this.getStoredPayments());
		return;
	}


	/**
	 * The getters create empty lists first because readTypedList fills an existing list rather
	 * than returning a new one. After a round trip every list is non-null, even one that was null
	 * before writing.
	 */
	protected PendingTransactionsResponse(Parcel in) {
		super(in);
		in.readTypedList(this.getInterAccountTransfers(), PendingTransactionItem.CREATOR);
		in.readTypedList(this.getInterCustomerTransfers(), PendingTransactionItem.CREATOR);
		in.readTypedList(this.getPayments(), PendingTransactionItem.CREATOR);
		this.requiresApproval = in.readByte()!=0;
		in.readTypedList(this.getStoredPayments(), PendingTransactionItem.CREATOR);
	}

	public static final Parcelable.Creator<PendingTransactionsResponse> CREATOR = new Parcelable.Creator<PendingTransactionsResponse>() {
		public PendingTransactionsResponse createFromParcel(Parcel in) {
			return new PendingTransactionsResponse(in);
		}

		public PendingTransactionsResponse[] newArray(int size) {
			return new PendingTransactionsResponse[size];
		}
	};

}
