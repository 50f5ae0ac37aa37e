/*
 * Request message carrying a company flag and a transaction reference, mapped to JSON through Gson
 * field names and to Android Parcels. writeToParcel and the Parcel constructor must keep the same
 * field order, base class first, and getObjectCopy reuses that pair to clone the request. equals
 * and hashCode combine both fields with the base class's result.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetITTPaymentDetailRequest
    extends Request
    implements Parcelable
{

	/**
	 * true if the customer is a Company otherwise false
	 */
	@SerializedName(value = "isCompany")
	protected  boolean	isCompany;

	/**
	 * The transaction reference associated to the ITT
	 */
	@SerializedName(value = "transactionReference")
	protected  String	transactionReference;

	public GetITTPaymentDetailRequest ()
	{
	}

	@Override
	public
	GetITTPaymentDetailRequest getObjectCopy()
	{

		final Parcel lvParcel = Parcel.obtain ();
		writeToParcel (lvParcel, 0);
		// Writing leaves the read position at the end of the data, so it is rewound to zero before
		// CREATOR reads the same bytes back into a new instance.
		lvParcel.setDataPosition (0);
		final GetITTPaymentDetailRequest lvCopy = CREATOR.createFromParcel (lvParcel);
		// The parcel came from the shared pool through obtain, so it is recycled once the copy has
		// been read out of it.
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
		final GetITTPaymentDetailRequest other = (GetITTPaymentDetailRequest) obj;

		if (isCompany != other.isCompany)
		{
			return false;
		}
		if (transactionReference == null)
		{
			if (other.transactionReference != null)
			{
				return false;
			}
		}
		else if (!transactionReference.equals (other.transactionReference))
		{
			return false;
		}
		return super.equals (obj);
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		// Uses the same 1231/1237 constants as Boolean.hashCode. For example, isCompany true with
		// a null reference gives 31*1+1231 = 1262, then 31*1262+0 = 39122, and the base hash is
		// added to that.
		result = 31 * result + (isCompany ? 1231 : 1237);
		result = 31 * result + ((transactionReference == null) ? 0 : transactionReference.hashCode ());
		return result + super.hashCode ();
	}

	@Override
	public String toString()
	{
		return "GetITTPaymentDetailRequest [isCompany= " + isCompany + ", transactionReference= " + transactionReference + "]";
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
		// The boolean is stored as one byte, 1 or 0, and the constructor treats any nonzero byte
		// as true.
		dest.writeByte ((byte) (isCompany ? 1 : 0));
		dest.writeString (transactionReference);
	}

	protected GetITTPaymentDetailRequest(Parcel in)
	{
		super (in);
		isCompany = in.readByte () != 0;
		transactionReference = in.readString ();
	}

	public static final Creator <GetITTPaymentDetailRequest> CREATOR = new Creator <GetITTPaymentDetailRequest> ()
	{
		@Override
		public GetITTPaymentDetailRequest createFromParcel(Parcel in)
		{
			return new GetITTPaymentDetailRequest (in);
		}

		@Override
		public GetITTPaymentDetailRequest[] newArray(int size)
		{
			return new GetITTPaymentDetailRequest[size];
		}
	};

	@Override
	public
	Request getObjectCopy_2()
	{
		return getObjectCopy ();
	}
}
