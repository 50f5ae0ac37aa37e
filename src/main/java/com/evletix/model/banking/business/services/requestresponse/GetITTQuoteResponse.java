/*
 * Quote response for an ITT on top of the BBResponse base. It carries the original and converted
 * amounts, the exchange rate, a standard bank fee, an ETA date, an FX quote id, a time to live, a
 * value date and an exceeded GFA flag. Gson fills the fields by serialized name, and for Android
 * writeToParcel and the Parcel constructor move them in one shared order, base class first. equals
 * and hashCode cover all nine fields and then defer to the base class.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class GetITTQuoteResponse
    extends BBResponse
    implements Parcelable
{

	/**
	 * amount
	 */
	@SerializedName(value = "amount")
	protected  AmountCurrency	amount;

	/**
	 * converted amount
	 */
	@SerializedName(value = "convertedAmount")
	protected  AmountCurrency	convertedAmount;

	/**
	 * ETA date
	 */
	@SerializedName(value = "etaDate")
	protected  Date	etaDate;

	/**
	 * exceeded GFA
	 */
	@SerializedName(value = "exceededGFA")
	protected  boolean	exceededGFA;

	/**
	 * exchange rate
	 */
	@SerializedName(value = "exchangeRate")
	protected  AmountCurrency	exchangeRate;

	/**
	 * FX quote id
	 */
	@SerializedName(value = "fxQuoteId")
	protected  String	fxQuoteId;

	/**
	 * bank fee
	 */
	@SerializedName(value = "standardBankFee")
	protected  AmountCurrency	standardBankFee;

	/**
	 * time to live
	 */
	@SerializedName(value = "timeToLive")
	protected  Integer	timeToLive;

	/**
	 * value date
	 */
	@SerializedName(value = "valueDate")
	protected  String	valueDate;

	public GetITTQuoteResponse ()
	{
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
		final GetITTQuoteResponse other = (GetITTQuoteResponse) obj;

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
		if (convertedAmount == null)
		{
			if (other.convertedAmount != null)
			{
				return false;
			}
		}
		else if (!convertedAmount.equals (other.convertedAmount))
		{
			return false;
		}
		if (etaDate == null)
		{
			if (other.etaDate != null)
			{
				return false;
			}
		}
		else if (!etaDate.equals (other.etaDate))
		{
			return false;
		}
		if (exceededGFA != other.exceededGFA)
		{
			return false;
		}
		if (exchangeRate == null)
		{
			if (other.exchangeRate != null)
			{
				return false;
			}
		}
		else if (!exchangeRate.equals (other.exchangeRate))
		{
			return false;
		}
		if (fxQuoteId == null)
		{
			if (other.fxQuoteId != null)
			{
				return false;
			}
		}
		else if (!fxQuoteId.equals (other.fxQuoteId))
		{
			return false;
		}
		if (standardBankFee == null)
		{
			if (other.standardBankFee != null)
			{
				return false;
			}
		}
		else if (!standardBankFee.equals (other.standardBankFee))
		{
			return false;
		}
		if (timeToLive == null)
		{
			if (other.timeToLive != null)
			{
				return false;
			}
		}
		else if (!timeToLive.equals (other.timeToLive))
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
		result = 31 * result + ((convertedAmount == null) ? 0 : convertedAmount.hashCode ());
		result = 31 * result + ((etaDate == null) ? 0 : etaDate.hashCode ());
		// Booleans contribute 1231 when true and 1237 when false. Each step multiplies the running
		// result by 31 first, so the same values placed in different fields give a different hash.
		result = 31 * result + (exceededGFA ? 1231 : 1237);
		result = 31 * result + ((exchangeRate == null) ? 0 : exchangeRate.hashCode ());
		result = 31 * result + ((fxQuoteId == null) ? 0 : fxQuoteId.hashCode ());
		result = 31 * result + ((standardBankFee == null) ? 0 : standardBankFee.hashCode ());
		result = 31 * result + ((timeToLive == null) ? 0 : timeToLive.hashCode ());
		result = 31 * result + ((valueDate == null) ? 0 : valueDate.hashCode ());
		return result + super.hashCode ();
	}

	@Override
	public String toString()
	{
		return "GetITTQuoteResponse [amount= " + amount + ", convertedAmount= " + convertedAmount + ", etaDate= " + etaDate + ", exceededGFA= " + exceededGFA
				+ ", exchangeRate= " + exchangeRate + ", fxQuoteId= " + fxQuoteId + ", standardBankFee= " + standardBankFee + ", timeToLive= " + timeToLive + ", valueDate= "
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
		// Each AmountCurrency is written with writeParcelable, which records its class ahead of
		// the data. The constructor reads all four back with AmountCurrency's class loader, and
		// null fields stay null.
		dest.writeParcelable (amount, flags);
		dest.writeParcelable (convertedAmount, flags);
		// A Date is not Parcelable, so it is sent as a presence byte followed by its epoch
		// milliseconds from getTime. A null date sends only byte 0.
		if (etaDate == null)
		{
			dest.writeByte ((byte) 0);
		}
		else
		{
			dest.writeByte ((byte) 1);
			dest.writeLong (etaDate.getTime ());
		}
		// Stored as a single byte, 1 for true and 0 for false.
		dest.writeByte ((byte) (exceededGFA ? 1 : 0));
		dest.writeParcelable (exchangeRate, flags);
		dest.writeString (fxQuoteId);
		dest.writeParcelable (standardBankFee, flags);
		// Same presence-byte scheme for the nullable Integer: a time to live of 30 writes byte 1
		// then int 30.
		if (timeToLive == null)
		{
			dest.writeByte ((byte) 0);
		}
		else
		{
			dest.writeByte ((byte) 1);
			dest.writeInt (timeToLive);
		}
		dest.writeString (valueDate);
	}

	protected GetITTQuoteResponse(Parcel in)
	{
		// Base class data was written first, so it must be read first. Every read below follows
		// the exact write order, and reordering either side shifts all later values.
		super (in);
		amount = in.readParcelable (AmountCurrency.class.getClassLoader ());
		convertedAmount = in.readParcelable (AmountCurrency.class.getClassLoader ());
		if (in.readByte () == 0)
		{
			etaDate = null;
		}
		else
		{
			// Rebuilds a new Date from the stored milliseconds, so the read object does not share
			// the sender's Date instance.
			etaDate = new Date (in.readLong ());
		}
		// Any nonzero byte reads back as true.
		exceededGFA = in.readByte () != 0;
		exchangeRate = in.readParcelable (AmountCurrency.class.getClassLoader ());
		fxQuoteId = in.readString ();
		standardBankFee = in.readParcelable (AmountCurrency.class.getClassLoader ());
		if (in.readByte () == 0)
		{
			timeToLive = null;
		}
		else
		{
			timeToLive = in.readInt ();
		}
		// Unlike etaDate, valueDate is a plain String and travels with writeString.
		valueDate = in.readString ();
	}

	public static final Creator <GetITTQuoteResponse> CREATOR = new Creator <GetITTQuoteResponse> ()
	{
		@Override
		public GetITTQuoteResponse createFromParcel(Parcel in)
		{
			return new GetITTQuoteResponse (in);
		}

		@Override
		public GetITTQuoteResponse[] newArray(int size)
		{
			return new GetITTQuoteResponse[size];
		}
	};
}
