/*
 * Paged request for ITT payments of one account, carrying the account number, a list of principal
 * id items, a business partner key and an optional page number and page size. Gson maps the fields
 * by their serialized names, while writeToParcel and the Parcel constructor carry them for Android
 * in one shared order, base class first. getObjectCopy clones the request by running it through a
 * Parcel, and equals and hashCode cover all five fields plus the base class.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.AccountPrincipalIdItem;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class GetITTPaymentsRequest
    extends Request
    implements Parcelable
{

	/**
	 * Account number
	 */
	@SerializedName(value = "accountNumber")
	protected  String	accountNumber;

	/**
	 * Account principalId
	 */
	@SerializedName(value = "accountPrincipalIds")
	protected  ArrayList <AccountPrincipalIdItem>	accountPrincipalIds;

	/**
	 * Business Partner key
	 */
	@SerializedName(value = "bpid")
	protected  String	bpid;

	/**
	 * The current page number
	 */
	@SerializedName(value = "pageNumber")
	protected  Integer	pageNumber;

	/**
	 * The amount of items per page
	 */
	@SerializedName(value = "pageSize")
	protected  Integer	pageSize;

	public GetITTPaymentsRequest ()
	{
	}

	public
	ArrayList getAccountPrincipalIds()
	{
		// Lazily creates the list so the parcel code never sees null. Because equals treats null
		// and an empty list as different, a first call to this getter can change the outcome of
		// equals and hashCode.
		if (accountPrincipalIds == null)
		{
			accountPrincipalIds = new ArrayList <> ();
		}
		return accountPrincipalIds;
	}

	@Override
	public
	GetITTPaymentsRequest getObjectCopy()
	{

		final Parcel lvParcel = Parcel.obtain ();
		writeToParcel (lvParcel, 0);
		// Rewinds past the data just written so CREATOR reads it back from the start.
		lvParcel.setDataPosition (0);
		final GetITTPaymentsRequest lvCopy = CREATOR.createFromParcel (lvParcel);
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
		final GetITTPaymentsRequest other = (GetITTPaymentsRequest) obj;

		if (accountNumber == null)
		{
			if (other.accountNumber != null)
			{
				return false;
			}
		}
		else if (!accountNumber.equals (other.accountNumber))
		{
			return false;
		}
		if (accountPrincipalIds == null)
		{
			if (other.accountPrincipalIds != null)
			{
				return false;
			}
		}
		else if (!accountPrincipalIds.equals (other.accountPrincipalIds))
		{
			return false;
		}
		if (bpid == null)
		{
			if (other.bpid != null)
			{
				return false;
			}
		}
		else if (!bpid.equals (other.bpid))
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
		if (pageSize == null)
		{
			if (other.pageSize != null)
			{
				return false;
			}
		}
		else if (!pageSize.equals (other.pageSize))
		{
			return false;
		}
		return super.equals (obj);
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		result = 31 * result + ((accountNumber == null) ? 0 : accountNumber.hashCode ());
		result = 31 * result + ((accountPrincipalIds == null) ? 0 : accountPrincipalIds.hashCode ());
		result = 31 * result + ((bpid == null) ? 0 : bpid.hashCode ());
		result = 31 * result + ((pageNumber == null) ? 0 : pageNumber.hashCode ());
		result = 31 * result + ((pageSize == null) ? 0 : pageSize.hashCode ());
		return result + super.hashCode ();
	}

	@Override
	public String toString()
	{
		return "GetITTPaymentsRequest [accountNumber= " + accountNumber + ", accountPrincipalIds= " + accountPrincipalIds + ", bpid= " + bpid + ", pageNumber= "
				+ pageNumber + ", pageSize= " + pageSize + "]";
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
		dest.writeString (accountNumber);
		// Goes through the getter, so a null list is written as an empty one and also becomes an
		// empty list on this object.
		dest.writeTypedList (getAccountPrincipalIds ());
		dest.writeString (bpid);
		// Nullable Integers use a presence byte: pageNumber 3 writes byte 1 then int 3, while null
		// writes only byte 0, which the constructor reads back as null.
		if (pageNumber == null)
		{
			dest.writeByte ((byte) 0);
		}
		else
		{
			dest.writeByte ((byte) 1);
			dest.writeInt (pageNumber);
		}
		if (pageSize == null)
		{
			dest.writeByte ((byte) 0);
		}
		else
		{
			dest.writeByte ((byte) 1);
			dest.writeInt (pageSize);
		}
	}

	protected GetITTPaymentsRequest(Parcel in)
	{
		super (in);
		accountNumber = in.readString ();
		// The field is still null while this constructor runs, so the getter creates the list that
		// readTypedList fills using each item's CREATOR.
		in.readTypedList (getAccountPrincipalIds (), AccountPrincipalIdItem.CREATOR);
		bpid = in.readString ();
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
			pageSize = null;
		}
		else
		{
			pageSize = in.readInt ();
		}
	}

	public static final Creator <GetITTPaymentsRequest> CREATOR = new Creator <GetITTPaymentsRequest> ()
	{
		@Override
		public GetITTPaymentsRequest createFromParcel(Parcel in)
		{
			return new GetITTPaymentsRequest (in);
		}

		@Override
		public GetITTPaymentsRequest[] newArray(int size)
		{
			return new GetITTPaymentsRequest[size];
		}
	};

	@Override
	public
	Request getObjectCopy_2()
	{
		// Exposes the same parcel-based copy under the base Request type.
		return getObjectCopy ();
	}
}
