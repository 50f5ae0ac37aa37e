/*
 * Holds a type label and a list of AmountTypePercentageItem values, bound from JSON and
 * parcelable. The getter creates an empty list the first time it sees null, and both writeToParcel
 * and the Parcel constructor go through that getter, so after a round trip the list is never null.
 * equals and hashCode compare the list element by element, in order, using
 * AmountTypePercentageItem's value-based equality.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssetAllocationDetailItem implements Parcelable {
	   	    	    
	@SerializedName("amountTypePercentageItems")
	protected ArrayList<AmountTypePercentageItem> amountTypePercentageItems;	
	@SerializedName("type")
	protected String type;
	
	public AssetAllocationDetailItem() {
	}

	/**
	 * Has the side effect of replacing a null list with an empty one; because equals treats null
	 * and an empty list as different, merely calling this getter can change the result of equals
	 * against another instance. The return type is a raw ArrayList, so callers get no element
	 * type.
	 */
	public ArrayList getAmountTypePercentageItems() {
		if (amountTypePercentageItems == null) {
			amountTypePercentageItems = new ArrayList<AmountTypePercentageItem>();
		}		
		return amountTypePercentageItems;
	}
	  	

	@Override
	public boolean equals(Object obj) {		
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AssetAllocationDetailItem other = (AssetAllocationDetailItem) obj;		
		if (amountTypePercentageItems == null) {
			if (other.amountTypePercentageItems != null)
				return false;
		}
		else if (amountTypePercentageItems.equals(other.amountTypePercentageItems) == false)
			return false;				
		
		if (type == null) {
			if (other.type != null)
				return false;
		}
		else if (type.equals(other.type) == false)
			return false;		
		
		return true;
	}

	@Override
	public int hashCode()
    {
		final int prime = 31;
		int result = 1;		
		
		result = prime * result + ((amountTypePercentageItems == null) ? 0 : amountTypePercentageItems.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
						
		return result;
    }

	@Override
	public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("AssetAllocationDetailItem [amountTypePercentageItems= ").append(amountTypePercentageItems).append(", type= ").append(type);
        
        buffer.append("]");
        
        return buffer.toString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Going through the getter writes a null list as an empty list rather than as a null
		// marker.
		dest.writeTypedList(getAmountTypePercentageItems());		
		dest.writeString(type);
	}

	public static final Parcelable.Creator<AssetAllocationDetailItem> CREATOR = new Parcelable.Creator<AssetAllocationDetailItem>() {
	    @Override
	    public AssetAllocationDetailItem createFromParcel(Parcel source) {
	        return new AssetAllocationDetailItem(source);
	    }

	    @Override
	    public AssetAllocationDetailItem[] newArray(int size) {
	        return new AssetAllocationDetailItem[size];
	    }
	};	
	
	protected AssetAllocationDetailItem(Parcel in) {
		// The getter supplies a fresh empty list, which readTypedList fills using
		// AmountTypePercentageItem.CREATOR before type is read.
		in.readTypedList(getAmountTypePercentageItems(), AmountTypePercentageItem.CREATOR);
		type = in.readString();
	}  
		
}
