/*
 * Pairs a feature announcement set id with the user's last acknowledgement, as Gson maps it, and
 * makes the pair comparable and Parcelable. equals and hashCode both use the two fields. The
 * Parcel form writes the acknowledgement enum through its own Parcelable methods and then the id,
 * and the Parcel constructor reads them back in that order.
 */
package com.evletix.model.platform.featureannouncements;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the information concerning a feature announcement set and the last user action performed.
 * See UpdateUserFeatureAnnouncementRequest.
 */
public class UserFeatureAnnouncementSet implements Parcelable {

	// ******************************************************************************
	// FIELDS
	// ******************************************************************************

	@SerializedName("featureAnnouncementAcknowledgement")
	protected FeatureAnnouncementAcknowledgementType acknowledgement;

	/**
	 * Because this is a primitive long, an id absent from the JSON leaves it at 0 rather than
	 * null.
	 */
	@SerializedName("featureAnnouncementSetId")
	protected long featureAnnouncementSetId;

	// ******************************************************************************
	// CONSTRUCTION
	// ******************************************************************************

	public UserFeatureAnnouncementSet() {
	}

	// ******************************************************************************
	// IMPLEMENTATION
	// ******************************************************************************

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		UserFeatureAnnouncementSet other = (UserFeatureAnnouncementSet) obj;

		if (acknowledgement == null) {
			if (other.acknowledgement != null)
				return false;
		} else if (!acknowledgement.equals(other.acknowledgement))
			return false;

		if (featureAnnouncementSetId != other.featureAnnouncementSetId)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;
		result = prime * result + (acknowledgement == null ? 0 : acknowledgement.hashCode());
		// Folds the 64-bit id into an int by XORing its high half into its low half, the same
		// result as Long.hashCode. For example, id 5 gives 5, and id 4294967297 gives 0x100000001
		// ^ 1, which casts to int 0.
		result = prime * result + (int) (featureAnnouncementSetId ^ (featureAnnouncementSetId >>> 32));

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UserFeatureAnnouncementSet [featureAnnouncementAcknowledgement= ").append(acknowledgement).append(", featureAnnouncementSetId= ").append(featureAnnouncementSetId).append("]");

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
		// writeParcelable records the class name before delegating to the enum's writeToParcel,
		// which writes the ordinal plus the original value. A null acknowledgement is written as a
		// null marker.
		dest.writeParcelable(acknowledgement, flags);
		dest.writeLong(featureAnnouncementSetId);
	}

	protected UserFeatureAnnouncementSet(Parcel in) {
		// The class loader lets Parcel resolve the enum's CREATOR from the recorded name, and a
		// null marker yields null here. The id must be read after the acknowledgement because that
		// is the write order.
		acknowledgement = in.readParcelable(FeatureAnnouncementAcknowledgementType.class.getClassLoader());
		featureAnnouncementSetId = in.readLong();
	}

	public static final Parcelable.Creator<UserFeatureAnnouncementSet> CREATOR = new Parcelable.Creator<UserFeatureAnnouncementSet>() {

		@Override
		public UserFeatureAnnouncementSet createFromParcel(Parcel source) {
			return new UserFeatureAnnouncementSet(source);
		}

		@Override
		public UserFeatureAnnouncementSet[] newArray(int size) {
			return new UserFeatureAnnouncementSet[size];
		}
	};
}
