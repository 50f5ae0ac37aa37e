/*
 * Holds a small client record (bpId, businessRepresentativeBpId, idNumber and a ContactDetails
 * object), mapped from JSON and parcelled the same way as Client. Every field is a reference, so
 * the Parcel needs no presence bytes: writeString and writeParcelable already encode null. equals
 * and hashCode both cover all four fields.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClientData implements Parcelable {
	public static final Parcelable.Creator<ClientData> CREATOR = new Parcelable.Creator<ClientData>() {
		@Override
		public ClientData createFromParcel(Parcel source) {
			return new ClientData(source);
		}

		@Override
		public ClientData[] newArray(int size) {
			return new ClientData[size];
		}
	};
	@SerializedName("bpId")
	protected String bpId;
	@SerializedName("businessRepresentativeBpId")
	protected String businessRepresentativeBpId;
	@SerializedName("contactDetails")
	protected ContactDetails contactDetails;
	@SerializedName("idNumber")
	protected String idNumber;

	public ClientData() {
	}

	/**
	 * The only public mutator. Replacing contactDetails changes equals and hashCode results for
	 * this instance.
	 */
	public void setContactDetails(ContactDetails contactDetails) {
		this.contactDetails = contactDetails;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never compares equal to a
		// ClientData.
		if (this.getClass() != obj.getClass())
			return false;
		ClientData other = (ClientData) obj;
		if (this.bpId == null) {
			if (other.bpId != null)
				return false;
		} else if (!this.bpId.equals(other.bpId))
			return false;
		if (this.businessRepresentativeBpId == null) {
			if (other.businessRepresentativeBpId != null)
				return false;
		} else if (!this.businessRepresentativeBpId.equals(other.businessRepresentativeBpId))
			return false;
		if (this.contactDetails == null) {
			if (other.contactDetails != null)
				return false;
		} else if (!this.contactDetails.equals(other.contactDetails))
			return false;
		if (this.idNumber == null) {
			if (other.idNumber != null)
				return false;
		} else if (!this.idNumber.equals(other.idNumber))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same 31-multiplier fold as Client, with a null field adding 0. The field set
		// must stay aligned with equals.
		result = prime * result + (this.bpId == null ? 0 : this.bpId.hashCode());
		result = prime * result + (this.businessRepresentativeBpId == null ? 0 : this.businessRepresentativeBpId.hashCode());
		result = prime * result + (this.contactDetails == null ? 0 : this.contactDetails.hashCode());
		result = prime * result + (this.idNumber == null ? 0 : this.idNumber.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ClientData [bpId= " + this.bpId + ", businessRepresentativeBpId= " + this.businessRepresentativeBpId + ", contactDetails= "
				+ this.contactDetails + ", idNumber= " + this.idNumber + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Four writes in field order, which the Parcel constructor reads back in the same order. A
	 * null String or null ContactDetails round-trips as null without an extra flag.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.bpId);
		dest.writeString(this.businessRepresentativeBpId);
		dest.writeParcelable(this.contactDetails, flags);
		dest.writeString(this.idNumber);
	}

	protected ClientData(Parcel in) {
		this.bpId = in.readString();
		this.businessRepresentativeBpId = in.readString();
		this.contactDetails = in.readParcelable(ContactDetails.class.getClassLoader());
		this.idNumber = in.readString();
	}
}
