/*
 * Carries a person's contact details and call-back preference for a quote. It is serialized to
 * JSON through Gson and passed between Android components as a Parcelable. All seven fields are
 * strings that may be null. The class has no accessors of its own, so values reach it through
 * Gson, subclasses or code in this package via the protected fields. writeToParcel and the Parcel
 * constructor walk the fields in the same alphabetical order, and both sides must keep that order
 * when a field is added.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FlexiLifeLeadRequest implements Parcelable {

	@SerializedName("contactNumber")
	protected String contactNumber;
	@SerializedName("emailAddress")
	protected String emailAddress;
	@SerializedName("firstName")
	protected String firstName;
	@SerializedName("lastName")
	protected String lastName;
	@SerializedName("notes")
	protected String notes;
	/**
	 * Stored as plain text; no format is checked in this class.
	 */
	@SerializedName("preferredTimeToCall")
	protected String preferredTimeToCall;
	@SerializedName("quoteNumber")
	protected String quoteNumber;

	public FlexiLifeLeadRequest() {
		super();
	}

	/**
	 * Two requests are equal only when all seven strings match, where null matches only null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requiring the exact same class keeps equals symmetric between this class and any
		// subclass.
		if (getClass() != obj.getClass()) {
			return false;
		}
		FlexiLifeLeadRequest one = (FlexiLifeLeadRequest) obj;
		if (this.contactNumber == null) {
			if (one.contactNumber != null) {
				return false;
			}
		} else if (!this.contactNumber.equals(one.contactNumber)) {
			return false;
		}
		if (this.emailAddress == null) {
			if (one.emailAddress != null) {
				return false;
			}
		} else if (!this.emailAddress.equals(one.emailAddress)) {
			return false;
		}
		if (this.firstName == null) {
			if (one.firstName != null) {
				return false;
			}
		} else if (!this.firstName.equals(one.firstName)) {
			return false;
		}
		if (this.lastName == null) {
			if (one.lastName != null) {
				return false;
			}
		} else if (!this.lastName.equals(one.lastName)) {
			return false;
		}
		if (this.notes == null) {
			if (one.notes != null) {
				return false;
			}
		} else if (!this.notes.equals(one.notes)) {
			return false;
		}
		if (this.preferredTimeToCall == null) {
			if (one.preferredTimeToCall != null) {
				return false;
			}
		} else if (!this.preferredTimeToCall.equals(one.preferredTimeToCall)) {
			return false;
		}
		if (this.quoteNumber == null) {
			if (one.quoteNumber != null) {
				return false;
			}
		} else if (!this.quoteNumber.equals(one.quoteNumber)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each field multiplies the running total by 31 before adding its hash, with null adding
		// 0. Seven null fields give 31^7 = 27512614111, which wraps in int arithmetic to
		// 1742810335.
		int two = 1;
		two = 31 * two + ((this.contactNumber == null) ? 0 : this.contactNumber.hashCode());
		two = 31 * two + ((this.emailAddress == null) ? 0 : this.emailAddress.hashCode());
		two = 31 * two + ((this.firstName == null) ? 0 : this.firstName.hashCode());
		two = 31 * two + ((this.lastName == null) ? 0 : this.lastName.hashCode());
		two = 31 * two + ((this.notes == null) ? 0 : this.notes.hashCode());
		two = 31 * two + ((this.preferredTimeToCall == null) ? 0 : this.preferredTimeToCall.hashCode());
		two = 31 * two + ((this.quoteNumber == null) ? 0 : this.quoteNumber.hashCode());
		return two;
	}

	@Override
	public String toString() {
		return "FlexiLifeLeadRequest [contactNumber= " + this.contactNumber + ", emailAddress= "
				+ this.emailAddress + ", firstName= " + this.firstName + ", lastName= "
				+ this.lastName + ", notes= " + this.notes + ", preferredTimeToCall= "
				+ this.preferredTimeToCall + ", quoteNumber= " + this.quoteNumber + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// writeString records null separately from an empty string, so a null field reads back as
		// null.
		out.writeString(this.contactNumber);
		out.writeString(this.emailAddress);
		out.writeString(this.firstName);
		out.writeString(this.lastName);
		out.writeString(this.notes);
		out.writeString(this.preferredTimeToCall);
		out.writeString(this.quoteNumber);
	}

	protected FlexiLifeLeadRequest(Parcel in) {
		// Reads must follow the exact write order. Because every field is a string, reading two of
		// them in swapped order would not fail; it would silently swap their values.
		this.contactNumber = in.readString();
		this.emailAddress = in.readString();
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.notes = in.readString();
		this.preferredTimeToCall = in.readString();
		this.quoteNumber = in.readString();
	}

	/**
	 * Android looks up this public static field by name to rebuild instances and arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<FlexiLifeLeadRequest> CREATOR = new Parcelable.Creator<FlexiLifeLeadRequest>() {
		@Override
		public FlexiLifeLeadRequest createFromParcel(Parcel source) {
			return new FlexiLifeLeadRequest(source);
		}

		@Override
		public FlexiLifeLeadRequest[] newArray(int size) {
			return new FlexiLifeLeadRequest[size];
		}
	};

	/**
	 * Returning 0 declares that the parceled data holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
