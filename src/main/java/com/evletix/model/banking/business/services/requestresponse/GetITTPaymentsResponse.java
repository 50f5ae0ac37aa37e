/*
 * Response page of ITT payment items with the current page number and total page count, built on
 * the BBResponse base. Gson fills the fields by serialized name. For Android, writeToParcel and
 * the Parcel constructor move them in one order, base class first, and equals and hashCode cover
 * all three fields plus the base class.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.ITTPaymentItem;

import java.util.ArrayList;

public class GetITTPaymentsResponse
    extends BBResponse
    implements Parcelable
{

	/**
	 * The current page number
	 */
	@SerializedName(value = "pageNumber")
	protected  Integer	pageNumber;

	/**
	 * The total number of pages
	 */
	@SerializedName(value = "totalNumberOfPages")
	protected  Integer	totalNumberOfPages;

	/**
	 * The ITT payments
	 */
	@SerializedName(value = "iTTPayments")
	protected  ArrayList <ITTPaymentItem>	iTTPayments;

	public GetITTPaymentsResponse ()
	{
	}

	public
	ArrayList getITTPayments()
	{
		// Lazily replaces a null list with an empty one. Since equals treats null and empty as
		// different, the first call can change equality and hash results.
		if (iTTPayments == null)
		{
			iTTPayments = new ArrayList <> ();
		}
		return iTTPayments;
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
		final GetITTPaymentsResponse other = (GetITTPaymentsResponse) obj;

		if (iTTPayments == null)
		{
			if (other.iTTPayments != null)
			{
				return false;
			}
		}
		else if (!iTTPayments.equals (other.iTTPayments))
		{
			return false;
		}
		if (pageNumber == null)
		{
			if (other.pageNumber != null)
			{
				return false;
			}
		}
		else if (!pageNumber.equals (other.pageNumber))
		{
			return false;
		}
		if (totalNumberOfPages == null)
		{
			if (other.totalNumberOfPages != null)
			{
				return false;
			}
		}
		else if (!totalNumberOfPages.equals (other.totalNumberOfPages))
		{
			return false;
		}
		return super.equals (obj);
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		result = 31 * result + ((iTTPayments == null) ? 0 : iTTPayments.hashCode ());
		result = 31 * result + ((pageNumber == null) ? 0 : pageNumber.hashCode ());
		result = 31 * result + ((totalNumberOfPages == null) ? 0 : totalNumberOfPages.hashCode ());
		return result + super.hashCode ();
	}

	@Override
	public String toString()
	{
		return "GetITTPaymentsResponse [iTTPayments= " + iTTPayments + ", pageNumber= " + pageNumber + ", totalNumberOfPages= " + totalNumberOfPages + "]";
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
		// Written through the getter, so a response whose list was never set is sent as an empty
		// list and keeps that empty list afterwards.
		dest.writeTypedList (getITTPayments ());
		// Presence byte then value: pageNumber 5 writes byte 1 and int 5, while null writes only
		// byte 0.
		if (pageNumber == null)
		{
			dest.writeByte ((byte) 0);
		}
		else
		{
			dest.writeByte ((byte) 1);
			dest.writeInt (pageNumber);
		}
		if (totalNumberOfPages == null)
		{
			dest.writeByte ((byte) 0);
		}
		else
		{
			dest.writeByte ((byte) 1);
			dest.writeInt (totalNumberOfPages);
		}
	}

	protected GetITTPaymentsResponse(Parcel in)
	{
		super (in);
		// readTypedList fills the list the getter has just created, building each ITTPaymentItem
		// with its CREATOR. The reads below must follow the write order exactly, or later values
		// are taken from the wrong bytes.
		in.readTypedList (getITTPayments (), ITTPaymentItem.CREATOR);
		if (in.readByte () == 0)
		{
			pageNumber = null;
		}
		else
		{
			pageNumber = in.readInt ();
		}
		if (in.readByte () == 0)
		{
			totalNumberOfPages = null;
		}
		else
		{
			totalNumberOfPages = in.readInt ();
		}
	}

	public static final Creator <GetITTPaymentsResponse> CREATOR = new Creator <GetITTPaymentsResponse> ()
	{
		@Override
		public GetITTPaymentsResponse createFromParcel(Parcel in)
		{
			return new GetITTPaymentsResponse (in);
		}

		@Override
		public GetITTPaymentsResponse[] newArray(int size)
		{
			return new GetITTPaymentsResponse[size];
		}
	};
}
