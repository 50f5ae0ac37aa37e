/*
 * Holds the account and bank details, the beneficiary, customer and product identifiers, a
 * confirmation reason, a list of requirement strings and a bank sorting flag, all decoded from a
 * JSON response by Gson through the SerializedName keys. It is Parcelable so the data survives
 * Android lifecycle changes. writeToParcel and the Parcel constructor handle the same twelve
 * fields in the same order after the superclass data. The requirements list is created lazily by
 * getRequirements, which both parcel methods use, so a list that was null before parcelling comes
 * back empty.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;

import java.util.ArrayList;

/* ==============================================================================================================================
 * 
 * This class is coded to deserialize JSON response data, within the BB Request/Response framework. 
 * 
 * And it's also parcelable, so it supports Android activity lifecycle.
 * 
 * ============================================================================================================================== */



public class MukuruLoadProductSchemaResponse extends BBResponse implements Parcelable
	{
	
	@SerializedName("accountName")
	protected String				accountName;
	
	
	@SerializedName("accountNumber")
	protected String				accountNumber;
	
	
	@SerializedName("accountType")
	protected String				accountType;
	
	
	@SerializedName("bankName")
	protected String				bankName;
	
	
	/**
	 * A primitive, so a missing JSON key leaves it false, and it travels through the Parcel as one
	 * byte.
	 */
	@SerializedName("bankSorting")
	protected boolean				bankSorting;
	
	
	@SerializedName("beneficiaryGuid")
	protected String				beneficiaryGuid;
	
	
	@SerializedName("beneficiaryProductIdentifier")
	protected String				beneficiaryProductIdentifier;
	
	
	@SerializedName("confirmationReason")
	protected String				confirmationReason;
	
	
	@SerializedName("customerGuid")
	protected String				customerGuid;
	
	
	@SerializedName("productGuid")
	protected String				productGuid;
	
	
	/**
	 * Null until Gson sets it or getRequirements creates an empty list.
	 */
	@SerializedName("requirements")
	protected ArrayList<String>		requirements;
	
	
	@SerializedName("routingNumber")
	protected String				routingNumber;
	
	
	
	public MukuruLoadProductSchemaResponse()
		{
		}
	
	
	
	/**
	 * Creates the list on first use so callers and the parcel methods never get null; it returns
	 * the live field with a raw type, so changes a caller makes land in this response.
	 */
	public ArrayList getRequirements()
		{
		if (requirements == null)
			{
			requirements = new ArrayList<String>();
			}
		
		return requirements;
		}
	
	
	
	@Override
	public boolean equals(Object obj)
		{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		MukuruLoadProductSchemaResponse other = (MukuruLoadProductSchemaResponse) obj;
		if (accountName == null)
			{
			if (other.accountName != null) return false;
			} else if (!accountName.equals(other.accountName)) return false;
		if (accountNumber == null)
			{
			if (other.accountNumber != null) return false;
			} else if (!accountNumber.equals(other.accountNumber)) return false;
		if (accountType == null)
			{
			if (other.accountType != null) return false;
			} else if (!accountType.equals(other.accountType)) return false;
		if (bankName == null)
			{
			if (other.bankName != null) return false;
			} else if (!bankName.equals(other.bankName)) return false;
		// The primitive flag is compared directly; the requirements comparison below uses
		// ArrayList.equals, which matches elements one by one in order.
		if (bankSorting != other.bankSorting) return false;
		if (beneficiaryGuid == null)
			{
			if (other.beneficiaryGuid != null) return false;
			} else if (!beneficiaryGuid.equals(other.beneficiaryGuid)) return false;
		if (beneficiaryProductIdentifier == null)
			{
			if (other.beneficiaryProductIdentifier != null) return false;
			} else if (!beneficiaryProductIdentifier.equals(other.beneficiaryProductIdentifier)) return false;
		if (confirmationReason == null)
			{
			if (other.confirmationReason != null) return false;
			} else if (!confirmationReason.equals(other.confirmationReason)) return false;
		if (customerGuid == null)
			{
			if (other.customerGuid != null) return false;
			} else if (!customerGuid.equals(other.customerGuid)) return false;
		if (productGuid == null)
			{
			if (other.productGuid != null) return false;
			} else if (!productGuid.equals(other.productGuid)) return false;
		if (requirements == null)
			{
			if (other.requirements != null) return false;
			} else if (!requirements.equals(other.requirements)) return false;
		if (routingNumber == null)
			{
			if (other.routingNumber != null) return false;
			} else if (!routingNumber.equals(other.routingNumber)) return false;
		return super.equals(obj);
		}
	
	
	
	@Override
	public int hashCode()
		{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountName == null) ? 0 : accountName.hashCode());
		result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
		result = prime * result + ((accountType == null) ? 0 : accountType.hashCode());
		result = prime * result + ((bankName == null) ? 0 : bankName.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this term
		// agrees with the boxed form.
		result = prime * result + (bankSorting ? 1231 : 1237);
		result = prime * result + ((beneficiaryGuid == null) ? 0 : beneficiaryGuid.hashCode());
		result = prime * result + ((beneficiaryProductIdentifier == null) ? 0 : beneficiaryProductIdentifier.hashCode());
		result = prime * result + ((confirmationReason == null) ? 0 : confirmationReason.hashCode());
		result = prime * result + ((customerGuid == null) ? 0 : customerGuid.hashCode());
		result = prime * result + ((productGuid == null) ? 0 : productGuid.hashCode());
		result = prime * result + ((requirements == null) ? 0 : requirements.hashCode());
		result = prime * result + ((routingNumber == null) ? 0 : routingNumber.hashCode());
		return result + super.hashCode();
		}
	
	
	
	@Override
	public String toString()
		{
		return new StringBuilder().append("MukuruLoadProductSchemaResponse [accountName= ").append(accountName).append(", accountNumber= ").append(accountNumber).append(", accountType= ").append(accountType)
								  .append(", bankName= ").append(bankName).append(", bankSorting= ").append(bankSorting).append(", beneficiaryGuid= ").append(beneficiaryGuid).append(", beneficiaryProductIdentifier= ")
								  .append(beneficiaryProductIdentifier).append(", confirmationReason= ").append(confirmationReason).append(", customerGuid= ").append(customerGuid).append(", productGuid= ")
								  .append(productGuid).append(", requirements= ").append(requirements).append(", routingNumber= ").append(routingNumber).append("]").toString();
		}
	
	
	
	// this method is needed for the Parcelable interface
	@Override
	public int describeContents()
		{
		return 0;
		}
	
	
	
	public static final Parcelable.Creator<MukuruLoadProductSchemaResponse>	CREATOR	= new Parcelable.Creator<MukuruLoadProductSchemaResponse>()
																							{
																							public MukuruLoadProductSchemaResponse createFromParcel(Parcel in) { return new MukuruLoadProductSchemaResponse(in); }
																							
																							public MukuruLoadProductSchemaResponse[] newArray(int size) { return new MukuruLoadProductSchemaResponse[size]; }
																							
																							};
	
	
	
	@Override
	public void writeToParcel(Parcel out, int arg1)
		{
		super.writeToParcel(out, arg1);
		out.writeString(accountName);
		out.writeString(accountNumber);
		out.writeString(accountType);
		out.writeString(bankName);
		// The boolean is stored as byte 1 for true and 0 for false, which the constructor turns
		// back into a boolean.
		out.writeByte((byte) (bankSorting ? 1 : 0));
		out.writeString(beneficiaryGuid);
		out.writeString(beneficiaryProductIdentifier);
		out.writeString(confirmationReason);
		out.writeString(customerGuid);
		out.writeString(productGuid);
		// The receiver getRequirements() is evaluated before the array argument, so requirements
		// is already non-null when size() is called. The list goes out as a length-prefixed String
		// array, and readStringList consumes that same layout on the reading side.
		out.writeStringArray((String[]) getRequirements().toArray(new String[requirements.size()]));
		out.writeString(routingNumber);
		
		}
	
	
	
	/**
	 * Must mirror writeToParcel field for field; every field after a misplaced read would pick up
	 * the wrong value.
	 */
	protected MukuruLoadProductSchemaResponse(Parcel in)
		{
		super(in);
		accountName = in.readString();
		accountNumber = in.readString();
		accountType = in.readString();
		bankName = in.readString();
		// Any nonzero byte reads back as true.
		bankSorting = (in.readByte() != 0) ? true : false;
		beneficiaryGuid = in.readString();
		beneficiaryProductIdentifier = in.readString();
		confirmationReason = in.readString();
		customerGuid = in.readString();
		productGuid = in.readString();
		// Fills the list that getRequirements creates, in place, instead of assigning a new list.
		in.readStringList(getRequirements());
		routingNumber = in.readString();
		
		}
	
	}
