/*
 * Response message holding one ITT payment detail item and a tenor string on top of the BBResponse
 * base, mapped to JSON through Gson names and to Android Parcels. The parcel writer and the Parcel
 * constructor share one field order, base class first. equals and hashCode compare the same two
 * fields before folding in the base class.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.ITTPaymentDetailItem;

public class GetITTPaymentDetailResponse
    extends BBResponse
    implements Parcelable
{

	/**
	 * The ITT payment details item
	 */
	@SerializedName(value = "iTTPaymentDetailItem")
	protected  ITTPaymentDetailItem	iTTPaymentDetailItem;

	/**
	 * The tenor
	 */
	@SerializedName(value = "tenor")
	protected  String	tenor;

	public GetITTPaymentDetailResponse ()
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
		final GetITTPaymentDetailResponse other = (GetITTPaymentDetailResponse) obj;

		if (iTTPaymentDetailItem == null)
		{
			if (other.iTTPaymentDetailItem != null)
			{
				return false;
			}
		}
		else if (!iTTPaymentDetailItem.equals (other.iTTPaymentDetailItem))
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
		// Reached only when both fields match, so the base class decides the rest of the
		// comparison.
		return super.equals (obj);
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		result = 31 * result + ((iTTPaymentDetailItem == null) ? 0 : iTTPaymentDetailItem.hashCode ());
		result = 31 * result + ((tenor == null) ? 0 : tenor.hashCode ());
		return result + super.hashCode ();
	}

	@Override
	public String toString()
	{
		return "GetITTPaymentDetailResponse [iTTPaymentDetailItem= " + iTTPaymentDetailItem + ", tenor= " + tenor + "]";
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
		// writeParcelable records the item's class name before its data, which is why the read
		// side needs a class loader to find that class. A null item is written as a null marker
		// and reads back as null.
		dest.writeParcelable (iTTPaymentDetailItem, flags);
		dest.writeString (tenor);
	}

	protected GetITTPaymentDetailResponse(Parcel in)
	{
		super (in);
		iTTPaymentDetailItem = in.readParcelable (ITTPaymentDetailItem.class.getClassLoader ());
		tenor = in.readString ();
	}

	public static final Creator <GetITTPaymentDetailResponse> CREATOR = new Creator <GetITTPaymentDetailResponse> ()
	{
		@Override
		public GetITTPaymentDetailResponse createFromParcel(Parcel in)
		{
			return new GetITTPaymentDetailResponse (in);
		}

		@Override
		public GetITTPaymentDetailResponse[] newArray(int size)
		{
			return new GetITTPaymentDetailResponse[size];
		}
	};
}
