/*
 * Wraps a service response that adds a list of provinces, mapped by Gson from the provinces JSON
 * key, to the state kept by Response, and makes it Parcelable. getProvinces creates the list
 * lazily. writeToParcel and the Parcel constructor both go through it, so after a parcel round
 * trip the list is never null, even if it was null before.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.DigitalAccountProvince;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class DigitalAccountProvincesResponse extends Response implements Parcelable {
	
	@SerializedName("provinces")
	protected ArrayList<DigitalAccountProvince> provinces;	
	
	/**
	 * Constructor without parameters
	 */
	public DigitalAccountProvincesResponse() {
		
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// The class's own list is compared first, using ArrayList.equals, which compares element
		// by element in order. Only then is the Response part compared through super.equals.
		DigitalAccountProvincesResponse other = (DigitalAccountProvincesResponse) obj;
		if (provinces == null) {
			if (other.provinces != null)
				return false;
		} else if (!provinces.equals(other.provinces))
			return false;
		return super.equals(obj);
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((provinces == null) ? 0 : provinces.hashCode());
		// The superclass hash is added to this class's result rather than multiplied into it.
		return super.hashCode() + result;
	}
	
	@Override
	public String toString() {
		return "DigitalAccountProvincesResponse [provinces= " + provinces + "]";
	}
	/**
	 * Returns the provinces, creating the list on first use
	 */
	public ArrayList getProvinces() {
		if (provinces == null) {
			provinces = new ArrayList<DigitalAccountProvince>();
		}
		return provinces;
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
		// Response's fields are written first, matching the constructor, where super(in) reads
		// them before the list.
		super.writeToParcel(out, inIntWriteFlags);
		out.writeTypedList(getProvinces());
	}
	
	public static final Parcelable.Creator<DigitalAccountProvincesResponse> CREATOR = new Parcelable.Creator<DigitalAccountProvincesResponse>() {
		public DigitalAccountProvincesResponse createFromParcel(Parcel in) {
			return new DigitalAccountProvincesResponse(in);
		}
		public DigitalAccountProvincesResponse[] newArray(int size) {
			return new DigitalAccountProvincesResponse[size];
		}
	};
	
	protected DigitalAccountProvincesResponse(Parcel in) {
		super(in);
		in.readTypedList(getProvinces(), DigitalAccountProvince.CREATOR);
	}
}
