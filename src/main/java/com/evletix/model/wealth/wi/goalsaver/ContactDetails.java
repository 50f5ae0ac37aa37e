/*
 * Carries a contact's cell number, home-or-work number and email address plus a showInPdf flag,
 * populated by Gson from the @SerializedName keys or recreated from a Parcel through CREATOR. The
 * Parcel format is the three strings followed by one byte for the flag, and the protected
 * constructor reads them back in that same order. equals and hashCode use all four fields.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactDetails implements Parcelable {
	
	public static final Creator<ContactDetails> CREATOR = new Creator<ContactDetails>(){

		@Override
		public ContactDetails createFromParcel(Parcel source) {
			return new ContactDetails(source);
		}

		@Override
		public ContactDetails[] newArray(int size) {
			return new ContactDetails[size];
		}
		
	};

	
	@SerializedName("cellNumber")
	protected String cellNumber;
	@SerializedName("emailAddress")
	protected String emailAddress;
	@SerializedName("homeWorkNumber")
	protected String homeWorkNumber;
	@SerializedName("showInPdf")
	protected boolean showInPdf;

	public ContactDetails() {

	}

	public String getCellNumber() {
		return cellNumber;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getHomeWorkNumber() {
		return homeWorkNumber;
	}

	/**
	 * Only the email and showInPdf have setters here; the two numbers are set through Gson or the
	 * Parcel constructor.
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setShowInPdf(boolean showInPdf) {
		this.showInPdf = showInPdf;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing classes means instances of a subclass never equal a ContactDetails.
		if (getClass() != obj.getClass())
			return false;
		ContactDetails other = (ContactDetails) obj;
		if (cellNumber == null) {
			if (other.cellNumber != null)
				return false;
		} else if (!cellNumber.equals(other.cellNumber))
			return false;
		if (emailAddress == null) {
			if (other.emailAddress != null)
				return false;
		} else if (!emailAddress.equals(other.emailAddress))
			return false;
		if (homeWorkNumber == null) {
			if (other.homeWorkNumber != null)
				return false;
		} else if (!homeWorkNumber.equals(other.homeWorkNumber))
			return false;
		if (showInPdf != other.showInPdf)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((cellNumber == null) ? 0 : cellNumber.hashCode());
		result = prime * result
				+ ((emailAddress == null) ? 0 : emailAddress.hashCode());
		result = prime * result
				+ ((homeWorkNumber == null) ? 0 : homeWorkNumber.hashCode());
		result = prime * result + (showInPdf ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "ContactDetails [cellNumber= " + cellNumber + ", emailAddress= "
				+ emailAddress + ", homeWorkNumber= " + homeWorkNumber
				+ ", showInPdf= " + showInPdf + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cellNumber);
		dest.writeString(emailAddress);
		dest.writeString(homeWorkNumber);
		// The flag goes as one byte, 1 for true and 0 for false; the constructor reads any
		// non-zero byte back as true.
		dest.writeByte((byte) (showInPdf ? 1: 0));
	
	}
	
	/**
	 * Reads in the order writeToParcel wrote; a mismatch would put the email into cellNumber and
	 * shift the rest.
	 */
	protected ContactDetails(Parcel in){
		this.cellNumber = in.readString();
		this.emailAddress = in.readString();
		this.homeWorkNumber = in.readString();
		this.showInPdf = (in.readByte() != 0);
	}

}
