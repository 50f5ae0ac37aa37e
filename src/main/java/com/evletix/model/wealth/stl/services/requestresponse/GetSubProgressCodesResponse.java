/*
 * Combines one EstateInfo value and a list of ProgressCode entries, filled by Gson from
 * "estateInfo" and "subProgressCodes". Parcelling writes estateInfo first with its class, then the
 * code list as a typed list, and the Parcel constructor reads them in the same order. The list
 * getter creates the list on demand so the parcel writer and reader never handle a null list,
 * while estateInfo may stay null.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

public class GetSubProgressCodesResponse implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("estateInfo")
	protected com.evletix.model.wealth.stl.EstateInfo estateInfo;
	@com.google.gson.annotations.SerializedName("subProgressCodes")
	protected java.util.ArrayList<com.evletix.model.wealth.stl.ProgressCode> subProgressCodes;

	public GetSubProgressCodesResponse() {
		super();
	}

	/**
	 * Lazily creates the list on the first call and returns that same instance afterwards, so
	 * callers can add codes through it.
	 */
	public java.util.ArrayList getSubProgressCodes() {
		if (this.subProgressCodes == null)
			this.subProgressCodes = new java.util.ArrayList();
		return this.subProgressCodes;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetSubProgressCodesResponse other = (GetSubProgressCodesResponse) obj;
		if (this.estateInfo == null) {
			if (other.estateInfo != null)
				return false;
		} else if (!this.estateInfo.equals(other.estateInfo))
			return false;
		if (this.subProgressCodes == null) {
			if (other.subProgressCodes != null)
				return false;
		} else if (!this.subProgressCodes.equals(other.subProgressCodes))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both fields null the hash is 31 * (31 * 1 + 0) + 0 = 961.
		result = prime
				* result
				+ ((this.estateInfo == null) ? 0 : this.estateInfo.hashCode());
		result = prime
				* result
				+ ((this.subProgressCodes == null) ? 0 : this.subProgressCodes
						.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "GetSubProgressCodesResponse [estateInfo= " + this.estateInfo
				+ ", subProgressCodes= " + this.subProgressCodes + "]";
	}

	public static final Creator<GetSubProgressCodesResponse> CREATOR = new Creator<GetSubProgressCodesResponse>() {
		public GetSubProgressCodesResponse createFromParcel(Parcel source) {
			return new GetSubProgressCodesResponse(source);
		}

		public GetSubProgressCodesResponse[] newArray(int size) {
			return new GetSubProgressCodesResponse[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// A null estateInfo is written as a null marker and read back as null, unlike the list,
		// which the getter always makes non-null.
		dest.writeParcelable(estateInfo, flags);
		// A null list goes out as an empty list, so an unparcelled copy holds an empty list and
		// then does not equal an original whose list was null.
		dest.writeTypedList(getSubProgressCodes());
	}

	protected GetSubProgressCodesResponse(Parcel in) {
		// Must read estateInfo before the list because that is the order writeToParcel used; the
		// EstateInfo class loader is used to find the recorded class.
		estateInfo = ((com.evletix.model.wealth.stl.EstateInfo) in
				.readParcelable(com.evletix.model.wealth.stl.EstateInfo.class
						.getClassLoader()));
		in.readTypedList(getSubProgressCodes(),
				com.evletix.model.wealth.stl.ProgressCode.CREATOR);
	}
}
