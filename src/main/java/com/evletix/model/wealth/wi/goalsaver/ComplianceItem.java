/*
 * Holds one compliance record (description, role and country codes, status description and reason,
 * a compliance flag, two dates and a verifier), filled by Gson from the JSON keys named in
 * @SerializedName or rebuilt from a Parcel through CREATOR. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must walk the nine fields in the same order. The two
 * nullable dates travel as a presence byte followed, only when present, by epoch milliseconds.
 * equals and hashCode cover all nine fields, so two records match only when every field does.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ComplianceItem implements Parcelable {
	
	/**
	 * Android calls this to rebuild items from a Parcel; createFromParcel hands the Parcel to the
	 * protected constructor, which must read back exactly what writeToParcel wrote.
	 */
	public static final Creator<ComplianceItem> CREATOR = new Creator<ComplianceItem>() {
		public ComplianceItem createFromParcel(Parcel in) {
			return new ComplianceItem(in);
		}

		public ComplianceItem[] newArray(int size) {
			return new ComplianceItem[size];
		}
	};

	@SerializedName("complianceDesc")
	protected String complianceDescription;
	@SerializedName("complianceRoleCode")
	protected String complianceRoleCode;
	@SerializedName("complianceStatusDesc")
	protected String complianceStatusDescription;
	@SerializedName("countryCodeValue")
	protected String countryCode;
	@SerializedName("effectiveDate")
	protected Date effectiveDate;
	@SerializedName("isCompliant")
	protected boolean compliant;
	@SerializedName("statusReason")
	protected String statusReason;
	@SerializedName("verificationDate")
	protected Date verificationDate;
	@SerializedName("verifiedBy")
	protected String verifiedBy;
	
	/**
	 * Left empty so Gson and callers can create an instance whose fields start null or false.
	 */
	public ComplianceItem(){
		
	}
	
	
	public boolean isCompliant() {
		return compliant;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing classes instead of using instanceof means a subclass instance never equals a
		// ComplianceItem, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		ComplianceItem other = (ComplianceItem) obj;
		if (complianceDescription == null) {
			if (other.complianceDescription != null)
				return false;
		} else if (!complianceDescription.equals(other.complianceDescription))
			return false;
		if (complianceRoleCode == null) {
			if (other.complianceRoleCode != null)
				return false;
		} else if (!complianceRoleCode.equals(other.complianceRoleCode))
			return false;
		if (complianceStatusDescription == null) {
			if (other.complianceStatusDescription != null)
				return false;
		} else if (!complianceStatusDescription
				.equals(other.complianceStatusDescription))
			return false;
		if (countryCode == null) {
			if (other.countryCode != null)
				return false;
		} else if (!countryCode.equals(other.countryCode))
			return false;
		// Date.equals compares the millisecond instants, so two dates match only when their
		// getTime values do.
		if (effectiveDate == null) {
			if (other.effectiveDate != null)
				return false;
		} else if (!effectiveDate.equals(other.effectiveDate))
			return false;
		if (compliant != other.compliant)
			return false;
		if (statusReason == null) {
			if (other.statusReason != null)
				return false;
		} else if (!statusReason.equals(other.statusReason))
			return false;
		if (verificationDate == null) {
			if (other.verificationDate != null)
				return false;
		} else if (!verificationDate.equals(other.verificationDate))
			return false;
		if (verifiedBy == null) {
			if (other.verifiedBy != null)
				return false;
		} else if (!verifiedBy.equals(other.verifiedBy))
			return false;
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((complianceDescription == null) ? 0 : complianceDescription
						.hashCode());
		result = prime
				* result
				+ ((complianceRoleCode == null) ? 0 : complianceRoleCode
						.hashCode());
		result = prime
				* result
				+ ((complianceStatusDescription == null) ? 0
						: complianceStatusDescription.hashCode());
		result = prime * result
				+ ((countryCode == null) ? 0 : countryCode.hashCode());
		result = prime * result
				+ ((effectiveDate == null) ? 0 : effectiveDate.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (compliant ? 1231 : 1237);
		result = prime * result
				+ ((statusReason == null) ? 0 : statusReason.hashCode());
		result = prime * result
				+ ((verificationDate == null) ? 0 : verificationDate.hashCode());
		result = prime * result
				+ ((verifiedBy == null) ? 0 : verifiedBy.hashCode());
		return result;
	}


	@Override
	public String toString() {
		// The labels use the JSON key names rather than the field names.
		return "ComplianceItem [complianceDesc= " + complianceDescription
				+ ", complianceRoleCode= " + complianceRoleCode
				+ ", complianceStatusDesc= " + complianceStatusDescription
				+ ", countryCodeValue= " + countryCode + ", effectiveDate= "
				+ effectiveDate + ", isCompliant= " + compliant
				+ ", statusReason= " + statusReason + ", verificationDate= "
				+ verificationDate + ", verifiedBy= " + verifiedBy + "]";
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(complianceDescription);
		dest.writeString(complianceRoleCode);
		dest.writeString(complianceStatusDescription);
		dest.writeString(countryCode);
		// The flag byte tells the reader whether a long follows: null writes only 0, while a date
		// writes 1 and then getTime(), for example 1 and 0L for the epoch itself.
		if( effectiveDate == null){
			dest.writeByte( (byte) 0);
		}else{
			dest.writeByte((byte)1);
			dest.writeLong(effectiveDate.getTime());
		}
		dest.writeByte((byte) (compliant ? 1 : 0));
		dest.writeString(statusReason);
		if( verificationDate == null){
			dest.writeByte((byte) 0);
		}else{
			dest.writeByte((byte) 1);
			dest.writeLong(verificationDate.getTime());
		}
		dest.writeString(verifiedBy);
		
	}
	
	protected ComplianceItem(Parcel in){
		this.complianceDescription = in.readString();
		this.complianceRoleCode = in.readString();
		this.complianceStatusDescription = in.readString();
		this.countryCode = in.readString();
		// Reads must mirror the write order exactly; reading one field out of turn shifts every
		// later value.
		this.effectiveDate = (in.readByte() == 0 ? null : new Date(in.readLong()));
		this.compliant = (in.readByte() != 0);
		this.statusReason = in.readString();
		this.verificationDate = (in.readByte() == 0 ? null : new Date(in.readLong()));
		this.verifiedBy = in.readString();
	}

}
