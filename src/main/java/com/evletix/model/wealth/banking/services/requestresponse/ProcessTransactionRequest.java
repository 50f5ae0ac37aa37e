/*
 * A Request carrying an OffshoreTransaction and a payBeneficiaryIdentifier string, serialised to
 * JSON by Gson or flattened into an Android Parcel. getObjectCopy reuses the Parcel path, so a
 * copy contains exactly what writeToParcel writes and the Parcel constructor reads. equals and
 * hashCode cover both fields and then Response.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.banking.OffshoreTransaction;

public class ProcessTransactionRequest extends Request implements Parcelable
{
	@SerializedName("transaction")
	protected OffshoreTransaction transaction;

	@SerializedName("payBeneficiaryIdentifier")
	protected String payBeneficiaryIdentifier;

	public ProcessTransactionRequest()
	{
		return;
	}


	/**
	 * Copies by writing into a fresh Parcel and rewinding to position 0, so reading starts at the
	 * first byte rather than after the written data, then rebuilding through CREATOR. The nested
	 * transaction is recreated from bytes, not shared. recycle hands the Parcel back to Android's
	 * pool, so p must not be touched afterwards.
	 */
	@Override
	public ProcessTransactionRequest getObjectCopy()
	{
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		ProcessTransactionRequest retObject = ProcessTransactionRequest.CREATOR.createFromParcel(p);
		p.recycle();
		return retObject;
	}


	@Override
	public boolean equals(Object obj)
	{

		boolean retValue;
		ProcessTransactionRequest other;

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
					// Both fields are compared null-safely; the nested check relies on
					// OffshoreTransaction.equals.
					other = (ProcessTransactionRequest) obj;
					if (this.payBeneficiaryIdentifier == null) {
						if (other.payBeneficiaryIdentifier != null) {
							retValue = false;
						}
					} else if (!this.payBeneficiaryIdentifier.equals(other.payBeneficiaryIdentifier)) {
						retValue = false;
					}
					if (this.transaction == null) {
						if (other.transaction != null) {
							retValue = false;
						}
					} else if (!this.transaction.equals(other.transaction)) {
						retValue = false;
					}
					if (retValue) {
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
		result = prime * result + ((this.payBeneficiaryIdentifier == null) ? 0 : this.payBeneficiaryIdentifier.hashCode());
		result = prime * result + ((this.transaction == null) ? 0 : this.transaction.hashCode());
		result = result + super.hashCode();
		return result;
	}


	@Override
	public String toString()
	{

		StringBuilder strBuilder;

		strBuilder = new StringBuilder();
		strBuilder.append("ProcessTransactionRequest [");
		strBuilder.append("payBeneficiaryIdentifier= ");
		strBuilder.append(this.payBeneficiaryIdentifier);
		strBuilder.append(", transaction= ");
		strBuilder.append(this.transaction);
		strBuilder.append("]");
		return strBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the base data, then the identifier string, then the transaction as a nested
	 * Parcelable tagged with its class name. The Parcel constructor reads them in this same order.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		super.writeToParcel(out, flags);
		out.writeString(this.payBeneficiaryIdentifier);
		out.writeParcelable(this.transaction, flags);
		return;
	}


	protected ProcessTransactionRequest(Parcel in) {
		super(in);
		this.payBeneficiaryIdentifier = in.readString();
		// The OffshoreTransaction class loader lets readParcelable resolve the class named in the
		// Parcel, and a transaction written as null reads back as null.
		this.transaction = in.readParcelable(OffshoreTransaction.class.getClassLoader());
	}

	public static final Parcelable.Creator<ProcessTransactionRequest> CREATOR = new Parcelable.Creator<ProcessTransactionRequest>() {
		public ProcessTransactionRequest createFromParcel(Parcel in) {
			return new ProcessTransactionRequest(in);
		}

		public ProcessTransactionRequest[] newArray(int size) {
			return new ProcessTransactionRequest[size];
		}
	};

}
