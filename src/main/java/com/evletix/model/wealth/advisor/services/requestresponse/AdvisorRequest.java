/*
 * Carries an optional Integer bpId and an idNumber string on top of the Request superclass, both
 * for JSON through Gson and for Android parcels. writeToParcel and the Parcel constructor form a
 * matched pair: superclass data first, then bpId behind a presence byte, then idNumber.
 * getObjectCopy relies on that pair to copy an instance. equals and hashCode cover both fields and
 * then the superclass.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AdvisorRequest extends Request implements Parcelable {
	@SerializedName("bpId")
	protected Integer 	bpId;
	@SerializedName("idNumber")
	protected String 	idNumber;
	
    public AdvisorRequest() {
    }

	/**
	 * Copies by a round trip through a pooled Parcel: write, rewind to position 0 so reading
	 * starts at the beginning, read through CREATOR, then recycle.
	 */
	@Override
	public AdvisorRequest getObjectCopy() 
	{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		AdvisorRequest request = AdvisorRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return request;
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
		AdvisorRequest other = (AdvisorRequest) obj;
		// Null-safe comparison in which two null values count as equal.
		if (this.bpId == null) {
			if (other.bpId != null)
				return false;
		} else if (!this.bpId.equals(other.bpId))
			return false;
		if (this.idNumber == null) {
			if (other.idNumber != null)
				return false;
		} else if (!this.idNumber.equals(other.idNumber))
			return false;
		// Both fields matched, so the result now depends on the superclass comparison.
		return super.equals(obj);
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// For example, with bpId = 7 and idNumber null: 31 * 1 + 7 = 38, then 31 * 38 + 0 = 1178,
		// and the superclass hash is added to that.
		result = prime * result + ((this.bpId == null) ? 0 : this.bpId.hashCode());
		result = prime * result + ((this.idNumber == null) ? 0 : this.idNumber.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "AdvisorRequest [bpId= " + this.bpId + ", idNumber= " + this.idNumber + "]";
	}

	// Parcelable related methods
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		super.writeToParcel(dest, flags);
		// A presence byte comes before the int because writeInt cannot carry null, and the
		// constructor reads the byte before deciding whether to read the int.
		if (this.bpId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.bpId);
		}
		dest.writeString(this.idNumber);
	}

	protected AdvisorRequest(Parcel in) 
	{
		// Superclass fields come first in the parcel, matching the super.writeToParcel call.
		super(in);
		this.bpId = in.readByte() == 0 ? null : in.readInt();
		this.idNumber = in.readString();
	}

	public static final Creator<AdvisorRequest> CREATOR = new Creator<AdvisorRequest>() {
		@Override
		public AdvisorRequest createFromParcel(Parcel source) {
			return new AdvisorRequest(source);
		}

		@Override
		public AdvisorRequest[] newArray(int size) {
			return new AdvisorRequest[size];
		}
	};
	
}
