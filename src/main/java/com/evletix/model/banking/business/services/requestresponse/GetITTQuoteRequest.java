/*
 * Request for an ITT quote carrying an amount with currency, a customer tier code, a company flag,
 * a tenor and a value date held as a string. Gson maps the fields by serialized name, and
 * writeToParcel with the Parcel constructor carry them for Android in one fixed order, base class
 * first. getObjectCopy clones the request by writing it to a pooled Parcel and reading it back
 * through CREATOR.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class GetITTQuoteRequest
    extends Request
    implements Parcelable
{

	/**
	 * amount
	 */
	@SerializedName(value = "amount")
	protected  AmountCurrency	amount;

	/**
	 * customer tier code
	 */
	@SerializedName(value = "customerTierCode")
	protected  String	customerTierCode;

	/**
	 * is company
	 */
	@SerializedName(value = "isCompany")
	protected  boolean	isCompany;

	/**
	 * tenor
	 */
	@SerializedName(value = "tenor")
	protected  String	tenor;

	/**
	 * value date
	 */
	@SerializedName(value = "valueDate")
	protected  String	valueDate;

	public GetITTQuoteRequest ()
	{
	}

	@Override
	public
	GetITTQuoteRequest getObjectCopy()
	{

		final Parcel lvParcel = Parcel.obtain ();
		writeToParcel (lvParcel, 0);
		// The write leaves the position at the end, so it is reset to zero before the copy is
		// read. recycle then returns the parcel to its pool.
		lvParcel.setDataPosition (0);
		final GetITTQuoteRequest lvCopy = CREATOR.createFromParcel (lvParcel);
		lvParcel.recycle ();
		return lvCopy;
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
		if (getClass () != obj.getClass ())
		{
			return false;
		}
		final GetITTQuoteRequest other = (GetITTQuoteRequest) obj;

		if (amount == null)
		{
			if (other.amount != null)
			{
				return false;
			}
		}
		else if (!amount.equals (other.amount))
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
		else if (!customerTierCode.equals (other.customerTierCode))
		{
			return false;
		}
		// The primitive flag needs no null check and is compared directly.
		if (isCompany != other.isCompany)
		{
			return false;
		}
		if (tenor == null)
		{
			if (other.tenor != null)
			{
				return false;
			}
		}
		else if (!tenor.equals (other.tenor))
		{
			return false;
		}
		if (valueDate == null)
		{
			if (other.valueDate != null)
			{
				return false;
			}
		}
		else if (!valueDate.equals (other.valueDate))
		{
			return false;
		}
		return super.equals (obj);
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		result = 31 * result + ((amount == null) ? 0 : amount.hashCode ());
		result = 31 * result + ((customerTierCode == null) ? 0 : customerTierCode.hashCode ());
		// Booleans add 1231 for true and 1237 for false, the same values as Boolean.hashCode, so
		// the flag still shifts the hash.
		result = 31 * result + (isCompany ? 1231 : 1237);
		result = 31 * result + ((tenor == null) ? 0 : tenor.hashCode ());
		result = 31 * result + ((valueDate == null) ? 0 : valueDate.hashCode ());
		return result + super.hashCode ();
	}

	@Override
	public String toString()
	{
		return "GetITTQuoteRequest [amount= " + amount + ", customerTierCode= " + customerTierCode + ", isCompany= " + isCompany + ", tenor= " + tenor + ", valueDate= "
				+ valueDate + "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel (dest, flags);
		// writeParcelable stores the amount's class before its data, so the constructor passes
		// AmountCurrency's class loader to find it. A null amount round-trips as null.
		dest.writeParcelable (amount, flags);
		dest.writeString (customerTierCode);
		// Written as one byte, 1 or 0, and read back as true for any nonzero byte.
		dest.writeByte ((byte) (isCompany ? 1 : 0));
		dest.writeString (tenor);
		dest.writeString (valueDate);
	}

	protected GetITTQuoteRequest(Parcel in)
	{
		super (in);
		amount = in.readParcelable (AmountCurrency.class.getClassLoader ());
		customerTierCode = in.readString ();
		isCompany = in.readByte () != 0;
		tenor = in.readString ();
		valueDate = in.readString ();
	}

	public static final Creator <GetITTQuoteRequest> CREATOR = new Creator <GetITTQuoteRequest> ()
	{
		@Override
		public GetITTQuoteRequest createFromParcel(Parcel in)
		{
			return new GetITTQuoteRequest (in);
		}

		@Override
		public GetITTQuoteRequest[] newArray(int size)
		{
			return new GetITTQuoteRequest[size];
		}
	};

	@Override
	public
	Request getObjectCopy_2()
	{
		// Returns the same parcel-based copy typed as the base Request.
		return getObjectCopy ();
	}
}
