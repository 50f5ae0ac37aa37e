/*
 * Bundles an AdvisorDetails object with a list of AdvisorProduct entries, filled by Gson from JSON
 * or rebuilt from a Parcel. getAdvisorProducts creates the products list lazily. Both
 * writeToParcel and the Parcel constructor go through that getter, so the list is never null once
 * either has run. The parcel holds the details object first and the typed list second, and the
 * read side must follow that order.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.advisor.AdvisorDetails;
import com.evletix.model.wealth.advisor.AdvisorProduct;

import java.util.ArrayList;

public class AdvisorProfileResponse implements Parcelable{
	@SerializedName("advisorDetails")
	protected AdvisorDetails 			advisorDetails;
	@SerializedName("advisorProducts")
	protected ArrayList<AdvisorProduct> advisorProducts;
	
	public AdvisorProfileResponse() {
	}
	/**
	 * Returns a raw ArrayList, so callers get no compile-time element type. A null field is
	 * replaced by an empty list, which is stored and returned on later calls.
	 */
	public ArrayList getAdvisorProducts() 
	{
		if (this.advisorProducts == null)
			this.advisorProducts = new ArrayList<AdvisorProduct>();
		return this.advisorProducts;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AdvisorProfileResponse other = (AdvisorProfileResponse) obj;
		if (this.advisorDetails == null) {
			if (other.advisorDetails != null)
				return false;
		} else if (!this.advisorDetails.equals(other.advisorDetails))
			return false;
		if (this.advisorProducts == null) {
			if (other.advisorProducts != null)
				return false;
		} else if (!this.advisorProducts.equals(other.advisorProducts))
			return false;
		return true;
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// With both fields null the hash is 31 * 31 = 961, and a list's hash depends on its
		// elements in order.
		result = prime * result + ((this.advisorDetails == null) ? 0 : this.advisorDetails.hashCode());
		result = prime * result + ((this.advisorProducts == null) ? 0 : this.advisorProducts.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "AdvisorProfileResponse [advisorDetails= " + this.advisorDetails + ", advisorProducts= " + this.advisorProducts + "]";
	}
	
	// Parcelable related methods
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// writeParcelable records the class of the value, so a null advisorDetails can be written
		// and read back as null.
		dest.writeParcelable(this.advisorDetails, flags);
		// This goes through the getter, so a null list is written as an empty one.
		dest.writeTypedList(this.getAdvisorProducts());
	}

	protected AdvisorProfileResponse(Parcel in) 
	{
		// The class loader of AdvisorDetails is passed so the class name written into the parcel
		// can be resolved when reading.
		this.advisorDetails = in.readParcelable(AdvisorDetails.class.getClassLoader());
		// During construction the field is still null, so the getter first creates the empty list
		// that readTypedList then fills with items built by AdvisorProduct.CREATOR.
		in.readTypedList(this.getAdvisorProducts(), com.evletix.model.wealth.advisor.AdvisorProduct.CREATOR);
	}

	public static final Parcelable.Creator<AdvisorProfileResponse> CREATOR = new Parcelable.Creator<AdvisorProfileResponse>() {
		@Override
		public AdvisorProfileResponse createFromParcel(Parcel source) {
			return new AdvisorProfileResponse(source);
		}

		@Override
		public AdvisorProfileResponse[] newArray(int size) {
			return new AdvisorProfileResponse[size];
		}
	};

}
