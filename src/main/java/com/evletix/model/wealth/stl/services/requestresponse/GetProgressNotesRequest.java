/*
 * Carries an estate id and a progress id as a request message: Gson maps them to the JSON keys
 * "estateId" and "progressId", and Android can pass the object through a Parcel. The writer and
 * the Parcel constructor must keep the same order: the parent Request's data first, then estateId,
 * then progressId. getObjectCopy relies on that pair to build a separate instance, and equals and
 * hashCode combine both fields with the parent's result.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetProgressNotesRequest extends Request implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("estateId")
	protected String estateId;
	@com.google.gson.annotations.SerializedName("progressId")
	protected String progressId;

	public GetProgressNotesRequest() {
		super();
	}

	@Override
	public GetProgressNotesRequest getObjectCopy() {
		// Copies by a round trip through a pooled Parcel; writing leaves the position at the end,
		// so the rewind to 0 is needed or the read would start past all the data.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		GetProgressNotesRequest out = CREATOR.createFromParcel(p);
		p.recycle();
		return out;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetProgressNotesRequest other = (GetProgressNotesRequest) obj;
		if (estateId == null) {
			if (other.estateId != null)
				return false;
		} else if (!estateId.equals(other.estateId))
			return false;
		if (progressId == null) {
			if (other.progressId != null)
				return false;
		} else if (!progressId.equals(other.progressId))
			return false;
		// Reached only when both ids match, so the parent's comparison decides the final answer.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both fields null the local part is 31 * (31 * 1 + 0) + 0 = 961, and the parent's
		// hash is then added; int arithmetic wraps silently on overflow.
		result = prime * result
				+ ((estateId == null) ? 0 : estateId.hashCode());
		result = prime * result
				+ ((progressId == null) ? 0 : progressId.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GetProgressNotesRequest [estateId= " + estateId
				+ ", progressId= " + progressId + "]";
	}

	public static final Creator<GetProgressNotesRequest> CREATOR = new Creator<GetProgressNotesRequest>() {
		public GetProgressNotesRequest createFromParcel(Parcel source) {
			return new GetProgressNotesRequest(source);
		}

		public GetProgressNotesRequest[] newArray(int size) {
			return new GetProgressNotesRequest[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(estateId);
		dest.writeString(progressId);
	}

	protected GetProgressNotesRequest(Parcel in) {
		super(in);
		this.estateId = in.readString();
		this.progressId = in.readString();
	}
}
