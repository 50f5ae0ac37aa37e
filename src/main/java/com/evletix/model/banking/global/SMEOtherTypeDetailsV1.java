/*
 * Carries the screen data for an "other" payment type: a nested avatar object, text fields for the
 * description and for rejection, a list of StringDictionary groups, and an SMEOtherTypeV1
 * describing the service. Gson maps the JSON keys to the fields, and the Parcelable methods
 * flatten and rebuild the object. The list is reached through a lazy getter that creates it when
 * it is null. Both writeToParcel and the Parcel constructor go through that getter, which is how a
 * null list becomes an empty one. equals and hashCode treat a null list and an empty list as
 * different values.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Contains the details used for the Other payment type.
 */

public class SMEOtherTypeDetailsV1 implements Parcelable {
	
	/**
	 * Nested object mapped from the avatarWidgetDetails key; it is the first value written to the
	 * Parcel and the first read back.
	 */
	@SerializedName("avatarWidgetDetails")
	protected SMEAvatarWidgetDetailsV1 avatarWidgetDetails;
	
	/**
	 * The description of this payment.
	 */
	@SerializedName("description")
	protected String description;
	
	/**
	 * A group of key value pairs with information about the payment.
	 */
	@SerializedName("groupedKVPInformation")
	protected ArrayList<StringDictionary> groupedKVPInformation;
	
	/**
	 * The type of service or what service this payment is for.
	 */
	@SerializedName("otherType")
	protected SMEOtherTypeV1 otherType;
	
	/**
	 * The description of the reason the payment was rejected.
	 */
	@SerializedName("rejectDescription")
	protected String rejectDescription;
	
	/**
	 * The title of the screen shown when the payment is rejected.
	 */
	@SerializedName("rejectScreenTitle")
	protected String rejectScreenTitle;

	public SMEOtherTypeDetailsV1() {
		super();
	}

	/**
	 * Creates an empty list the first time it is called while the field is null, so after any call
	 * the field is non-null; this can change equals and hashCode, because a null list and an empty
	 * list compare differently.
	 */
	public ArrayList getGroupedKVPInformation () {
		if (groupedKVPInformation == null) {
			groupedKVPInformation = new ArrayList<StringDictionary>();
		}
		return groupedKVPInformation;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SMEOtherTypeDetailsV1 other = (SMEOtherTypeDetailsV1) obj;
		if (avatarWidgetDetails == null) {
			if (other.avatarWidgetDetails != null) {
				return false;
			}
		} else if (!avatarWidgetDetails.equals(other.avatarWidgetDetails)) {
			return false;
		}
		if (description == null) {
			if (other.description != null) {
				return false;
			}
		} else if (!description.equals(other.description)) {
			return false;
		}
		// A null list matches only another null list; an empty list is not equal to null here,
		// although both print differently in toString too.
		if (groupedKVPInformation == null) {
			if (other.groupedKVPInformation != null) {
				return false;
			}
		} else if (!groupedKVPInformation.equals(other.groupedKVPInformation)) {
			return false;
		}
		if (otherType == null) {
			if (other.otherType != null) {
				return false;
			}
		} else if (!otherType.equals(other.otherType)) {
			return false;
		}
		if (rejectDescription == null) {
			if (other.rejectDescription != null) {
				return false;
			}
		} else if (!rejectDescription.equals(other.rejectDescription)) {
			return false;
		}
		if (rejectScreenTitle == null) {
			if (other.rejectScreenTitle != null) {
				return false;
			}
		} else if (!rejectScreenTitle.equals(other.rejectScreenTitle)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((avatarWidgetDetails == null) ? 0 : avatarWidgetDetails.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		// ArrayList.hashCode of an empty list is 1 while a null list contributes 0, so the two
		// cases hash differently, which matches equals treating them as unequal.
		result = prime * result + ((groupedKVPInformation == null) ? 0 : groupedKVPInformation.hashCode());
		result = prime * result + ((otherType == null) ? 0 : otherType.hashCode());
		result = prime * result + ((rejectDescription == null) ? 0 : rejectDescription.hashCode());
		result = prime * result + ((rejectScreenTitle == null) ? 0 : rejectScreenTitle.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SMEOtherTypeDetailsV1 ["
			+ "avatarWidgetDetails= " + avatarWidgetDetails + ", "
			+ "description= " + description + ", "
			+ "groupedKVPInformation= " + groupedKVPInformation + ", "
			+ "otherType= " + otherType + ", "
			+ "rejectDescription= " + rejectDescription + ", "
			+ "rejectScreenTitle= " + rejectScreenTitle + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(avatarWidgetDetails, flags);
		// writeString accepts null, and readString returns null for it, so the string fields need
		// no null checks.
		out.writeString(description);
		// Goes through the getter, so a null list is written as an empty one and the field is set
		// to an empty list as a side effect; writeTypedList writes the count and then each
		// element.
		out.writeTypedList(getGroupedKVPInformation());
		out.writeParcelable(otherType, flags);
		out.writeString(rejectDescription);
		out.writeString(rejectScreenTitle);
	}

	/**
	 * Android's required factory for this Parcelable; createFromParcel delegates to the protected
	 * constructor below.
	 */
	public static final Parcelable.Creator<SMEOtherTypeDetailsV1> CREATOR = 
			new Parcelable.Creator<SMEOtherTypeDetailsV1>() {

		public SMEOtherTypeDetailsV1 createFromParcel(Parcel in) {
			return new SMEOtherTypeDetailsV1(in);
		}

		public SMEOtherTypeDetailsV1[] newArray(int size) {
			return new SMEOtherTypeDetailsV1[size];
		}
	};

	/**
	 * Reads in the order writeToParcel wrote: avatar, description, list, type, reject description,
	 * reject title.
	 */
	protected SMEOtherTypeDetailsV1(Parcel in) {
		avatarWidgetDetails = in.readParcelable(SMEAvatarWidgetDetailsV1.class.getClassLoader());
		description = in.readString();
		// The field is still null at this point, so the getter creates the empty list that
		// readTypedList then fills, using StringDictionary.CREATOR to build each element; after a
		// round trip the list is never null.
		in.readTypedList(getGroupedKVPInformation(), StringDictionary.CREATOR);
		otherType = in.readParcelable(SMEOtherTypeV1.class.getClassLoader());
		rejectDescription = in.readString();
		rejectScreenTitle = in.readString();
	}

	/**
	 * No special objects such as file descriptors are written, so this returns 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
