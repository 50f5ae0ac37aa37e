/*
 * Ties an Address to a latitude and a longitude, filled from JSON by Gson and passed between
 * Android components as a Parcelable. The address is nested as its own Parcelable, while the
 * coordinates travel as strings. The parcel order is address, latitude, longitude on both write
 * and read.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationDetails implements Parcelable {
	@SerializedName("address")
	protected Address address;

	/**
	 * Coordinates are kept as text, so equals compares their spelling: "1.5" and "1.50" count as
	 * different values.
	 */
	@SerializedName("latitude")
	protected String latitude;

	@SerializedName("longitude")
	protected String longitude;

	public LocationDetails() {
	}

	/**
	 * Address equality is left to Address.equals. In each field, a null matches only a null.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		LocationDetails rhs = (LocationDetails) obj;

		if (this.address == null) {
			if (rhs.address != null) {
				return false;
			}
		} else if (!this.address.equals(rhs.address)) {
			return false;
		}
		if (this.latitude == null) {
			if (rhs.latitude != null) {
				return false;
			}
		} else if (!this.latitude.equals(rhs.latitude)) {
			return false;
		}
		if (this.longitude == null) {
			if (rhs.longitude != null) {
				return false;
			}
		} else if (!this.longitude.equals(rhs.longitude)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 1;

		result = 31 * result + (this.address == null ? 0 : this.address.hashCode());
		result = 31 * result + (this.latitude == null ? 0 : this.latitude.hashCode());
		result = 31 * result + (this.longitude == null ? 0 : this.longitude.hashCode());

		return result;
	}

	public String toString() {
		return "LocationDetails [address= " + this.address + ", latitude= " + this.latitude + ", longitude= " + this.longitude + "]";
	}

	//
	// Parcelable methods
	//

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.address, flags);
		dest.writeString(this.latitude);
		dest.writeString(this.longitude);
	}

	protected LocationDetails(Parcel in) {
		// Passes Address's class loader so the class of the nested Parcelable can be found when
		// the parcel is unpacked.
		this.address = in.readParcelable(Address.class.getClassLoader());
		this.latitude = in.readString();
		this.longitude = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LocationDetails> CREATOR = new Parcelable.Creator<LocationDetails>() {
		@Override
		public LocationDetails createFromParcel(Parcel source) {
			return new LocationDetails(source);
		}

		@Override
		public LocationDetails[] newArray(int size) {
			return new LocationDetails[size];
		}
	};
}
