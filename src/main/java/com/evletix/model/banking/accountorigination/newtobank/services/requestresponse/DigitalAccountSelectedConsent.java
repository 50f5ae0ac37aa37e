/*
 * Records one consent choice as a code string plus a true-or-false state. Gson binds them to
 * consentCode and consentState, and the object is made Parcelable for passing between Android
 * components.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountSelectedConsent  implements Parcelable {
	@SerializedName("consentCode")
	protected String consentCode;
	/**
	 * Defaults to false until it is set or deserialized.
	 */
	@SerializedName("consentState")
	protected boolean consentState;
	
	/**
	 * Constructor without parameters
	 */
	public DigitalAccountSelectedConsent() {
		
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DigitalAccountSelectedConsent other = (DigitalAccountSelectedConsent) obj;
		if (consentCode == null) {
			if (other.consentCode != null)
				return false;
		} else if (!consentCode.equals(other.consentCode))
			return false;
		// The primitive boolean is compared directly, so it has no null case.
		if (consentState != other.consentState)
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((consentCode == null) ? 0 : consentCode.hashCode());
		// A boolean maps to 1231 or 1237. With a null code and a true state, the result is 31*31 +
		// 1231 = 2192.
		result = prime * result + (consentState ? 1231 : 1237);
		return result;
	}
	@Override
	public String toString() {
		return "DigitalAccountSelectedConsent [consentCode= " + consentCode + 
				", consentState= " + consentState + "]";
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
				out.writeString(consentCode); 
				// The state is stored as a single byte: 1 for true and 0 for false.
				out.writeByte((byte) (consentState ? 1 : 0));
	}
	
	public static final Parcelable.Creator<DigitalAccountSelectedConsent> CREATOR = new Parcelable.Creator<DigitalAccountSelectedConsent>() {
		public DigitalAccountSelectedConsent createFromParcel(Parcel in) {
			return new DigitalAccountSelectedConsent(in);
		}
		public DigitalAccountSelectedConsent[] newArray(int size) {
			return new DigitalAccountSelectedConsent[size];
		}
	};
	
	protected DigitalAccountSelectedConsent(Parcel in) {
		this.consentCode = in.readString();
		// Any nonzero byte reads back as true, matching the 1 written for true.
		this.consentState = in.readByte() != 0;
	}
}
