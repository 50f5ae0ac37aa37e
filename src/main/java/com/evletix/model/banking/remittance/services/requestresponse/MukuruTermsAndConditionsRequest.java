/*
 * Carries the query for a paged terms-and-conditions lookup (country code, fields, page, page size
 * and service type), which Gson serializes under the @SerializedName keys and which Android passes
 * between components as a Parcelable. writeToParcel appends these fields after the superclass
 * data, and the Parcel constructor reads them back in the same order, so the two must always
 * change together. getObjectCopy reuses that pair to build an independent instance. equals and
 * hashCode both combine the five fields with the superclass result.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/** 
 * Request object.
*/
public class MukuruTermsAndConditionsRequest extends Request
	implements Parcelable 
{
	// Fields.
	
	/** The country code. */
	@SerializedName("countryCode")
	protected String countryCode;
	
	/** The fields. */
	@SerializedName("fields")
	protected String fields;
	
	/** The page. */
	@SerializedName("page")
	protected Integer page;
	
	/** The page size. */
	@SerializedName("pageSize")
	protected Integer pageSize;
	
	/** The service type. */
	@SerializedName("serviceType")
	protected String serviceType;
	
	// Constructors. 
	
	/** 
	 * Constructor.
	*/
	public MukuruTermsAndConditionsRequest()
	{
		
	}
	
	/**
	 * Creates a copy by writing this instance to a parcel and reading it back.
	 */
	@Override
	public MukuruTermsAndConditionsRequest getObjectCopy()
	{
		Parcel parcel;

		parcel = Parcel.obtain();

		// The write has to come before the position reset; otherwise the read would start past the
		// written data.
		this.writeToParcel(parcel, 0);

		// Rewinds to the start so createFromParcel reads exactly what writeToParcel just wrote.
		parcel.setDataPosition(0);
		
		MukuruTermsAndConditionsRequest objectCopy = MukuruTermsAndConditionsRequest.CREATOR
				.createFromParcel(parcel);
		
		// Returns the parcel to the pool; objectCopy already holds its own field values, so
		// recycling it here does not touch the result.
		parcel.recycle();

		return objectCopy;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so an instance never equals a subclass instance even when
		// all fields agree.
		if (getClass() != obj.getClass())
			return false;

		MukuruTermsAndConditionsRequest other = (MukuruTermsAndConditionsRequest) obj;

		// Two nulls count as equal, while a null on only one side makes the objects unequal; the
		// same pattern repeats for each field below.
		if (this.countryCode == null)
		{
			if (other.countryCode != null)
				return false;
		}

		else if (!this.countryCode.equals(other.countryCode))
			return false;

		if (this.fields == null)
		{
			if (other.fields != null)
				return false;
		}

		else if (!this.fields.equals(other.fields))
			return false;

		if (this.page == null)
		{
			if (other.page != null)
				return false;
		}

		else if (!this.page.equals(other.page))
			return false;

		if (this.pageSize == null)
		{
			if (other.pageSize != null)
				return false;
		}

		else if (!this.pageSize.equals(other.pageSize))
			return false;

		if (this.serviceType == null)
		{
			if (other.serviceType != null)
				return false;
		}

		else if (!this.serviceType.equals(other.serviceType))
			return false;

		// Reached only when all five fields match, so the superclass comparison decides the final
		// result.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		// With every field null, the five steps give 31^5 = 28629151, and super.hashCode() is then
		// added. An Integer contributes its own value, so page 2 adds 2 at its step.
		result = ((prime * result) + ((this.countryCode == null) ? 0 : this.countryCode.hashCode()));

		result = ((prime * result) + ((this.fields == null) ? 0 : this.fields.hashCode()));

		result = ((prime * result) + ((this.page == null) ? 0 : this.page.hashCode()));

		result = ((prime * result) + ((this.pageSize == null) ? 0 : this.pageSize.hashCode()));

		result = ((prime * result) + ((this.serviceType == null) ? 0 : this.serviceType.hashCode()));

		return (result + super.hashCode());
	}

	@Override
	public String toString()
	{
		return ("MukuruTermsAndConditionsRequest [countryCode= " + this.countryCode + ", fields= " + this.fields + ", page= "
				+ this.page + ", pageSize= " + this.pageSize + ", serviceType= " + this.serviceType + "]");
	}

	@Override
	public int describeContents()
	{
		return(0);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// Superclass data goes first because the Parcel constructor calls super(parcel) before
		// reading these fields.
		super.writeToParcel(parcel, flags);
		
		parcel.writeString(this.countryCode);

		parcel.writeString(this.fields);

		// A nullable Integer is written as a presence byte, followed by the int only when present.
		// Page 3 becomes byte 1 then int 3, while null becomes a single 0 byte.
		if (this.page == null)
		{
			parcel.writeByte((byte) 0);
		}

		else
		{
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.page);
		}

		if (this.pageSize == null)
		{
			parcel.writeByte((byte) 0);
		}

		else
		{
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.pageSize);
		}

		parcel.writeString(this.serviceType);
	}

	/**
	 * Implementation of the 'Parcelable.Creator<MukuruTermsAndConditionsRequest>' interface.
	 */
	public static final Parcelable.Creator<MukuruTermsAndConditionsRequest> CREATOR = new Parcelable.Creator<MukuruTermsAndConditionsRequest>()
	{
		public MukuruTermsAndConditionsRequest createFromParcel(Parcel in)
		{
			return new MukuruTermsAndConditionsRequest(in);
		}

		public MukuruTermsAndConditionsRequest[] newArray(int size)
		{
			return new MukuruTermsAndConditionsRequest[size];
		}
	};

	/**
	 * Initializes a new instance from the specified Parcel.
	 *
	 * @param parcel Parcel to read from (cannot be null).
	 */
	@SuppressWarnings("deprecation")
	protected MukuruTermsAndConditionsRequest(Parcel parcel)
	{
		// Reads must follow the exact order of writeToParcel; any mismatch shifts every later
		// value read from the parcel.
		super(parcel);

		this.countryCode = (parcel.readString());

		this.fields = (parcel.readString());

		// A 0 flag means no int was written, so none is read; any nonzero flag means an int
		// follows.
		if (parcel.readByte() == 0)
		{
			this.page = null;
		}

		else
		{
			this.page = parcel.readInt();
		}

		if (parcel.readByte() == 0)
		{
			this.pageSize = null;
		}

		else
		{
			this.pageSize = parcel.readInt();
		}

		this.serviceType = (parcel.readString());
	}
}
