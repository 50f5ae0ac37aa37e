/*
 * Holds a customer's employment details as eight nullable strings, each bound by Gson to the JSON
 * key of the same name, and lets the object travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must always be changed together.
 * equals and hashCode use all eight fields. Both treat a null as its own value, so equal objects
 * always hash alike.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountEmploymentDetails  implements Parcelable {
	@SerializedName("communicationTypeCode")
	protected String communicationTypeCode;
	@SerializedName("employerName")
	protected String employerName;	
	@SerializedName("employmentStatusCode")
	protected String employmentStatusCode;	
	@SerializedName("employmentStatusDescription")
	protected String employmentStatusDescription;	
	@SerializedName("occupationIndustryCode")
	protected String occupationIndustryCode;	
	@SerializedName("occupationIndustryDescription")
	protected String occupationIndustryDescription;	
	@SerializedName("occupationLevelCode")
	protected String occupationLevelCode;	
	@SerializedName("occupationLevelDescription")
	protected String occupationLevelDescription;
	
	/**
	 * Constructor without parameters
	 */
	public DigitalAccountEmploymentDetails() {
		
	}
	/**
	 * Returns true at once for the same reference. It returns false for null or for any other
	 * runtime class, so a subclass instance never equals this one. Otherwise it compares the
	 * fields in declaration order and stops at the first mismatch.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DigitalAccountEmploymentDetails other = (DigitalAccountEmploymentDetails) obj;
		if (communicationTypeCode == null) {
			if (other.communicationTypeCode != null)
				return false;
		} else if (!communicationTypeCode.equals(other.communicationTypeCode))
			return false;
		if (employerName == null) {
			if (other.employerName != null)
				return false;
		} else if (!employerName.equals(other.employerName))
			return false;
		if (employmentStatusCode == null) {
			if (other.employmentStatusCode != null)
				return false;
		} else if (!employmentStatusCode.equals(other.employmentStatusCode))
			return false;
		if (employmentStatusDescription == null) {
			if (other.employmentStatusDescription != null)
				return false;
		} else if (!employmentStatusDescription.equals(other.employmentStatusDescription))
			return false;
		if (occupationIndustryCode == null) {
			if (other.occupationIndustryCode != null)
				return false;
		} else if (!occupationIndustryCode.equals(other.occupationIndustryCode))
			return false;
		if (occupationIndustryDescription == null) {
			if (other.occupationIndustryDescription != null)
				return false;
		} else if (!occupationIndustryDescription.equals(other.occupationIndustryDescription))
			return false;
		if (occupationLevelCode == null) {
			if (other.occupationLevelCode != null)
				return false;
		} else if (!occupationLevelCode.equals(other.occupationLevelCode))
			return false;
		if (occupationLevelDescription == null) {
			if (other.occupationLevelDescription != null)
				return false;
		} else if (!occupationLevelDescription.equals(other.occupationLevelDescription))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		// Folds each field into the result with the multiply-by-31 scheme, where a null field adds
		// 0. With every field null, each step only multiplies by 31, giving 31 to the eighth power
		// wrapped to 32 bits by int overflow.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((communicationTypeCode == null) ? 0 : communicationTypeCode.hashCode());
		result = prime * result + ((employerName == null) ? 0 : employerName.hashCode());
		result = prime * result + ((employmentStatusCode == null) ? 0 : employmentStatusCode.hashCode());
		result = prime * result + ((employmentStatusDescription == null) ? 0 : employmentStatusDescription.hashCode());
		result = prime * result + ((occupationIndustryCode == null) ? 0 : occupationIndustryCode.hashCode());
		result = prime * result + ((occupationIndustryDescription == null) ? 0 : occupationIndustryDescription.hashCode());
		result = prime * result + ((occupationLevelCode == null) ? 0 : occupationLevelCode.hashCode());
		result = prime * result + ((occupationLevelDescription == null) ? 0 : occupationLevelDescription.hashCode());
		return result;
	}
	@Override
	public String toString() {
		// Prints all eight fields, with null fields shown as the word null.
		return "DigitalAccountEmploymentDetails [communicationTypeCode= " + communicationTypeCode + 
				", employerName= " + employerName + 
				", employmentStatusCode= " + employmentStatusCode + 
				", employmentStatusDescription= " + employmentStatusDescription + 
				", occupationIndustryCode= " + occupationIndustryCode + 
				", occupationIndustryDescription= " + occupationIndustryDescription + 
				", occupationLevelCode= " + occupationLevelCode + 
				", occupationLevelDescription= " + occupationLevelDescription + "]";
	}
	
	/**
	 * Parcel writing
	 */
	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}
	
	/**
	 * Each writeString also records a null, so readString can give it back as null. The flags
	 * argument is not consulted.
	 */
	@Override
	public void writeToParcel(Parcel out, final int inIntWriteFlags) {
				out.writeString(communicationTypeCode); 
				out.writeString(employerName); 
				out.writeString(employmentStatusCode); 
				out.writeString(employmentStatusDescription); 
				out.writeString(occupationIndustryCode); 
				out.writeString(occupationIndustryDescription); 
				out.writeString(occupationLevelCode); 
				out.writeString(occupationLevelDescription);
	}
	
	/**
	 * Android uses this static field to rebuild instances. createFromParcel delegates to the
	 * protected constructor, and newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<DigitalAccountEmploymentDetails> CREATOR = new Parcelable.Creator<DigitalAccountEmploymentDetails>() {
		public DigitalAccountEmploymentDetails createFromParcel(Parcel in) {
			return new DigitalAccountEmploymentDetails(in);
		}
		public DigitalAccountEmploymentDetails[] newArray(int size) {
			return new DigitalAccountEmploymentDetails[size];
		}
	};
	
	/**
	 * Reads the strings in exactly the order writeToParcel wrote them. Adding, removing or
	 * reordering a field on one side only would shift every later value into the wrong field.
	 */
	protected DigitalAccountEmploymentDetails(Parcel in) {
		this.communicationTypeCode = in.readString();
		this.employerName = in.readString();
		this.employmentStatusCode = in.readString();
		this.employmentStatusDescription = in.readString();
		this.occupationIndustryCode = in.readString();
		this.occupationIndustryDescription = in.readString();
		this.occupationLevelCode = in.readString();
		this.occupationLevelDescription = in.readString();
	}
}
