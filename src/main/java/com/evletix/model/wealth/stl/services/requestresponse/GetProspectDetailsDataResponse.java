/*
 * Wraps one ProspectDetails value that Gson reads from the JSON key "getProspectDetailsResponse",
 * so the field name and the wire name differ. Android parcelling writes it with writeParcelable
 * and reads it back using ProspectDetails' class loader. equals, hashCode and toString all depend
 * only on that single field.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

public class GetProspectDetailsDataResponse implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("getProspectDetailsResponse")
	protected ProspectDetails prospectDetails;

	public GetProspectDetailsDataResponse() {
		super();
	}

	/**
	 * Returns null when nothing was set or parsed; unlike the list responses, nothing is created
	 * lazily here.
	 */
	public ProspectDetails getProspectDetails() {
		return this.prospectDetails;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetProspectDetailsDataResponse other = (GetProspectDetailsDataResponse) obj;
		if (this.prospectDetails == null) {
			if (other.prospectDetails != null)
				return false;
		} else if (!this.prospectDetails.equals(other.prospectDetails))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field hashes to 31 * 1 + 0 = 31.
		result = prime
				* result
				+ ((this.prospectDetails == null) ? 0 : this.prospectDetails
						.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "GetProspectDetailsDataResponse [getProspectDetailsResponse= "
				+ this.prospectDetails + "]";
	}

	public static final Creator<GetProspectDetailsDataResponse> CREATOR = new Creator<GetProspectDetailsDataResponse>() {
		public GetProspectDetailsDataResponse createFromParcel(Parcel source) {
			return new GetProspectDetailsDataResponse(source);
		}

		public GetProspectDetailsDataResponse[] newArray(int size) {
			return new GetProspectDetailsDataResponse[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the concrete class with the value and writes a null marker for a
		// null field, so null survives the round trip.
		dest.writeParcelable(prospectDetails, flags);
	}

	protected GetProspectDetailsDataResponse(Parcel in) {
		// The class loader given here is used to find the recorded class; the cast expects the
		// parcel to hold a ProspectDetails or null.
		prospectDetails = ((ProspectDetails) in
				.readParcelable(ProspectDetails.class.getClassLoader()));
	}
}
