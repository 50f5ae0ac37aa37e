/*
 * Pairs an amount and a percentage, both BigDecimal, with a type label, bound from JSON and
 * parcelable. equals compares the two decimals by numeric value through compareTo, so 1.0 and 1.00
 * are equal, and decimalHash strips trailing zeros so that equal values also get equal hash codes.
 * In a Parcel, each decimal travels as a presence byte followed by its toString text, and the
 * Parcel constructor parses that text back with new BigDecimal.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AmountTypePercentageItem implements Parcelable {
	   	    	    
	@SerializedName("amount")
	protected BigDecimal amount;	
	@SerializedName("percentage")
	protected BigDecimal percentage;	
	@SerializedName("type")
	protected String type;	
	
	public AmountTypePercentageItem() {
	}	

	@Override
	public boolean equals(Object obj) {		
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AmountTypePercentageItem other = (AmountTypePercentageItem) obj;		
		// The second null check prevents compareTo from being called with a null argument;
		// compareTo ignores scale, so 2.50 and 2.5 match here even though BigDecimal.equals would
		// reject them.
		if (amount == null) {
			if (other.amount != null)
				return false;
		}
		else if (other.amount == null)
			return false;
		else if (amount.compareTo(other.amount) != 0)
			return false;
		
		if (percentage == null) {
			if (other.percentage != null)
				return false;
		}
		else if (other.percentage == null)
			return false;
		else if (percentage.compareTo(other.percentage) != 0)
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
		
		// Both decimals go through decimalHash so that values equal under compareTo, such as 2.50
		// and 2.5, produce the same hash.
		result = prime * result + decimalHash(amount);
		result = prime * result + decimalHash(percentage);
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		
				
		return result;
    }

	// Hash that ignores scale, matching the compareTo check in equals.
	private static int decimalHash(BigDecimal value) {
		// Every zero maps to 0 whatever its scale, for example 0 and 0.000; any other value is
		// reduced to its shortest form first, so 2.50 and 2.5 both hash as 2.5.
		if (value == null || value.signum() == 0)
			return 0;
		return value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("AmountTypePercentageItem [amount= ").append(amount).append(", percentage= ").append(percentage).append(", type= ").append(type);
        buffer.append("]");
        
        return buffer.toString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (amount == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			// BigDecimal.toString may use exponent form such as 1E+3, and new BigDecimal(String)
			// reads that form back to the same value and scale.
			dest.writeString(amount.toString());
		}		
		
		if (percentage == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			dest.writeString(percentage.toString());
		}			
		
		
		dest.writeString(type);
	}

	public static final Parcelable.Creator<AmountTypePercentageItem> CREATOR = new Parcelable.Creator<AmountTypePercentageItem>() {
	    @Override
	    public AmountTypePercentageItem createFromParcel(Parcel source) {
	        return new AmountTypePercentageItem(source);
	    }

	    @Override
	    public AmountTypePercentageItem[] newArray(int size) {
	        return new AmountTypePercentageItem[size];
	    }
	};	
	
	protected AmountTypePercentageItem(Parcel in) {
		// Mirrors writeToParcel: a 0 flag restores null, and otherwise the stored text is parsed
		// back into a BigDecimal.
		if (in.readByte() == (byte) (0)) {
			amount = null;
		}
		else {
			amount = new BigDecimal(in.readString());
		}
			
		if (in.readByte() == (byte) (0)) {
			percentage = null;
		}
		else {
			percentage = new BigDecimal(in.readString());
		}	
		
		// type is read last because it was written last.
		type = in.readString();				
		
	}  
}
