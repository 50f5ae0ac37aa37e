/*
 * Wraps one optional advisorId on top of the Request superclass, serialised by Gson under the key
 * advisorId and parcelled after the superclass data. Its writeToParcel and Parcel constructor are
 * mirror images, and getObjectCopy relies on them to produce a separate instance. equals and
 * hashCode check advisorId before deferring to the superclass.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DisclosureHistoryRequest extends Request implements Parcelable {
	@SerializedName("advisorId")
	protected Integer 	advisorId;
	
    public DisclosureHistoryRequest() {
    }

	/**
	 * Write, rewind, read through CREATOR, recycle: without the rewind, the read would begin at
	 * the end of the written data.
	 */
	@Override
	public DisclosureHistoryRequest getObjectCopy() 
	{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		DisclosureHistoryRequest request = DisclosureHistoryRequest.CREATOR.createFromParcel(parcel);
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
		DisclosureHistoryRequest other = (DisclosureHistoryRequest) obj;
		if (this.advisorId == null) {
			if (other.advisorId != null)
				return false;
		} else if (!this.advisorId.equals(other.advisorId))
			return false;
		// advisorId matched, so the superclass comparison decides the result.
		return super.equals(obj);
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// advisorId null gives 31, and advisorId 5 gives 31 + 5 = 36 because an Integer hashes to
		// its value; the superclass hash is then added.
		result = prime * result + ((this.advisorId == null) ? 0 : this.advisorId.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "DisclosureHistoryRequest [advisorId= " + this.advisorId + "]";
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
		// A byte 0 marks null and a byte 1 announces the int, since writeInt cannot carry null.
		if (this.advisorId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.advisorId);
		}
	}

	protected DisclosureHistoryRequest(Parcel in) 
	{
		super(in);
		// The int is read only after a non-zero presence byte, so a null value consumes just one
		// byte.
		this.advisorId = in.readByte() == 0 ? null : in.readInt();
	}

	public static final Creator<DisclosureHistoryRequest> CREATOR = new Creator<DisclosureHistoryRequest>() {
		@Override
		public DisclosureHistoryRequest createFromParcel(Parcel source) {
			return new DisclosureHistoryRequest(source);
		}

		@Override
		public DisclosureHistoryRequest[] newArray(int size) {
			return new DisclosureHistoryRequest[size];
		}
	};
	
}
