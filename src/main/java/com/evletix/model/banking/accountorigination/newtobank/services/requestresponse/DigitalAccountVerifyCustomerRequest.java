/*
 * Holds five customer strings (phone number, country code, email, identity number and identity
 * type) on top of the state held by Request, each bound by Gson to its JSON key. In a Parcel these
 * fields follow Request's own data. getObjectCopy uses that same write-then-read path to produce a
 * separate instance. equals and hashCode combine the five fields with the superclass results.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DigitalAccountVerifyCustomerRequest extends Request implements Parcelable {
	@SerializedName("cellPhoneNumber")
	protected String cellPhoneNumber;
	@SerializedName("countryCode")
	protected String countryCode;
	@SerializedName("emailAddress")
	protected String emailAddress;
	@SerializedName("identityNumber")
	protected String identityNumber;
	@SerializedName("identityType")
	protected String identityType;
	
	/**
	 * Constructor without parameters
	 */
	public DigitalAccountVerifyCustomerRequest() {
		
	}
	/**
	 * Copies the object by round-tripping it through a pooled Parcel. It writes everything,
	 * including the Request part, rewinds to the start, reads a new instance through CREATOR, and
	 * then returns the parcel to the pool.
	 */
	@Override
	public DigitalAccountVerifyCustomerRequest getObjectCopy() {
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		// Without rewinding, the read would start at the end of the data just written.
		p.setDataPosition(0);
		DigitalAccountVerifyCustomerRequest objectCopy = CREATOR.createFromParcel(p);
		// The parcel is recycled only after the copy has been read, because a recycled parcel must
		// not be read again.
		p.recycle();
		return objectCopy;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DigitalAccountVerifyCustomerRequest other = (DigitalAccountVerifyCustomerRequest) obj;
		if (cellPhoneNumber == null) {
			if (other.cellPhoneNumber != null)
				return false;
		} else if (!cellPhoneNumber.equals(other.cellPhoneNumber))
			return false;
		if (countryCode == null) {
			if (other.countryCode != null)
				return false;
		} else if (!countryCode.equals(other.countryCode))
			return false;
		if (emailAddress == null) {
			if (other.emailAddress != null)
				return false;
		} else if (!emailAddress.equals(other.emailAddress))
			return false;
		if (identityNumber == null) {
			if (other.identityNumber != null)
				return false;
		} else if (!identityNumber.equals(other.identityNumber))
			return false;
		if (identityType == null) {
			if (other.identityType != null)
				return false;
		} else if (!identityType.equals(other.identityType))
			return false;
		// This class's five fields are checked first, and the Request part decides the result only
		// when they all match.
		return super.equals(obj);
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cellPhoneNumber == null) ? 0 : cellPhoneNumber.hashCode());
		result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
		result = prime * result + ((emailAddress == null) ? 0 : emailAddress.hashCode());
		result = prime * result + ((identityNumber == null) ? 0 : identityNumber.hashCode());
		result = prime * result + ((identityType == null) ? 0 : identityType.hashCode());
		return super.hashCode() + result;
	}
	
	@Override
	public String toString() {
		// Only this class's five fields appear, and nothing from Request is printed.
		return "DigitalAccountVerifyCustomerRequest [cellPhoneNumber= " + cellPhoneNumber + 
				", countryCode= " + countryCode + 
				", emailAddress= " + emailAddress + 
				", identityNumber= " + identityNumber + 
				", identityType= " + identityType + "]";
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
		// Request's data must come before these strings, because the constructor calls super(in)
		// before reading them.
		super.writeToParcel(out, inIntWriteFlags);
				out.writeString(cellPhoneNumber); 
				out.writeString(countryCode); 
				out.writeString(emailAddress); 
				out.writeString(identityNumber); 
				out.writeString(identityType);
	}
	
	public static final Parcelable.Creator<DigitalAccountVerifyCustomerRequest> CREATOR = new Parcelable.Creator<DigitalAccountVerifyCustomerRequest>() {
		public DigitalAccountVerifyCustomerRequest createFromParcel(Parcel in) {
			return new DigitalAccountVerifyCustomerRequest(in);
		}
		public DigitalAccountVerifyCustomerRequest[] newArray(int size) {
			return new DigitalAccountVerifyCustomerRequest[size];
		}
	};
	
	/**
	 * The order of reads mirrors writeToParcel exactly.
	 */
	protected DigitalAccountVerifyCustomerRequest(Parcel in) {
		super(in);
		this.cellPhoneNumber = in.readString();
		this.countryCode = in.readString();
		this.emailAddress = in.readString();
		this.identityNumber = in.readString();
		this.identityType = in.readString();
	}
}
