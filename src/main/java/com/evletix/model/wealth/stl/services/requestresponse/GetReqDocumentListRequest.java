/*
 * Carries an estate id and a progress id for a document-list request, mapped by Gson to "estateId"
 * and "progressId" and passable through an Android Parcel. The parcel layout is the parent
 * Request's data, then estateId, then progressId, and the protected Parcel constructor reads in
 * exactly that order. getObjectCopy chains the writer, CREATOR and that constructor, and equality
 * and hashing fold in the parent's results.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetReqDocumentListRequest extends Request implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("estateId")
	protected String estateId;
	@com.google.gson.annotations.SerializedName("progressId")
	protected String progressId;

	public GetReqDocumentListRequest() {
		super();
	}

	@Override
	public GetReqDocumentListRequest getObjectCopy() {
		// Produces a separate instance by writing to a pooled Parcel, rewinding to position 0 so
		// reading starts at the first byte, and reading back through CREATOR.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		GetReqDocumentListRequest out = CREATOR.createFromParcel(p);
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
		GetReqDocumentListRequest other = (GetReqDocumentListRequest) obj;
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
		// Both ids already match here, so the parent's equals settles the result.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For estateId "" and progressId null the local part is 31 * (31 + 0) + 0 = 961, since an
		// empty string hashes to 0; the parent's hash is added on top.
		result = prime * result
				+ ((estateId == null) ? 0 : estateId.hashCode());
		result = prime * result
				+ ((progressId == null) ? 0 : progressId.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GetReqDocumentListRequest [estateId= " + estateId
				+ ", progressId= " + progressId + "]";
	}

	public static final Creator<GetReqDocumentListRequest> CREATOR = new Creator<GetReqDocumentListRequest>() {
		public GetReqDocumentListRequest createFromParcel(Parcel source) {
			return new GetReqDocumentListRequest(source);
		}

		public GetReqDocumentListRequest[] newArray(int size) {
			return new GetReqDocumentListRequest[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
	    // Writes parent data before the two strings, matching the super(in) call that comes first
	    // in the Parcel constructor.
	    super.writeToParcel(dest, flags);
		dest.writeString(estateId);
		dest.writeString(progressId);
	}

	protected GetReqDocumentListRequest(Parcel in) {
	    super(in);
		this.estateId = in.readString();
		this.progressId = in.readString();
	}
}
