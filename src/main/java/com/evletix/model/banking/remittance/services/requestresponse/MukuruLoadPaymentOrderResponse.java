/*
 * Holds one page of payment order items that Gson decodes from a JSON response through the
 * SerializedName keys, along with the paging counts pageSize, totalItems and totalPages. It is
 * Parcelable so the data can be carried across Android lifecycle changes. writeToParcel appends
 * these fields after the superclass data, and the Parcel constructor reads them back in the same
 * order, so the two methods must change together. Both parcel methods reach the list through
 * getOrderItems, which creates it lazily, so a list that was null before parcelling comes back as
 * an empty list.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.MukuruOrderItems;

import java.util.ArrayList;

/* ==============================================================================================================================
 * 
 * This class is coded to deserialize JSON response data, within the BB Request/Response framework. 
 * 
 * And it's also parcelable, so it supports Android activity lifecycle.
 * 
 * ============================================================================================================================== */



public class MukuruLoadPaymentOrderResponse extends BBResponse implements Parcelable
	{
	
	/**
	 * Stays null when the JSON has no orderItems key, until getOrderItems replaces it with an
	 * empty list.
	 */
	@SerializedName("orderItems")
	protected ArrayList<MukuruOrderItems>		orderItems;
	
	
	@SerializedName("pageSize")
	protected Integer							pageSize;
	
	
	@SerializedName("totalItems")
	protected Integer							totalItems;
	
	
	@SerializedName("totalPages")
	protected Integer							totalPages;
	
	
	
	public MukuruLoadPaymentOrderResponse()
		{
		}
	
	
	
	/**
	 * Returns the live field, not a copy, so items a caller adds go straight into this response;
	 * the raw ArrayList return type drops the element type.
	 */
	public ArrayList getOrderItems()
		{
		if (orderItems == null)
			{
			orderItems = new ArrayList<MukuruOrderItems>();
			}
		
		return orderItems;
		}
	
	
	
	/**
	 * Compares the four fields null-safely and then defers to the superclass, so inherited
	 * response data must match too; a null list and an empty list count as different here.
	 */
	@Override
	public boolean equals(Object obj)
		{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		MukuruLoadPaymentOrderResponse other = (MukuruLoadPaymentOrderResponse) obj;
		if (orderItems == null)
			{
			if (other.orderItems != null) return false;
			} else if (!orderItems.equals(other.orderItems)) return false;
		if (pageSize == null)
			{
			if (other.pageSize != null) return false;
			} else if (!pageSize.equals(other.pageSize)) return false;
		if (totalItems == null)
			{
			if (other.totalItems != null) return false;
			} else if (!totalItems.equals(other.totalItems)) return false;
		if (totalPages == null)
			{
			if (other.totalPages != null) return false;
			} else if (!totalPages.equals(other.totalPages)) return false;
		return super.equals(obj);
		}
	
	
	
	/**
	 * Uses the same fields as equals, with 0 for null, so equal objects hash alike; the superclass
	 * hash is added at the end rather than multiplied in.
	 */
	@Override
	public int hashCode()
		{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((orderItems == null) ? 0 : orderItems.hashCode());
		result = prime * result + ((pageSize == null) ? 0 : pageSize.hashCode());
		result = prime * result + ((totalItems == null) ? 0 : totalItems.hashCode());
		result = prime * result + ((totalPages == null) ? 0 : totalPages.hashCode());
		return result + super.hashCode();
		}
	
	
	
	@Override
	public String toString()
		{
		return new StringBuilder().append("MukuruLoadPaymentOrderResponse [orderItems= ").append(orderItems).append(", pageSize= ").append(pageSize).append(", totalItems= ").append(totalItems).append(", totalPages= ")
								  .append(totalPages).append("]").toString();
		}
	
	
	
	// this method is needed for the Parcelable interface
	@Override
	public int describeContents()
		{
		return 0;
		}
	
	
	
	public static final Parcelable.Creator<MukuruLoadPaymentOrderResponse>	CREATOR		= new Parcelable.Creator<MukuruLoadPaymentOrderResponse>()
																							{
																							public MukuruLoadPaymentOrderResponse createFromParcel(Parcel in) { return new MukuruLoadPaymentOrderResponse(in); }
																							
																							public MukuruLoadPaymentOrderResponse[] newArray(int size) { return new MukuruLoadPaymentOrderResponse[size]; }
																							
																							};
	
	
	
	/**
	 * Writes the superclass data first, then the typed list, then each Integer as a presence byte
	 * followed by its int; for example pageSize 20 writes 1 then 20, while a null pageSize writes
	 * only 0.
	 */
	@Override
	public void writeToParcel(Parcel out, int arg1)
		{
		super.writeToParcel(out, arg1);
		
		out.writeTypedList(getOrderItems());
		
		if (pageSize == null)
			{
			out.writeByte((byte) 0);
			} else
			{
			out.writeByte((byte) 1);
			out.writeInt(pageSize);
			}
		
		if (totalItems == null)
			{
			out.writeByte((byte) 0);
			} else
			{
			out.writeByte((byte) 1);
			out.writeInt(totalItems);
			}
		
		if (totalPages == null)
			{
			out.writeByte((byte) 0);
			} else
			{
			out.writeByte((byte) 1);
			out.writeInt(totalPages);
			}
		}
	
	
	
	/**
	 * Must read in exactly the order writeToParcel wrote; readTypedList fills the list that
	 * getOrderItems has just created, building each item with its type's CREATOR.
	 */
	protected MukuruLoadPaymentOrderResponse(Parcel in)
		{
		super(in);
		
		in.readTypedList(getOrderItems(), MukuruOrderItems.CREATOR);
		
		// A 0 byte restores null without reading an int, so a missing count stays distinct from a
		// count of 0.
		pageSize = (in.readByte() == 0) ? null : in.readInt();
		
		totalItems = (in.readByte() == 0) ? null : in.readInt();
		
		totalPages = (in.readByte() == 0) ? null : in.readInt();
		}
	
	}
