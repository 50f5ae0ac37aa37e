/*
 * Response envelope carrying a list of feature announcement items; it extends the shared Response
 * type and adds the list to its equality, hash and Parcel form. Parceling writes the Response part
 * first and the list after it, and the Parcel constructor reads them in the same order through
 * super(in). The getter creates the list lazily, so callers and the Parcel code never get null
 * from it.
 */
package com.evletix.model.platform.featureannouncements.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.platform.featureannouncements.FeatureAnnouncementItem;

import java.util.ArrayList;

public class ListFeatureAnnouncementItemsResponse extends Response implements Parcelable {

	// ******************************************************************************
	// FIELDS
	// ******************************************************************************

	@SerializedName("featureAnnouncementItems")
	protected ArrayList<FeatureAnnouncementItem> featureAnnouncementItems;

	// ******************************************************************************
	// CONSTRUCTION
	// ******************************************************************************

	public ListFeatureAnnouncementItemsResponse() {
	}

	// ******************************************************************************
	// IMPLEMENTATION
	// ******************************************************************************

	public ArrayList<FeatureAnnouncementItem> getFeatureAnnouncementItems() {

		// Creates and stores an empty list on first access. The returned list is the live field,
		// so changes to it change this response.
		if (featureAnnouncementItems == null)
			featureAnnouncementItems = new ArrayList<FeatureAnnouncementItem>();

		return featureAnnouncementItems;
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

		ListFeatureAnnouncementItemsResponse other = (ListFeatureAnnouncementItemsResponse) obj;

		// A null field and an empty list are not equal here, even though the getter would turn the
		// null into an empty list. The superclass equality is checked only after the list matches.
		if (featureAnnouncementItems == null) {

			if (other.featureAnnouncementItems != null)
				return false;

		} else if (!featureAnnouncementItems.equals(other.featureAnnouncementItems)) {

			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;

		result = prime * result + (featureAnnouncementItems == null ? 0 : featureAnnouncementItems.hashCode());

		// Adds the Response hash to this class's own 31-based hash of the list, rather than
		// chaining it through the multiplier.
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ListFeatureAnnouncementItemsResponse [featureAnnouncementItems= ").append(featureAnnouncementItems).append("]");

		return builder.toString();
	}

	//
	// Parcelable implementation
	//

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// The superclass part must be written first, because the Parcel constructor calls
		// super(in) before it reads the list.
		super.writeToParcel(dest, flags);

		// Write array lists
		dest.writeTypedList(this.getFeatureAnnouncementItems());
	}

	/**
	 * Reading through the getter fills a freshly created list, so a response parceled with a null
	 * list comes back with an empty one.
	 */
	protected ListFeatureAnnouncementItemsResponse(Parcel in) {
		super(in);

		// Read in array lists
		in.readTypedList(this.getFeatureAnnouncementItems(), FeatureAnnouncementItem.CREATOR);
	}

	public static final Parcelable.Creator<ListFeatureAnnouncementItemsResponse> CREATOR = new Parcelable.Creator<ListFeatureAnnouncementItemsResponse>() {
		public ListFeatureAnnouncementItemsResponse createFromParcel(Parcel source) {
			return new ListFeatureAnnouncementItemsResponse(source);
		}

		public ListFeatureAnnouncementItemsResponse[] newArray(int size) {
			return new ListFeatureAnnouncementItemsResponse[size];
		}
	};
}
