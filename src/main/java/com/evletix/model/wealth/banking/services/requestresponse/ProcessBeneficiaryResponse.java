/*
 * Holds an authorisationRequired flag and the strings storedPaymentID and templateCategory as a
 * Response, filled from JSON by Gson or rebuilt from an Android Parcel through CREATOR.
 * writeToParcel and the Parcel constructor both handle the Response data first, then the flag and
 * the two strings in that order, so they must change together. equals and hashCode cover the same
 * three fields before deferring to Response.
 */
package com.evletix.model.wealth.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class ProcessBeneficiaryResponse extends Response implements Parcelable
{
	@SerializedName("authorisationRequired")
	protected boolean authorisationRequired;

	@SerializedName("storedPaymentID")
	protected String storedPaymentID;

	@SerializedName("templateCategory")
	protected String templateCategory;

	public ProcessBeneficiaryResponse()
	{
		return;
	}


	/**
	 * Checks identity, null and exact runtime class, then the flag and both strings null-safely.
	 * super.equals decides only when all three match.
	 */
	@Override
	public boolean equals(Object obj)
	{

		boolean retValue;
		ProcessBeneficiaryResponse other;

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
					other = (ProcessBeneficiaryResponse) obj;
					if (this.authorisationRequired != other.authorisationRequired) {
						retValue = false;
					}
					if (this.storedPaymentID == null) {
						if (other.storedPaymentID != null) {
							retValue = false;
						}
					} else if (!this.storedPaymentID.equals(other.storedPaymentID)) {
						retValue = false;
					}
					if (this.templateCategory == null) {
						if (other.templateCategory != null) {
							retValue = false;
						}
					} else if (!this.templateCategory.equals(other.templateCategory)) {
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
		// For example, with the flag true and both strings null: 31 * 1 + 1231 = 1262, then 31 *
		// 1262 + 0 = 39122, then 31 * 39122 + 0 = 1212782, to which super.hashCode() is added.
		result = prime * result + (this.authorisationRequired ? 1231 : 1237);
		result = prime * result + ((this.storedPaymentID == null) ? 0 : this.storedPaymentID.hashCode());
		result = prime * result + ((this.templateCategory == null) ? 0 : this.templateCategory.hashCode());
		result = result + super.hashCode();
		return result;
	}


	@Override
	public String toString()
	{

		StringBuilder strBuilder;

		strBuilder = new StringBuilder();
		strBuilder.append("ProcessBeneficiaryResponse [");
		strBuilder.append("authorisationRequired= ");
		strBuilder.append(this.authorisationRequired);
		strBuilder.append(", storedPaymentID= ");
		strBuilder.append(this.storedPaymentID);
		strBuilder.append(", templateCategory= ");
		strBuilder.append(this.templateCategory);
		strBuilder.append("]");
		return strBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The flag becomes one byte, 1 or 0. writeString accepts null and readString returns it as
	 * null, so a missing ID stays missing after a round trip.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		super.writeToParcel(out, flags);
		out.writeByte((byte) (this.authorisationRequired?1:0));
		out.writeString(this.storedPaymentID);
		out.writeString(this.templateCategory);
		return;
	}


	/**
	 * Reads in write order after super(in), and any nonzero first byte reads as true.
	 */
	protected ProcessBeneficiaryResponse(Parcel in) {
		super(in);
		this.authorisationRequired = in.readByte()!=0;
		this.storedPaymentID = in.readString();
		this.templateCategory = in.readString();
	}

	public static final Parcelable.Creator<ProcessBeneficiaryResponse> CREATOR = new Parcelable.Creator<ProcessBeneficiaryResponse>() {
		public ProcessBeneficiaryResponse createFromParcel(Parcel in) {
			return new ProcessBeneficiaryResponse(in);
		}

		public ProcessBeneficiaryResponse[] newArray(int size) {
			return new ProcessBeneficiaryResponse[size];
		}
	};

}
