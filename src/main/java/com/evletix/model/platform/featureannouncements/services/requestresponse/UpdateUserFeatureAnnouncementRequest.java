/*
 * Request envelope that sends a user's acknowledgements for one or more feature announcement sets,
 * together with a digitalId, on top of the shared Request type. equals, hashCode and the Parcel
 * form cover the Request part plus the two fields here. getObjectCopy builds a detached copy: it
 * writes this request into a pooled Parcel, rewinds to position 0 so reading starts at the data,
 * rebuilds the request through CREATOR and then recycles the Parcel. The copy's list and its
 * elements are new objects, and a null list comes back as an empty one.
 */
package com.evletix.model.platform.featureannouncements.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.platform.featureannouncements.UserFeatureAnnouncementSet;

import java.util.ArrayList;

public class UpdateUserFeatureAnnouncementRequest extends Request implements Parcelable {

	// ******************************************************************************
	// FIELDS
	// ******************************************************************************

	@SerializedName("digitalId")
	protected Integer digitalId;

	/**
	 * The Java field name is plural, but the JSON key is the singular
	 * "userFeatureAnnouncementSet".
	 */
	@SerializedName("userFeatureAnnouncementSet")
	protected ArrayList<UserFeatureAnnouncementSet> userFeatureAnnouncementSets;

	// ******************************************************************************
	// CONSTRUCTION
	// ******************************************************************************

	public UpdateUserFeatureAnnouncementRequest() {
	}

	// ******************************************************************************
	// IMPLEMENTATION
	// ******************************************************************************

	@Override
	public UpdateUserFeatureAnnouncementRequest getObjectCopy() {

		// Obtain a blank Parcel
		Parcel parcel = Parcel.obtain();

		// Populate with current values
		this.writeToParcel(parcel, 0);

		// Rewind parcel
		parcel.setDataPosition(0);

		// Recreate a new instance from the populated parcel
		UpdateUserFeatureAnnouncementRequest copy = CREATOR.createFromParcel(parcel);

		// Recycle parcel
		parcel.recycle();

		// Return new instance
		return copy;
	}

	public ArrayList<UserFeatureAnnouncementSet> getUserFeatureAnnouncementSets() {

		// Creates the list lazily so that callers and the Parcel code can add sets without a null
		// check. The returned list is the live field.
		if (userFeatureAnnouncementSets == null)
			userFeatureAnnouncementSets = new ArrayList<UserFeatureAnnouncementSet>();

		return userFeatureAnnouncementSets;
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

		UpdateUserFeatureAnnouncementRequest other = (UpdateUserFeatureAnnouncementRequest) obj;

		if (digitalId == null) {

			if (other.digitalId != null)
				return false;

		} else if (!digitalId.equals(other.digitalId)) {

			return false;
		}

		// List equality compares the sets element by element, in order, through
		// UserFeatureAnnouncementSet.equals, so the same sets in a different order make two
		// requests unequal.
		if (userFeatureAnnouncementSets == null) {

			if (other.userFeatureAnnouncementSets != null)
				return false;

		} else if (!userFeatureAnnouncementSets.equals(other.userFeatureAnnouncementSets)) {

			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;

		result = prime * result + (digitalId == null ? 0 : digitalId.hashCode());
		result = prime * result + (userFeatureAnnouncementSets == null ? 0 : userFeatureAnnouncementSets.hashCode());

		// As in the response, the Request hash is added to this class's 31-based result rather
		// than multiplied into it.
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateUserFeatureAnnouncementRequest [digitalId= ").append(digitalId).append(", userFeatureAnnouncementSet= ").append(userFeatureAnnouncementSets).append("]");

		return builder.toString();
	}

	//
	// Parcelable implementation
	//

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		// Uses the same presence-byte scheme as the item ids: byte 0 alone for a null digitalId,
		// or byte 1 followed by the int.
		if (digitalId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(digitalId);
		}

		// Goes through the getter, so a null list is written as an empty one. writeTypedList
		// writes the count and then each set through its own writeToParcel.
		dest.writeTypedList(this.getUserFeatureAnnouncementSets());
	}

	protected UpdateUserFeatureAnnouncementRequest(Parcel in) {
		super(in);

		// Must come after super(in) and before the list, mirroring writeToParcel; getObjectCopy
		// relies on this order to produce a faithful copy.
		this.digitalId = in.readByte() == 0x00 ? null : in.readInt();

		// Read in array lists
		in.readTypedList(this.getUserFeatureAnnouncementSets(), UserFeatureAnnouncementSet.CREATOR);
	}

	public static final Parcelable.Creator<UpdateUserFeatureAnnouncementRequest> CREATOR = new Parcelable.Creator<UpdateUserFeatureAnnouncementRequest>() {
		public UpdateUserFeatureAnnouncementRequest createFromParcel(Parcel source) {
			return new UpdateUserFeatureAnnouncementRequest(source);
		}

		public UpdateUserFeatureAnnouncementRequest[] newArray(int size) {
			return new UpdateUserFeatureAnnouncementRequest[size];
		}
	};
}
