/*
 * Holds the list of required documents that Gson fills from the JSON key "requiredDocuments",
 * parcelled as a typed list of DocumentInfo entries. The getter creates the list on demand, and
 * both the parcel writer and the Parcel constructor use it, so the list is never null when
 * parcelled.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

public class GetReqDocumentListResponse implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("requiredDocuments")
	protected java.util.ArrayList<com.evletix.model.wealth.stl.DocumentInfo> requiredDocuments;

	public GetReqDocumentListResponse() {
		super();
	}

	/**
	 * Creates an empty list the first time it is asked for and keeps returning that instance, so
	 * adding through the returned list changes this object.
	 */
	public java.util.ArrayList getRequiredDocuments() {
		if (this.requiredDocuments == null)
			this.requiredDocuments = new java.util.ArrayList();
		return this.requiredDocuments;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetReqDocumentListResponse other = (GetReqDocumentListResponse) obj;
		if (this.requiredDocuments == null) {
			if (other.requiredDocuments != null)
				return false;
		} else if (!this.requiredDocuments.equals(other.requiredDocuments))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((this.requiredDocuments == null) ? 0
						: this.requiredDocuments.hashCode());
		// A null list hashes to 31; an empty list hashes to 31 * 1 + 1 = 32, since an empty List's
		// hash is 1.
		return result;
	}

	@Override
	public String toString() {
		return "GetReqDocumentListResponse [requiredDocuments= "
				+ this.requiredDocuments + "]";
	}

	public static final Creator<GetReqDocumentListResponse> CREATOR = new Creator<GetReqDocumentListResponse>() {
		public GetReqDocumentListResponse createFromParcel(Parcel source) {
			return new GetReqDocumentListResponse(source);
		}

		public GetReqDocumentListResponse[] newArray(int size) {
			return new GetReqDocumentListResponse[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Going through the getter means a null field is written as a zero-length list, so after
		// unparcelling the field is an empty list and no longer equals a null original.
		dest.writeTypedList(getRequiredDocuments());
	}

	protected GetReqDocumentListResponse(Parcel in) {
		// The getter supplies a fresh empty list for the entries, each decoded with
		// DocumentInfo.CREATOR.
		in.readTypedList(getRequiredDocuments(),
				com.evletix.model.wealth.stl.DocumentInfo.CREATOR);
	}
}
