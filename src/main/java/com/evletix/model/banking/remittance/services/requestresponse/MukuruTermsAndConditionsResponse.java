/*
 * Holds one page of terms-and-conditions items together with paging totals (page size, total
 * items, total pages) as returned by the service, deserialized by Gson and passed around as a
 * Parcelable. The items list is created lazily by getItems, and both writeToParcel and the Parcel
 * constructor go through it, so a parcel always carries a list, possibly an empty one. The
 * CREATOR's constructor reads the fields back in the order they were written after the superclass
 * data. equals and hashCode combine all four fields with the superclass result.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.MukuruTermsAndConditionsItems;

import java.util.ArrayList;

public class MukuruTermsAndConditionsResponse extends BBResponse
	implements Parcelable 
{
	// Fields.
	
	/** The items. */
	@SerializedName("items")
	protected ArrayList<MukuruTermsAndConditionsItems> items;
	
	/** The page size. */
	@SerializedName("pageSize")
	protected Integer pageSize;
	
	/** The total items. */
	@SerializedName("totalItems")
	protected Integer totalItems;
	
	/** The total pages. */
	@SerializedName("totalPages")
	protected Integer totalPages;
	
	// Constructors. 
	
	/**
	 * Constructor.
	 */
	public MukuruTermsAndConditionsResponse()
	{
		
	}
	
	/**
	 * @return the items
	 */
	public ArrayList<MukuruTermsAndConditionsItems> getItems()
	{
		// Creating the list on demand means callers never receive null; the returned list is the
		// live field, so adding to it changes this response.
		if (this.items == null)
		{
			this.items = new ArrayList<MukuruTermsAndConditionsItems>();
		}
	
		return this.items;
	}	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so a subclass instance is never equal even with
		// identical fields.
		if (getClass() != obj.getClass())
			return false;

		MukuruTermsAndConditionsResponse other = (MukuruTermsAndConditionsResponse) obj;

		// A null list and an empty list are not equal here, even though a trip through a parcel
		// turns a null list into an empty one.
		if (this.items == null)
		{
			if (other.items != null)
				return false;
		}

		else if (!this.items.equals(other.items))
			return false;

		if (this.pageSize == null)
		{
			if (other.pageSize != null)
				return false;
		}

		else if (!this.pageSize.equals(other.pageSize))
			return false;

		if (this.totalItems == null)
		{
			if (other.totalItems != null)
				return false;
		}

		else if (!this.totalItems.equals(other.totalItems))
			return false;

		if (this.totalPages == null)
		{
			if (other.totalPages != null)
				return false;
		}

		else if (!this.totalPages.equals(other.totalPages))
			return false;

		// Reached only when the list and all three counts match.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		// A list's hash depends on element order, so the same items in a different order usually
		// give a different value.
		result = ((prime * result) + ((this.items == null) ? 0 : this.items.hashCode()));

		result = ((prime * result) + ((this.pageSize == null) ? 0 : this.pageSize.hashCode()));

		result = ((prime * result) + ((this.totalItems == null) ? 0 : this.totalItems.hashCode()));

		result = ((prime * result) + ((this.totalPages == null) ? 0 : this.totalPages.hashCode()));

		return (result + super.hashCode());
	}

	@Override
	public String toString()
	{
		return ("MukuruTermsAndConditionsResponse [items= " + this.items + ", pageSize= " + this.pageSize + ", totalItems= "
				+ this.totalItems + ", totalPages= " + this.totalPages + "]");
	}

	@Override
	public int describeContents()
	{
		return(0);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);

		// Going through getItems writes a null list as an empty one, and as a side effect sets the
		// field on this instance before the write.
		parcel.writeTypedList(this.getItems());

		// Each count uses a presence byte: byte 0 for null, or byte 1 followed by the int, so
		// totalItems 40 becomes 1 then 40.
		if (this.pageSize == null)
		{
			parcel.writeByte((byte) 0);
		}

		else
		{
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.pageSize);
		}

		if (this.totalItems == null)
		{
			parcel.writeByte((byte) 0);
		}

		else
		{
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.totalItems);
		}

		if (this.totalPages == null)
		{
			parcel.writeByte((byte) 0);
		}

		else
		{
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.totalPages);
		}
	}
	/**
	 * Implementation of the 'Parcelable.Creator<MukuruTermsAndConditionsResponse>' interface.
	 */
	public static final Parcelable.Creator<MukuruTermsAndConditionsResponse> CREATOR = new Parcelable.Creator<MukuruTermsAndConditionsResponse>()
	{
		public MukuruTermsAndConditionsResponse createFromParcel(Parcel in)
		{
			return new MukuruTermsAndConditionsResponse(in);
		}

		public MukuruTermsAndConditionsResponse[] newArray(int size)
		{
			return new MukuruTermsAndConditionsResponse[size];
		}
	};

	/**
	 * Initializes a new instance from the specified Parcel.
	 *
	 * @param parcel Parcel to read from (cannot be null).
	 */
	@SuppressWarnings("deprecation")
	protected MukuruTermsAndConditionsResponse(Parcel parcel)
	{
		super(parcel);

		// readTypedList fills the list that getItems creates, rebuilding each element with the
		// item type's CREATOR; this must come before the counts to match the write order.
		parcel.readTypedList(this.getItems(), MukuruTermsAndConditionsItems.CREATOR);

		// A 0 flag means no int was written and the count stays null; any other value means an int
		// follows.
		if (parcel.readByte() == 0)
		{
			this.pageSize = null;
		}

		else
		{
			this.pageSize = parcel.readInt();
		}

		if (parcel.readByte() == 0)
		{
			this.totalItems = null;
		}

		else
		{
			this.totalItems = parcel.readInt();
		}

		if (parcel.readByte() == 0)
		{
			this.totalPages = null;
		}

		else
		{
			this.totalPages = parcel.readInt();
		}
	}
}
