/*
 * Carries an identity document's country code, number and type code as strings mapped to
 * same-named JSON keys by Gson. It passes them between Android components as a Parcelable whose
 * write and read orders mirror each other. equals and hashCode both cover all three fields and
 * handle null as its own value.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountIdentityDocument  implements Parcelable {
	@SerializedName("countryCode")
	protected String countryCode;
	@SerializedName("identityNumber")
	protected String identityNumber;	
	@SerializedName("identityTypeCode")
	protected String identityTypeCode;
	
	/**
	 * Constructor without parameters
	 */
	public DigitalAccountIdentityDocument() {
		
	}
	/**
	 * Two documents are equal only when they have the same runtime class and each field is either
	 * null on both or equal as strings.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DigitalAccountIdentityDocument other = (DigitalAccountIdentityDocument) obj;
		if (countryCode == null) {
			if (other.countryCode != null)
				return false;
		} else if (!countryCode.equals(other.countryCode))
			return false;
		if (identityNumber == null) {
			if (other.identityNumber != null)
				return false;
		} else if (!identityNumber.equals(other.identityNumber))
			return false;
		if (identityTypeCode == null) {
			if (other.identityTypeCode != null)
				return false;
		} else if (!identityTypeCode.equals(other.identityTypeCode))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		// With all fields null, each null contributes 0 and the result is 1*31*31*31 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
		result = prime * result + ((identityNumber == null) ? 0 : identityNumber.hashCode());
		result = prime * result + ((identityTypeCode == null) ? 0 : identityTypeCode.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "DigitalAccountIdentityDocument [countryCode= " + countryCode + 
				", identityNumber= " + identityNumber + 
				", identityTypeCode= " + identityTypeCode + "]";
	}
	
	/**
	 * Parcel writing
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, final int inIntWriteFlags) {
				// The order countryCode, identityNumber, identityTypeCode must match the reads in
				// the Parcel constructor.
				out.writeString(countryCode); 
				out.writeString(identityNumber); 
				out.writeString(identityTypeCode);
	}
	
	public static final Parcelable.Creator<DigitalAccountIdentityDocument> CREATOR = new Parcelable.Creator<DigitalAccountIdentityDocument>() {
		public DigitalAccountIdentityDocument createFromParcel(Parcel in) {
			return new DigitalAccountIdentityDocument(in);
		}
		public DigitalAccountIdentityDocument[] newArray(int size) {
			return new DigitalAccountIdentityDocument[size];
		}
	};
	
	/**
	 * Called by CREATOR.createFromParcel, it reads the three strings back, nulls included.
	 */
	protected DigitalAccountIdentityDocument(Parcel in) {
		this.countryCode = in.readString();
		this.identityNumber = in.readString();
		this.identityTypeCode = in.readString();
	}
}
