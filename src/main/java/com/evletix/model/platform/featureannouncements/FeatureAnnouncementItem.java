/*
 * Carries one announcement entry as Gson maps it from JSON, with value equality over all seven
 * fields and an Android Parcel form. The equals, hashCode and toString methods each walk the same
 * fields in the same order, and equals treats two nulls as a match. writeToParcel and the Parcel
 * constructor must stay in lockstep: each field is written and read in the same order, and the two
 * nullable Integers carry a presence byte ahead of their value. CREATOR is what Android uses to
 * rebuild instances from a Parcel.
 */
package com.evletix.model.platform.featureannouncements;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a feature announcement item received when querying for feature announcements.
 */
public class FeatureAnnouncementItem implements Parcelable {

	// ******************************************************************************
	// FIELDS
	// ******************************************************************************

	@SerializedName("featureAnnouncementSetId")
	protected Integer featureAnnouncementSetId;

	@SerializedName("headerImageName")
	protected String headerImageName;

	/**
	 * Named itemId in Java but mapped to the JSON key "id", so the field name and the wire name
	 * differ.
	 */
	@SerializedName("id")
	protected Integer itemId;

	@SerializedName("primaryDescription")
	protected String primaryDescription;

	@SerializedName("primaryHeading")
	protected String primaryHeading;

	@SerializedName("secondaryDescription")
	protected String secondaryDescription;

	@SerializedName("secondaryHeading")
	protected String secondaryHeading;

	// ******************************************************************************
	// CONSTRUCTION
	// ******************************************************************************

	public FeatureAnnouncementItem() {
	}

	// ******************************************************************************
	// IMPLEMENTATION
	// ******************************************************************************

	@Override
	public boolean equals(Object obj) {
		// Short-circuits on identity, then rejects null and any other runtime class; because of
		// the getClass test, a subclass instance never equals a plain FeatureAnnouncementItem,
		// which keeps equals symmetric.
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		FeatureAnnouncementItem other = (FeatureAnnouncementItem) obj;

		// Each field follows the same pattern: both null counts as a match, one null fails,
		// otherwise the value's own equals decides. Integer.equals compares values, so two
		// distinct Integer objects both holding 7 match.
		if (featureAnnouncementSetId == null) {
			if (other.featureAnnouncementSetId != null)
				return false;
		} else if (!featureAnnouncementSetId.equals(other.featureAnnouncementSetId))
			return false;

		if (headerImageName == null) {
			if (other.headerImageName != null)
				return false;
		} else if (!headerImageName.equals(other.headerImageName))
			return false;

		if (itemId == null) {
			if (other.itemId != null)
				return false;
		} else if (!itemId.equals(other.itemId))
			return false;

		if (primaryDescription == null) {
			if (other.primaryDescription != null)
				return false;
		} else if (!primaryDescription.equals(other.primaryDescription))
			return false;

		if (primaryHeading == null) {
			if (other.primaryHeading != null)
				return false;
		} else if (!primaryHeading.equals(other.primaryHeading))
			return false;

		if (secondaryDescription == null) {
			if (other.secondaryDescription != null)
				return false;
		} else if (!secondaryDescription.equals(other.secondaryDescription))
			return false;

		if (secondaryHeading == null) {
			if (other.secondaryHeading != null)
				return false;
		} else if (!secondaryHeading.equals(other.secondaryHeading))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;

		// Folds each field in as 31 * result + fieldHash, with 0 for null, in the same field order
		// as equals. For example, starting from 1 with featureAnnouncementSetId 5 gives 36 before
		// the next field is folded in. Int overflow simply wraps.
		result = prime * result + (featureAnnouncementSetId == null ? 0 : featureAnnouncementSetId.hashCode());
		result = prime * result + (headerImageName == null ? 0 : headerImageName.hashCode());
		result = prime * result + (itemId == null ? 0 : itemId.hashCode());
		result = prime * result + (primaryDescription == null ? 0 : primaryDescription.hashCode());
		result = prime * result + (primaryHeading == null ? 0 : primaryHeading.hashCode());
		result = prime * result + (secondaryDescription == null ? 0 : secondaryDescription.hashCode());
		result = prime * result + (secondaryHeading == null ? 0 : secondaryHeading.hashCode());

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The itemId value is labelled "id", matching its JSON key, and null fields print as the
		// text null.
		builder.append("FeatureAnnouncementItem [featureAnnouncementSetId= ").append(featureAnnouncementSetId).append(", headerImageName= ").append(headerImageName).append(", id= ").append(itemId);
		builder.append(", primaryDescription= ").append(primaryDescription).append(", primaryHeading= ").append(primaryHeading).append(", secondaryDescription= ").append(secondaryDescription);
		builder.append(", secondaryHeading= ").append(secondaryHeading).append("]");

		return builder.toString();
	}

	//
	// Parcelable implementation
	//

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A Parcel cannot carry a null int, so byte 0 marks a null id and byte 1 is followed by
		// the value. For id 42 the Parcel gets byte 1 then int 42; for null it gets only byte 0.
		if (featureAnnouncementSetId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(featureAnnouncementSetId);
		}
		// writeString accepts null and round-trips it, so the String fields need no presence byte.
		dest.writeString(headerImageName);
		if (itemId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(itemId);
		}
		dest.writeString(primaryDescription);
		dest.writeString(primaryHeading);
		dest.writeString(secondaryDescription);
		dest.writeString(secondaryHeading);
	}

	protected FeatureAnnouncementItem(Parcel in) {
		// Reads back in exactly the write order. The presence byte decides whether an int follows,
		// and reading an int after a 0 byte would shift every later field.
		featureAnnouncementSetId = in.readByte() == 0x00 ? null : in.readInt();
		headerImageName = in.readString();
		itemId = in.readByte() == 0x00 ? null : in.readInt();
		primaryDescription = in.readString();
		primaryHeading = in.readString();
		secondaryDescription = in.readString();
		secondaryHeading = in.readString();
	}

	/**
	 * Parcelable requires this field under this exact name; Android looks it up reflectively to
	 * rebuild instances.
	 */
	public static final Parcelable.Creator<FeatureAnnouncementItem> CREATOR = new Parcelable.Creator<FeatureAnnouncementItem>() {

		@Override
		public FeatureAnnouncementItem createFromParcel(Parcel source) {
			return new FeatureAnnouncementItem(source);
		}

		@Override
		public FeatureAnnouncementItem[] newArray(int size) {
			return new FeatureAnnouncementItem[size];
		}
	};
}
