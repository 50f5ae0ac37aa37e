/*
 * Holds a fund record of another shape, mapped from JSON by Gson and carried between Android
 * components as a Parcelable. Its one primitive field, the stpGtsFund flag, is bound to the JSON
 * key isSTPGtsFund and travels in the parcel as a single byte. writeToParcel and the Parcel
 * constructor share one field order, with a presence byte before each nullable Integer, and equals
 * and hashCode cover all seven fields.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GTSFund implements Parcelable {

	@SerializedName("fundCode")
	protected Integer fundCode;

	@SerializedName("fundMandate")
	protected String fundMandate;

	@SerializedName("fundName")
	protected String fundName;

	@SerializedName("fundRiskId")
	protected Integer fundRiskId;

	/**
	 * A primitive can't be null, so when the JSON lacks this key the field keeps its default
	 * false. The Java name differs from the JSON key, so renaming either side needs the annotation
	 * kept in step.
	 */
	@SerializedName("isSTPGtsFund")
	protected boolean stpGtsFund;
	
	@SerializedName("platformName")
	protected String platformName;
	
	@SerializedName("riskProfile")
	protected String riskProfile;

	public GTSFund() {
	}

	public Integer getFundCode() {
		return fundCode;
	}

	public String getFundName() {
		return fundName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GTSFund other = (GTSFund) obj;
		if (fundCode == null) {
			if (other.fundCode != null)
				return false;
		} else if (!fundCode.equals(other.fundCode))
			return false;
		if (fundMandate == null) {
			if (other.fundMandate != null)
				return false;
		} else if (!fundMandate.equals(other.fundMandate))
			return false;
		if (fundName == null) {
			if (other.fundName != null)
				return false;
		} else if (!fundName.equals(other.fundName))
			return false;
		if (fundRiskId == null) {
			if (other.fundRiskId != null)
				return false;
		} else if (!fundRiskId.equals(other.fundRiskId))
			return false;
		// The flag has no null case, so it is compared directly.
		if (stpGtsFund != other.stpGtsFund)
			return false;
		if (platformName == null) {
			if (other.platformName != null)
				return false;
		} else if (!platformName.equals(other.platformName))
			return false;
		if (riskProfile == null) {
			if (other.riskProfile != null)
				return false;
		} else if (!riskProfile.equals(other.riskProfile))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((fundCode == null) ? 0 : fundCode.hashCode());
		result = prime * result
				+ ((fundMandate == null) ? 0 : fundMandate.hashCode());
		result = prime * result
				+ ((fundName == null) ? 0 : fundName.hashCode());
		result = prime * result
				+ ((fundRiskId == null) ? 0 : fundRiskId.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false, which keeps
		// this mix in line with the boxed type.
		result = prime * result + (stpGtsFund ? 1231 : 1237);
		result = prime * result
				+ ((platformName == null) ? 0 : platformName.hashCode());
		result = prime * result
				+ ((riskProfile == null) ? 0 : riskProfile.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "GTSFund [fundCode= " + this.fundCode + ", fundMandate= "
				+ this.fundMandate + ", fundName= " + this.fundName
				+ ", fundRiskId= " + this.fundRiskId + ", isSTPGtsFund= "
				+ this.stpGtsFund + ", platformName= " + this.platformName
				+ ", riskProfile= " + this.riskProfile + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A presence byte of 0 means null and 1 means an int follows; the constructor reads the
		// byte first and only then the int.
		if (this.fundCode == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.fundCode);
		}
		dest.writeString(this.fundMandate);
		dest.writeString(this.fundName);

		if (this.fundRiskId == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.fundRiskId);
		}
		// Written as 1 or 0 and read back as true for any nonzero byte.
		dest.writeByte((byte) (this.stpGtsFund ? 1 : 0));
		dest.writeString(this.platformName);
		dest.writeString(this.riskProfile);
	}

	protected GTSFund(Parcel in) {
		// The order here must mirror writeToParcel one for one; a mismatch shifts every later read
		// and garbles the fields.
		this.fundCode = in.readByte() == 0 ? null : in.readInt();
		this.fundMandate = in.readString();
		this.fundName = in.readString();
		this.fundRiskId = in.readByte() == 0 ? null : in.readInt();
		this.stpGtsFund = in.readByte() != 0;
		this.platformName = in.readString();
		this.riskProfile = in.readString();
	}

	/**
	 * Android finds this static field by name when unparcelling; newArray returns an array of
	 * nulls of the given size.
	 */
	public static final Creator<GTSFund> CREATOR = new Creator<GTSFund>() {
		@Override
		public GTSFund createFromParcel(Parcel source) {
			return new GTSFund(source);
		}

		@Override
		public GTSFund[] newArray(int size) {
			return new GTSFund[size];
		}
	};
}
