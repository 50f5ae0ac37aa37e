/*
 * Holds one allocation entry: a BigDecimal amount, a list of AssetAllocationDetailItem values and
 * a type label, bound from JSON and parcelable. The amount uses the same value-based comparison as
 * AmountTypePercentageItem, and the detail list is created lazily. Parceling nests three levels
 * deep: this item writes its detail items, each detail item writes its own amount-and-percentage
 * items, and the reads must unwind in the same order.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AssetAllocationItem implements Parcelable {
	   	    	    
	@SerializedName("amount")
	protected BigDecimal amount;	
	@SerializedName("assetAllocationDetailItems")
	protected ArrayList<AssetAllocationDetailItem> assetAllocationDetailItems;
	@SerializedName("type")
	protected String type;
	
	public AssetAllocationItem() {
	}

	public ArrayList getAssetAllocationDetailItems() {
		if (assetAllocationDetailItems == null) {
			assetAllocationDetailItems = new ArrayList<AssetAllocationDetailItem>();
		}		
		return assetAllocationDetailItems;
	}
	  	

	@Override
	public boolean equals(Object obj) {		
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AssetAllocationItem other = (AssetAllocationItem) obj;		
		// compareTo ignores scale, so an amount of 100.00 equals an amount of 100; the
		// other.amount null check keeps compareTo from receiving null.
		if (amount == null) {
			if (other.amount != null)
				return false;
		}
		else if (other.amount == null)
			return false;
		else if (amount.compareTo(other.amount) != 0)
			return false;		
				
		// The detail lists must have the same length and be equal element by element, in order.
		if (assetAllocationDetailItems == null) {
			if (other.assetAllocationDetailItems != null)
				return false;
		}
		else if (assetAllocationDetailItems.equals(other.assetAllocationDetailItems) == false)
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
		
		// Repeats the hashing rule of AmountTypePercentageItem.decimalHash: 0.00 hashes to 0, and
		// 12.300 hashes as 12.3, so amounts that are equal under compareTo share a hash.
		result = prime * result + ((amount == null || amount.signum() == 0) ? 0 : amount.stripTrailingZeros().hashCode());
		result = prime * result + ((assetAllocationDetailItems == null) ? 0 : assetAllocationDetailItems.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
						
		return result;
    }

	@Override
	public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("AssetAllocationItem [amount= ").append(amount).append(", assetAllocationDetailItems= ").append(assetAllocationDetailItems).append(", type= ").append(type);
        
        buffer.append("]");
        
        return buffer.toString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A presence flag precedes the decimal text, and the Parcel constructor checks this flag
		// before parsing.
		if (amount == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			dest.writeString(amount.toString());
		}		
		
		// Passing the value from the getter writes an empty list instead of null, and each detail
		// item then writes its own nested list.
		dest.writeTypedList(getAssetAllocationDetailItems());		
		dest.writeString(type);
	}

	public static final Parcelable.Creator<AssetAllocationItem> CREATOR = new Parcelable.Creator<AssetAllocationItem>() {
	    @Override
	    public AssetAllocationItem createFromParcel(Parcel source) {
	        return new AssetAllocationItem(source);
	    }

	    @Override
	    public AssetAllocationItem[] newArray(int size) {
	        return new AssetAllocationItem[size];
	    }
	};	
	
	protected AssetAllocationItem(Parcel in) {
		// A 0 flag restores a null amount; otherwise the written text is parsed back into a
		// BigDecimal with the same value and scale.
		if (in.readByte() == (byte) (0)) {
			amount = null;
		}
		else {
			amount = new BigDecimal(in.readString());
		}
			
		// The detail list is rebuilt through AssetAllocationDetailItem.CREATOR into the list the
		// getter creates, so it is never null after unparceling.
		in.readTypedList(getAssetAllocationDetailItems(), AssetAllocationDetailItem.CREATOR);
		type = in.readString();
	}  
	
}
