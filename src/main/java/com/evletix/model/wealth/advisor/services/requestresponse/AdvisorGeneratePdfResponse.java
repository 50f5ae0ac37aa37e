/*
 * Holds the single encodedPdf string returned for a PDF generation request, which Gson fills from
 * JSON and Android parcels carry as one string. equals and hashCode depend only on that string,
 * and two null values count as equal.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdvisorGeneratePdfResponse implements Parcelable{
	@SerializedName("encodedPdf")
	protected String 		encodedPdf;
	
	public AdvisorGeneratePdfResponse() {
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
		AdvisorGeneratePdfResponse other = (AdvisorGeneratePdfResponse) obj;
		if (this.encodedPdf == null) {
			if (other.encodedPdf != null)
				return false;
		} else if (!this.encodedPdf.equals(other.encodedPdf))
			return false;
		return true;
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// With encodedPdf null the hash is 31; otherwise it is 31 plus the string's hash, wrapping
		// on overflow.
		result = prime * result + ((this.encodedPdf == null) ? 0 : this.encodedPdf.hashCode());
		return result;
	}
	
	@Override
	public String toString() 
	{
		return "AdvisorGeneratePdfResponse [encodedPdf= " + this.encodedPdf + "]";
	}
	
	// Parcelable related methods
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// This is the only value written, and the Parcel constructor reads exactly one string
		// back, so both must change together.
		dest.writeString(this.encodedPdf);
	}

	protected AdvisorGeneratePdfResponse(Parcel in) 
	{
		this.encodedPdf = in.readString();
	}

	/**
	 * Required static factory that rebuilds instances from a Parcel and creates typed arrays.
	 */
	public static final Parcelable.Creator<AdvisorGeneratePdfResponse> CREATOR = new Parcelable.Creator<AdvisorGeneratePdfResponse>() {
		@Override
		public AdvisorGeneratePdfResponse createFromParcel(Parcel source) {
			return new AdvisorGeneratePdfResponse(source);
		}

		@Override
		public AdvisorGeneratePdfResponse[] newArray(int size) {
			return new AdvisorGeneratePdfResponse[size];
		}
	};
}
