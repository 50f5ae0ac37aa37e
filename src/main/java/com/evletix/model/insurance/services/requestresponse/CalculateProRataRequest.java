/*
 * Carries banking details, a contact number, first name, surname, ID number and quote number for a
 * pro rata calculation, on top of the Request fields, and Gson maps each field to its annotated
 * JSON key. writeToParcel and the Parcel constructor handle the Request part first and then these
 * six fields in one fixed order, and getObjectCopy chains the two to build a deep copy. equals and
 * hashCode cover the same six fields and then defer to Request.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.insurance.BankingDetails;

public class CalculateProRataRequest extends Request implements Parcelable  
{
	/**
	 * Sent as a nested Parcelable and read back with the BankingDetails class loader.
	 */
	@SerializedName("bankingDetails")
	protected BankingDetails bankingDetails;
	@SerializedName("contactNumber")
	protected String contactNumber;
	@SerializedName("firstName")
	protected String firstName;
	@SerializedName("idNumber")
	protected String idNumber;
	@SerializedName("quoteNumber")
	protected String quoteNumber;
	@SerializedName("surname")
	protected String surname;

	
	public CalculateProRataRequest()
	{
		super();
	}
	
	/**
	 * Writes this object into a pooled Parcel, rewinds to the start and reads a new instance
	 * through CREATOR, so the nested BankingDetails is rebuilt rather than shared; recycle then
	 * returns the Parcel to the pool.
	 */
	public CalculateProRataRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);

		CalculateProRataRequest result = CalculateProRataRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		return result;
	}

	/**
	 * Null-safe comparison of each field that returns false at the first mismatch; only when all
	 * six match does Request compare its own fields.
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

		CalculateProRataRequest other = (CalculateProRataRequest)obj;

		if (this.bankingDetails == null)
		{
			if (other.bankingDetails != null)
			{
				return false;
			}
		}
		else if (!this.bankingDetails.equals(other.bankingDetails))
		{
			return false;
		}
		
		if (this.contactNumber == null)
		{
			if (other.contactNumber != null)
			{
				return false;
			}
		}
		else if (!this.contactNumber.equals(other.contactNumber))
		{
			return false;
		}
		
		if (this.firstName == null)
		{
			if (other.firstName != null)
			{
				return false;
			}
		}
		else if (!this.firstName.equals(other.firstName))
		{
			return false;
		}	
		
		if (this.idNumber == null)
		{
			if (other.idNumber != null)
			{
				return false;
			}
		}
		else if (!this.idNumber.equals(other.idNumber))
		{
			return false;
		}	
		
		if (this.quoteNumber == null)
		{
			if (other.quoteNumber != null)
			{
				return false;
			}
		}
		else if (!this.quoteNumber.equals(other.quoteNumber))
		{
			return false;
		}	
		
		if (this.surname == null)
		{
			if (other.surname != null)
			{
				return false;
			}
		}
		else if (!this.surname.equals(other.surname))
		{
			return false;
		}	

		return super.equals(obj);
	}

	/**
	 * Example: with bankingDetails null and contactNumber "1", the result is 31, then 31*31 + 49 =
	 * 1010, since "1".hashCode() is the char code 49.
	 */
	public int hashCode()
	{
		int result = 31 + ((this.bankingDetails == null) ? 0 : this.bankingDetails.hashCode());
		result = 31 * result + ((this.contactNumber == null) ? 0 : this.contactNumber.hashCode());
		result = 31 * result + ((this.firstName == null) ? 0 : this.firstName.hashCode());
		result = 31 * result + ((this.idNumber == null) ? 0 : this.idNumber.hashCode());
		result = 31 * result + ((this.quoteNumber == null) ? 0 : this.quoteNumber.hashCode());
		result = 31 * result + ((this.surname == null) ? 0 : this.surname.hashCode());
		
		return result + super.hashCode();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("CalculateProRataRequest ");
		sb.append("[bankingDetails= ").append(this.bankingDetails);
		sb.append(", contactNumber= ").append(this.contactNumber);
		sb.append(", firstName= ").append(this.firstName);		
		sb.append(", idNumber= ").append(this.idNumber);
		sb.append(", quoteNumber= ").append(this.quoteNumber);		
		sb.append(", surname= ").append(this.surname).append("]");

		return sb.toString();
	}

	public int describeContents()
	{
		return 0;
	}

	/**
	 * Layout is the Request fields, then bankingDetails, then five strings; writeString accepts
	 * null and the matching readString returns null, so absent values survive the round trip.
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		
		dest.writeParcelable(this.bankingDetails, flags);
		dest.writeString(this.contactNumber);
		dest.writeString(this.firstName);
		dest.writeString(this.idNumber);
		dest.writeString(this.quoteNumber);
		dest.writeString(this.surname);
	}

	public static final Parcelable.Creator<CalculateProRataRequest> CREATOR = new Parcelable.Creator<CalculateProRataRequest>() 
	{
		public CalculateProRataRequest createFromParcel(Parcel source) 
		{
			return new CalculateProRataRequest(source);
		}

		public CalculateProRataRequest[] newArray(int size) 
		{
			return new CalculateProRataRequest[size];
		}
	};

	/**
	 * Must read in exactly the order writeToParcel wrote; reordering either side would put each
	 * string into the wrong field without raising any error.
	 */
	protected CalculateProRataRequest(Parcel in) 
	{
		super(in);
		
		this.bankingDetails = in.readParcelable(BankingDetails.class.getClassLoader());
		this.contactNumber = in.readString();
		this.firstName = in.readString();
		this.idNumber = in.readString();
		this.quoteNumber = in.readString();
		this.surname = in.readString();
	}
}
