/*
 * Carries the three identifiers for a product schema lookup, which Gson serializes to JSON under
 * the SerializedName keys, and is Parcelable so it survives Android lifecycle changes.
 * getObjectCopy builds a separate instance by writing this request into a Parcel and reading it
 * back through CREATOR. That works only while writeToParcel and the Parcel constructor handle the
 * fields in the same order after the superclass data.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/* ==============================================================================================================================
 * 
 * This class is coded to serialize JSON request parameters, within the BB Request/Response framework. 
 * 
 * And it's also parcelable, so it supports Android activity lifecycle.
 * 
 * ============================================================================================================================== */



public class MukuruLoadProductSchemaRequest extends Request implements Parcelable
	{
	
	@SerializedName("beneficiaryGuid")
	protected String	beneficiaryGuid;
	
	
	@SerializedName("customerGuid")
	protected String	customerGuid;
	
	
	@SerializedName("productGuid")
	protected String	productGuid;
	
	
	
	public MukuruLoadProductSchemaRequest()
		{
		}
	
	
	
	/**
	 * Writes this request into a pooled Parcel, rewinds to position 0 so reading starts at the
	 * first byte written, rebuilds the object through CREATOR, and then recycles the Parcel.
	 * Recycling has to come after the copy is built, because a recycled Parcel must not be read
	 * again. The result is a new instance whose fields were all read back from the Parcel.
	 */
	@Override
	public MukuruLoadProductSchemaRequest getObjectCopy()
		{
		Parcel parcelableWrapper = Parcel.obtain();
		writeToParcel(parcelableWrapper, 0);
		parcelableWrapper.setDataPosition(0);
		MukuruLoadProductSchemaRequest createFromParcel = MukuruLoadProductSchemaRequest.CREATOR.createFromParcel(parcelableWrapper);
		parcelableWrapper.recycle();
		
		return createFromParcel;
		}
	
	
	
	/**
	 * Checks the three identifiers null-safely and then the superclass, so inherited request state
	 * must match too.
	 */
	@Override
	public boolean equals(Object obj)
		{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		MukuruLoadProductSchemaRequest other = (MukuruLoadProductSchemaRequest) obj;
		if (beneficiaryGuid == null)
			{
			if (other.beneficiaryGuid != null) return false;
			} else if (!beneficiaryGuid.equals(other.beneficiaryGuid)) return false;
		if (customerGuid == null)
			{
			if (other.customerGuid != null) return false;
			} else if (!customerGuid.equals(other.customerGuid)) return false;
		if (productGuid == null)
			{
			if (other.productGuid != null) return false;
			} else if (!productGuid.equals(other.productGuid)) return false;
		return super.equals(obj);
		}
	
	
	
	/**
	 * Hashes the same three fields that equals compares, using 0 for null, and adds the superclass
	 * hash at the end.
	 */
	@Override
	public int hashCode()
		{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((beneficiaryGuid == null) ? 0 : beneficiaryGuid.hashCode());
		result = prime * result + ((customerGuid == null) ? 0 : customerGuid.hashCode());
		result = prime * result + ((productGuid == null) ? 0 : productGuid.hashCode());
		return result + super.hashCode();
		}
	
	
	
	@Override
	public String toString()
		{
		return new StringBuilder().append("MukuruLoadProductSchemaRequest [beneficiaryGuid= ").append(beneficiaryGuid).append(", customerGuid= ").append(customerGuid).append(", productGuid= ").append(productGuid).append("]")
								  .toString();
		}
	
	
	
	// this method is needed for the Parcelable interface
	@Override
	public int describeContents()
		{
		return 0;
		}
	
	
	
	public static final Parcelable.Creator<MukuruLoadProductSchemaRequest>	CREATOR	= new Parcelable.Creator<MukuruLoadProductSchemaRequest>()
																							{
																							public MukuruLoadProductSchemaRequest createFromParcel(Parcel in) { return new MukuruLoadProductSchemaRequest(in); }
																							
																							public MukuruLoadProductSchemaRequest[] newArray(int size) { return new MukuruLoadProductSchemaRequest[size]; }
																							
																							};
	
	
	
	/**
	 * writeString accepts null, so these strings need no presence bytes; any new field must also
	 * be read at the same position in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel out, int arg1)
		{
		super.writeToParcel(out, arg1);
		out.writeString(beneficiaryGuid);
		out.writeString(customerGuid);
		out.writeString(productGuid);
		
		}
	
	
	
	/**
	 * Reads the superclass data first, then the three strings in write order; reading them in a
	 * different order would silently swap the identifiers.
	 */
	protected MukuruLoadProductSchemaRequest(Parcel in)
		{
		super(in);
		beneficiaryGuid = in.readString();
		customerGuid = in.readString();
		productGuid = in.readString();
		
		}
	
	}
