/*
 * Represents one industry choice as a code and a description string. Gson binds them to
 * itemTypeCode and itemTypeDescription, and they are parceled in that order for passing between
 * Android components.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountIndustry  implements Parcelable {
	@SerializedName("itemTypeCode")
	protected String itemTypeCode;
	@SerializedName("itemTypeDescription")
	protected String itemTypeDescription;
	
	/**
	 * Constructor without parameters
	 */
	public DigitalAccountIndustry() {
		
	}
	/**
	 * Equality requires the exact same class, so this type never equals a
	 * DigitalAccountOccupationLevel with the same two fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DigitalAccountIndustry other = (DigitalAccountIndustry) obj;
		if (itemTypeCode == null) {
			if (other.itemTypeCode != null)
				return false;
		} else if (!itemTypeCode.equals(other.itemTypeCode))
			return false;
		if (itemTypeDescription == null) {
			if (other.itemTypeDescription != null)
				return false;
		} else if (!itemTypeDescription.equals(other.itemTypeDescription))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		// Example: with both code and description null, the result is 31*(31*1+0)+0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((itemTypeCode == null) ? 0 : itemTypeCode.hashCode());
		result = prime * result + ((itemTypeDescription == null) ? 0 : itemTypeDescription.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "DigitalAccountIndustry [itemTypeCode= " + itemTypeCode + 
				", itemTypeDescription= " + itemTypeDescription + "]";
	}
	
	/**
	 * Parcel writing
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, final int inIntWriteFlags) {
				// The code is written before the description, and the Parcel constructor must read
				// them in that order.
				out.writeString(itemTypeCode); 
				out.writeString(itemTypeDescription);
	}
	
	/**
	 * Gives Android a factory that rebuilds an instance through the protected constructor.
	 */
	public static final Parcelable.Creator<DigitalAccountIndustry> CREATOR = new Parcelable.Creator<DigitalAccountIndustry>() {
		public DigitalAccountIndustry createFromParcel(Parcel in) {
			return new DigitalAccountIndustry(in);
		}
		public DigitalAccountIndustry[] newArray(int size) {
			return new DigitalAccountIndustry[size];
		}
	};
	
	/**
	 * Reads back both strings, keeping a null as null.
	 */
	protected DigitalAccountIndustry(Parcel in) {
		this.itemTypeCode = in.readString();
		this.itemTypeDescription = in.readString();
	}
}
