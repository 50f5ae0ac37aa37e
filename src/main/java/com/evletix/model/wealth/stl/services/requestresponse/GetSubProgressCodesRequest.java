/*
 * Carries three ids (estate, progress and reporter) as a request, mapped by Gson to "estateId",
 * "progressId" and "reporterId" and passable through an Android Parcel. The parcel layout is the
 * parent Request's data followed by the three strings in that order, and the Parcel constructor
 * reads super(in) and then the same three strings. getObjectCopy builds a separate instance from
 * that pair, and equals and hashCode combine all three ids with the parent's results.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetSubProgressCodesRequest extends Request implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("estateId")
	protected String estateId;
	@com.google.gson.annotations.SerializedName("progressId")
	protected String progressId;
	@com.google.gson.annotations.SerializedName("reporterId")
	protected String reporterId;

	public GetSubProgressCodesRequest() {
		super();
	}

	@Override
	public GetSubProgressCodesRequest getObjectCopy() {
		// Copies through a pooled Parcel: write, rewind to 0 so the read begins at the first byte,
		// rebuild through CREATOR, then recycle the Parcel, which must not be used after that.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		GetSubProgressCodesRequest out = CREATOR.createFromParcel(p);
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
		GetSubProgressCodesRequest other = (GetSubProgressCodesRequest) obj;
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
		if (reporterId == null) {
			if (other.reporterId != null)
				return false;
		} else if (!reporterId.equals(other.reporterId))
			return false;
		// Reached only when all three ids match, leaving the parent's equals to decide.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With all three ids null the local part is 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791, and
		// the parent's hash is added to it; overflow wraps silently.
		result = prime * result
				+ ((estateId == null) ? 0 : estateId.hashCode());
		result = prime * result
				+ ((progressId == null) ? 0 : progressId.hashCode());
		result = prime * result
				+ ((reporterId == null) ? 0 : reporterId.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		// Only the three ids appear; parent Request state is not printed.
		return "GetSubProgressCodesRequest [estateId= " + estateId
				+ ", progressId= " + progressId + ", reporterId= " + reporterId
				+ "]";
	}

	public static final Creator<GetSubProgressCodesRequest> CREATOR = new Creator<GetSubProgressCodesRequest>() {
		public GetSubProgressCodesRequest createFromParcel(Parcel source) {
			return new GetSubProgressCodesRequest(source);
		}

		public GetSubProgressCodesRequest[] newArray(int size) {
			return new GetSubProgressCodesRequest[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// The parent's data must go first and the three strings must keep this order, because the
		// Parcel constructor reads super(in), estateId, progressId, reporterId in sequence.
		super.writeToParcel(dest, flags);
		dest.writeString(estateId);
		dest.writeString(progressId);
		dest.writeString(reporterId);
	}

	protected GetSubProgressCodesRequest(Parcel in) {
		super(in);
		this.estateId = in.readString();
		this.progressId = in.readString();
		this.reporterId = in.readString();
	}
}
