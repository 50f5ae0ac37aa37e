/*
 * Request message carrying one notice number string, with the Gson name "noticeNumber", and Parcel
 * support. writeToParcel emits the Request fields and then the string, and the Parcel constructor
 * reads them back in that order. getObjectCopy chains the two to clone a request. Equality and
 * hashing combine the notice number with the Request state.
 */
package com.evletix.model.banking.extras.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Traffic fine request.
 *
 */
public class TrafficFineRequest extends Request implements Parcelable {
	@SerializedName("noticeNumber")
	protected String noticeNumber;

	public TrafficFineRequest() {
	}

	@Override
	public TrafficFineRequest getObjectCopy() {
		// Clones by writing this request into a pooled Parcel and reading it back through CREATOR.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Rewinds to the start so the read sees the data just written.
		parcel.setDataPosition(0);
		TrafficFineRequest newObjectCopy = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return newObjectCopy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}

		TrafficFineRequest other = (TrafficFineRequest) obj;
		if (this.noticeNumber == null) {
			if (other.noticeNumber != null) {
				return false;
			}
		} else if (!this.noticeNumber.equals(other.noticeNumber)) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: a null notice number gives 31 * 1 + 0 = 31 before the Request hash is added.
		result = prime * result + ((this.noticeNumber == null) ? 0 : this.noticeNumber.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "TrafficFineRequest [noticeNumber= " + this.noticeNumber + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);

		// writeString accepts null and readString gives it back, so a missing notice number
		// survives the round trip.
		out.writeString(this.noticeNumber);
	}

	public static final Parcelable.Creator<TrafficFineRequest> CREATOR = new Parcelable.Creator<TrafficFineRequest>() {
		public TrafficFineRequest createFromParcel(Parcel in) {
			return new TrafficFineRequest(in);
		}

		public TrafficFineRequest[] newArray(int size) {
			return new TrafficFineRequest[size];
		}
	};

	protected TrafficFineRequest(Parcel in) {
		// Must come before reading the notice number, because the superclass data was written
		// first.
		super(in);
		this.noticeNumber = in.readString();
	}
}
