/*
 * Builds a request naming a prospect and a reporter, both set through setters and sent by Gson as
 * "prospectId" and "reporterId". It extends Request, and its parcel format is the parent's data
 * followed by prospectId and then reporterId; the Parcel constructor reads them back in that same
 * order after super(in). getObjectCopy uses that writer and reader pair to make a separate
 * instance, and equals and hashCode add the parent's results after the two fields.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetProspectDetailsRequest extends Request implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("prospectId")
	protected String prospectId;
	@com.google.gson.annotations.SerializedName("reporterId")
	protected String reporterId;

	public GetProspectDetailsRequest() {
		super();
	}

	@Override
	public GetProspectDetailsRequest getObjectCopy() {
		// Write, rewind to the start, then read through CREATOR; recycling hands the Parcel back
		// to Android's pool, so it must not be touched afterwards.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		GetProspectDetailsRequest out = CREATOR.createFromParcel(p);
		p.recycle();
		return out;
	}

	public void setProspectId(final String prospectId) {
		this.prospectId = prospectId;
	}

	public void setReporterId(final String reporterId) {
		this.reporterId = reporterId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetProspectDetailsRequest other = (GetProspectDetailsRequest) obj;
		if (prospectId == null) {
			if (other.prospectId != null)
				return false;
		} else if (!prospectId.equals(other.prospectId))
			return false;
		if (reporterId == null) {
			if (other.reporterId != null)
				return false;
		} else if (!reporterId.equals(other.reporterId))
			return false;
		// Checked last, so two requests with equal ids still differ when the parent's equals says
		// so.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((prospectId == null) ? 0 : prospectId.hashCode());
		result = prime * result
				+ ((reporterId == null) ? 0 : reporterId.hashCode());
		// With both ids null the local part is 31 * 31 = 961 before the parent's hash is added.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		// Only the two own fields are printed; any state held by the parent Request is left out.
		return new java.lang.StringBuilder()
				.append("GetProspectDetailsRequest [prospectId= ")
				.append(prospectId).append(", reporterId= ").append(reporterId)
				.append("]").toString();
	}

	public static final Creator<GetProspectDetailsRequest> CREATOR = new Creator<GetProspectDetailsRequest>() {
		public GetProspectDetailsRequest createFromParcel(Parcel source) {
			return new GetProspectDetailsRequest(source);
		}

		public GetProspectDetailsRequest[] newArray(int size) {
			return new GetProspectDetailsRequest[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
	    // Parent data must come first because the Parcel constructor calls super(in) before
	    // reading the two strings; reordering either side shifts every later read.
	    super.writeToParcel(dest, flags);
		dest.writeString(prospectId);
		dest.writeString(reporterId);
	}

	protected GetProspectDetailsRequest(Parcel in) {
	    super(in);
		prospectId = in.readString();
		reporterId = in.readString();
	}
}
