/*
 * Holds three strings for a risk assessment result (advice text, assessment id and device id),
 * each bound to a JSON key by Gson. Equality and hashing compare all three, with null matching
 * only null, and the parcel methods write and read them in one fixed order.
 */
package com.evletix.model.framework.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Object holding the riskassessmentadvice to show to the user..
 */
public class RiskAdvice implements Parcelable {

	@SerializedName("riskAssessmentAdvice") protected String riskAssessmentAdvice;

	@SerializedName("riskAssessmentId") protected String riskAssessmentId;

    @SerializedName("riskMinderDeviceId") protected String riskMinderDeviceId;

	/**
	 * Default boilerplate.
	 */
	public RiskAdvice() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RiskAdvice other = (RiskAdvice) obj;
		// For each field, two nulls match, one null does not, and otherwise String.equals decides;
		// the first mismatch returns false.
		if (this.riskAssessmentAdvice == null) {
			if (other.riskAssessmentAdvice != null)
				return false;
		} else if (!(this.riskAssessmentAdvice.equals(other.riskAssessmentAdvice)))
			return false;
		if (this.riskAssessmentId == null) {
			if (other.riskAssessmentId != null)
				return false;
		} else if (!(this.riskAssessmentId.equals(other.riskAssessmentId)))
			return false;
        if (this.riskMinderDeviceId == null) {
            if (other.riskMinderDeviceId != null)
                return false;
        } else if (!(this.riskMinderDeviceId.equals(other.riskMinderDeviceId)))
            return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starts at 1 and multiplies by 31 per field, with a null field adding 0, so an all-null
		// instance hashes to 31*31*31 = 29791.
		result = prime * result + ((this.riskAssessmentAdvice == null) ? 0 : this.riskAssessmentAdvice.hashCode());
		result = prime * result + ((this.riskAssessmentId == null) ? 0 : this.riskAssessmentId.hashCode());
        result = prime * result + ((this.riskMinderDeviceId == null) ? 0 : this.riskMinderDeviceId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "RiskAdvice [riskAssessmentAdvice= " + this.riskAssessmentAdvice + ", riskAssessmentId= " + this.riskAssessmentId + ", riskMinderDeviceId= "
				+ this.riskMinderDeviceId + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// The order here (advice, id, device id) must match the reads in the Parcel constructor.
		dest.writeString(this.riskAssessmentAdvice);
		dest.writeString(this.riskAssessmentId);
        dest.writeString(this.riskMinderDeviceId);
	}

	public static final Parcelable.Creator<RiskAdvice> CREATOR = new Parcelable.Creator<RiskAdvice>() {

		public RiskAdvice createFromParcel(Parcel in) {
			return new RiskAdvice(in);
		}

		public RiskAdvice[] newArray(int size) {
			return new RiskAdvice[size];
		}
	};

	protected RiskAdvice(Parcel in) {

		// Reads in the order writeToParcel wrote, and a string written as null comes back as null.
		this.riskAssessmentAdvice = in.readString();
		this.riskAssessmentId = in.readString();
        this.riskMinderDeviceId = in.readString();
	}
}
