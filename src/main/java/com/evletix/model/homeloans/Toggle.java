/*
 * Wraps a single toggle item string, read from JSON through Gson and carried across Android
 * components as a Parcelable. Equality and hashing depend only on that string, and two nulls count
 * as equal.
 */
package com.evletix.model.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Toggle implements Parcelable {

	@SerializedName("toggleItem")
	protected String toggleItem;

	
	
	public Toggle(){
		 
		super();  
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Toggle other = (Toggle) obj;
		if (toggleItem == null) {
			if (other.toggleItem != null)
				return false;
		} else if (!toggleItem.equals(other.toggleItem))
			return false;
		return true;
	}
	
	public int hashCode(){
		
		final int prime = 31;
		int result = 1;
		result = prime * result + ((toggleItem == null) ? 0 : toggleItem.hashCode());
		return result;
	}
	
	public String toString() {
		return "Toggle [toggleItem= " + toggleItem + "]";
	}
	
	public int describeContents() {
		return 0;
	}

	/**
	 * The string is the whole parcel payload. Parcel string writes accept null, so the constructor
	 * below reads a null back unchanged.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.toggleItem);
	}

	protected Toggle(Parcel in) {
		this.toggleItem = in.readString();
	}

	public static final Creator<Toggle> CREATOR = new Creator<Toggle>() {
		@Override
		public Toggle createFromParcel(Parcel source) {
			return new Toggle(source);
		}

		@Override
		public Toggle[] newArray(int size) {
			return new Toggle[size];
		}
	};
}
