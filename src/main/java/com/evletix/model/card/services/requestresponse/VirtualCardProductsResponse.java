/*
 * Holds a list of VirtualCardProduct objects, named virtualCardProducts for Gson, in a Response
 * envelope that can also be written to an Android Parcel. Parceling writes the base Response
 * fields first and then the list as a typed list. The Parcel constructor reads them back in the
 * same order, using VirtualCardProduct.CREATOR for each element.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.VirtualCardProduct;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class VirtualCardProductsResponse
	extends Response
	implements Parcelable
{
	public static final Parcelable.Creator<VirtualCardProductsResponse> CREATOR = new Parcelable.Creator<VirtualCardProductsResponse>()
	{
		@Override
		public VirtualCardProductsResponse createFromParcel(Parcel parcel)
		{
			return new VirtualCardProductsResponse(parcel);
		}
		
		@Override
		public VirtualCardProductsResponse[] newArray(int size)
		{
			return new VirtualCardProductsResponse[size];
		}
	};
	
	@SerializedName("virtualCardProducts")
	protected ArrayList<VirtualCardProduct> virtualCardProducts;
	
	
	public VirtualCardProductsResponse()
	{
		super();
	}
	
	
	/**
	 * Lazily replaces null with an empty list, so both parceling directions always have a list to
	 * write or fill.
	 */
	public ArrayList<VirtualCardProduct> getVirtualCardProducts()
	{
		if (virtualCardProducts == null)
			virtualCardProducts = new ArrayList<VirtualCardProduct>();
		return virtualCardProducts;
	}
	
	
	@Override
	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		// Requiring the exact same class means a subclass instance never equals an instance of
		// this class, even with the same products.
		if (getClass() != object.getClass())
			return false;
		
		VirtualCardProductsResponse other = (VirtualCardProductsResponse) object;
		if (virtualCardProducts == null)
		{
			if (other.virtualCardProducts != null)
				return false;
		}
		else if (!virtualCardProducts.equals(other.virtualCardProducts))
		{
			return false;
		}
		
		return super.equals(object);
	}
	
	
	@Override
	public int hashCode()
	{
		int prime = 31;
		int hashCode = 1;
		// A list whose hash is h gives 31 + h here, and a null list gives 31; super.hashCode() is
		// then added unscaled.
		hashCode = prime * hashCode + ((virtualCardProducts == null) ? 0 : virtualCardProducts.hashCode());
		hashCode = hashCode + super.hashCode();
		return hashCode;
	}
	
	
	@Override
	public String toString()
	{
		return "VirtualCardProductsResponse [virtualCardProducts= " + virtualCardProducts + "]";
	}
	
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		// Going through the getter means a null field is written as an empty list, so the reader
		// gets an empty list rather than null.
		parcel.writeTypedList(getVirtualCardProducts());
	}
	
	
	protected VirtualCardProductsResponse(Parcel parcel)
	{
		super(parcel);
		parcel.readTypedList(getVirtualCardProducts(), VirtualCardProduct.CREATOR);
	}
}
