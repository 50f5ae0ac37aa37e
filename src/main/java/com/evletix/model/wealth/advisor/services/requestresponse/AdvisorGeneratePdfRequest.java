/*
 * Carries the fields of a PDF generation request on top of the Request superclass: two optional
 * Integers and six Strings, which Gson maps to JSON keys through @SerializedName. Android parcels
 * carry the same fields in a fixed order after whatever the superclass writes. writeToParcel and
 * the Parcel constructor must stay mirror images: superclass data first, then the fields in the
 * same order, with each Integer preceded by a presence byte. getObjectCopy uses that pair to copy
 * an instance through a temporary Parcel. equals and hashCode compare the same eight fields before
 * folding in the superclass result.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AdvisorGeneratePdfRequest extends Request implements Parcelable{
	@SerializedName("bpId")
	protected Integer 		bpId;
	/**
	 * The JSON key is cCode, not countryCode, and toString prints that same key.
	 */
	@SerializedName("cCode")
	protected String 		countryCode;
	@SerializedName("clientIdNumber")
	protected String 		clientIdNumber;
	@SerializedName("clientName")
	protected String 		clientName;
	@SerializedName("idNumber")
	protected String 		idNumber;
	@SerializedName("intermediaryChoice")
	protected Integer 		intermediaryChoice;
	@SerializedName("intermediaryType")
	protected String 		intermediaryType;
	@SerializedName("representative")
	protected String 		representative;

    public AdvisorGeneratePdfRequest() {
    }

	/**
	 * Copies by writing this object into a pooled Parcel and reading it back through CREATOR, so
	 * the copy holds exactly what writeToParcel and the Parcel constructor carry.
	 */
	@Override
	public AdvisorGeneratePdfRequest getObjectCopy() 
	{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Writing leaves the position at the end of the data; without rewinding, the read would
		// start past it and would not get the written values.
		parcel.setDataPosition(0);
		AdvisorGeneratePdfRequest request = AdvisorGeneratePdfRequest.CREATOR.createFromParcel(parcel);
		// Recycling returns the Parcel to the pool, so it must come after the read that builds the
		// new instance from its contents.
		parcel.recycle();
		return request;
	}
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This is an exact class match, so an instance of a subclass with equal fields is never
		// equal to this one.
		if (getClass() != obj.getClass())
			return false;
		AdvisorGeneratePdfRequest other = (AdvisorGeneratePdfRequest) obj;
		if (this.bpId == null) {
			if (other.bpId != null)
				return false;
		} else if (!this.bpId.equals(other.bpId))
			return false;
		if (this.countryCode == null) {
			if (other.countryCode != null)
				return false;
		} else if (!this.countryCode.equals(other.countryCode))
			return false;
		if (this.clientIdNumber == null) {
			if (other.clientIdNumber != null)
				return false;
		} else if (!this.clientIdNumber.equals(other.clientIdNumber))
			return false;
		if (this.clientName == null) {
			if (other.clientName != null)
				return false;
		} else if (!this.clientName.equals(other.clientName))
			return false;
		if (this.idNumber == null) {
			if (other.idNumber != null)
				return false;
		} else if (!this.idNumber.equals(other.idNumber))
			return false;
		if (this.intermediaryChoice == null) {
			if (other.intermediaryChoice != null)
				return false;
		} else if (!this.intermediaryChoice.equals(other.intermediaryChoice))
			return false;
		if (this.intermediaryType == null) {
			if (other.intermediaryType != null)
				return false;
		} else if (!this.intermediaryType.equals(other.intermediaryType))
			return false;
		if (this.representative == null) {
			if (other.representative != null)
				return false;
		} else if (!this.representative.equals(other.representative))
			return false;
		// This is reached only when all eight fields match, and the superclass comparison then
		// decides the result.
		return super.equals(obj);
	}

	@Override
	public int hashCode() 
	{
		// Each field adds 0 when null. For example, with only bpId = 7 set, the first step gives
		// 31 * 1 + 7 = 38, and each later null field multiplies by 31, with int overflow wrapping
		// silently.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.bpId == null) ? 0 : this.bpId.hashCode());
		result = prime * result + ((this.countryCode == null) ? 0 : this.countryCode.hashCode());
		result = prime * result + ((this.clientIdNumber == null) ? 0 : this.clientIdNumber.hashCode());
		result = prime * result + ((this.clientName == null) ? 0 : this.clientName.hashCode());
		result = prime * result + ((this.idNumber == null) ? 0 : this.idNumber.hashCode());
		result = prime * result + ((this.intermediaryChoice == null) ? 0 : this.intermediaryChoice.hashCode());
		result = prime * result + ((this.intermediaryType == null) ? 0 : this.intermediaryType.hashCode());
		result = prime * result + ((this.representative == null) ? 0 : this.representative.hashCode());
		// The superclass hash is added last, matching equals, which also consults the superclass.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "AdvisorGeneratePdfRequest [bpId= " + this.bpId + ", cCode= " + this.countryCode
				+ ", clientIdNumber= " + this.clientIdNumber + ", clientName= " + this.clientName + ", idNumber= " + this.idNumber
				+ ", intermediaryChoice= " + this.intermediaryChoice + ", intermediaryType= " + this.intermediaryType
				+ ", representative= " + this.representative + "]";
	}

	// Parcelable related methods
	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no special contents to report.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// Superclass state is written first, and the Parcel constructor calls super(in) first to
		// read it back from the same place.
		super.writeToParcel(dest, flags);
		// writeInt cannot carry null, so a byte 0 marks an absent bpId and a byte 1 means an int
		// follows.
		if (this.bpId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.bpId);
		}
		// writeString carries null directly, so the String fields need no presence byte.
		dest.writeString(this.countryCode);
		dest.writeString(this.clientIdNumber);
		dest.writeString(this.clientName);
		dest.writeString(this.idNumber);
		if (this.intermediaryChoice == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.intermediaryChoice);
		}
		dest.writeString(this.intermediaryType);
		dest.writeString(this.representative);
	}

	protected AdvisorGeneratePdfRequest(Parcel in) 
	{
		super(in);
		// Reads the presence byte and consumes the following int only when that byte is non-zero,
		// which keeps the later reads aligned.
		this.bpId = in.readByte() == 0 ? null : in.readInt();
		this.countryCode = in.readString();
		this.clientIdNumber = in.readString();
		this.clientName = in.readString();
		this.idNumber = in.readString();
		this.intermediaryChoice = in.readByte() == 0 ? null : in.readInt();
		this.intermediaryType = in.readString();
		this.representative = in.readString();
	}

	/**
	 * Parcelable requires this static factory, and getObjectCopy also uses it to rebuild the copy.
	 */
	public static final Creator<AdvisorGeneratePdfRequest> CREATOR = new Creator<AdvisorGeneratePdfRequest>() {
		@Override
		public AdvisorGeneratePdfRequest createFromParcel(Parcel source) {
			return new AdvisorGeneratePdfRequest(source);
		}

		@Override
		public AdvisorGeneratePdfRequest[] newArray(int size) {
			return new AdvisorGeneratePdfRequest[size];
		}
	};

	
}
