/*
 * Holds an occupation level as a code and a description. It has the same shape as the industry
 * item but is a separate class, bound by Gson to itemTypeCode and itemTypeDescription and made
 * Parcelable for passing between Android components.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountOccupationLevel  implements Parcelable {
	@SerializedName("itemTypeCode")
	protected String itemTypeCode;
	@SerializedName("itemTypeDescription")
	protected String itemTypeDescription;
	
	/**
	 * Constructor without parameters
	 */
	public DigitalAccountOccupationLevel() {
		
	}
	/**
	 * Because the class check uses getClass, an industry item with an identical code and
	 * description is still unequal to this object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DigitalAccountOccupationLevel other = (DigitalAccountOccupationLevel) obj;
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
		// A null field contributes 0, so a null description and an empty one yield the same hash
		// while equals keeps them apart. This is permitted, because equal objects still hash
		// alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((itemTypeCode == null) ? 0 : itemTypeCode.hashCode());
		result = prime * result + ((itemTypeDescription == null) ? 0 : itemTypeDescription.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "DigitalAccountOccupationLevel [itemTypeCode= " + itemTypeCode + 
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
				// The write order must match the constructor's read order.
				out.writeString(itemTypeCode); 
				out.writeString(itemTypeDescription);
	}
	
	public static final Parcelable.Creator<DigitalAccountOccupationLevel> CREATOR = new Parcelable.Creator<DigitalAccountOccupationLevel>() {
		public DigitalAccountOccupationLevel createFromParcel(Parcel in) {
			return new DigitalAccountOccupationLevel(in);
		}
		public DigitalAccountOccupationLevel[] newArray(int size) {
			return new DigitalAccountOccupationLevel[size];
		}
	};
	
	/**
	 * Restores the two strings in the order writeToParcel wrote them.
	 */
	protected DigitalAccountOccupationLevel(Parcel in) {
		this.itemTypeCode = in.readString();
		this.itemTypeDescription = in.readString();
	}
}
