/*
 * Carries the alert triggers from a fetch as a list of AlertTrigger, under the JSON name
 * alertTriggers. The getter creates the list lazily, and both writeToParcel and the Parcel
 * constructor go through it, so the list is non-null after any parceling. Parceling stores the
 * list as a typed list, rebuilt through AlertTrigger.CREATOR. equals and hashCode depend only on
 * the list.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.trigger.AlertTrigger;

import java.util.ArrayList;

public class FetchAlertTriggerResponse implements Parcelable {
	
	/**
	 * The alert triggers.
	 */
	@SerializedName("alertTriggers")
	protected ArrayList<com.evletix.model.ost.legacy.trigger.AlertTrigger> alertTriggers;

	/**
	 * Default constructor
	 */
	public FetchAlertTriggerResponse() {
		super();
	}
	
	/**
	 * Returns the list, creating it if none exists.
	 * 
	 * @return The ArrayList.
	 */
	public ArrayList<com.evletix.model.ost.legacy.trigger.AlertTrigger> getAlertTriggers() {
		// Creating the list here lets callers add to it without a null check. It also changes a
		// null field to an empty list, which equals and hashCode then see.
		if (alertTriggers == null) {
			alertTriggers = new ArrayList<AlertTrigger>();
		}
		return alertTriggers;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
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
		FetchAlertTriggerResponse other = (FetchAlertTriggerResponse) obj;
		// A null list equals only another null list; otherwise ArrayList.equals compares the
		// triggers pairwise in order.
		if (alertTriggers == null) {
			if (other.alertTriggers != null)
				return false;
		} else if (!alertTriggers.equals(other.alertTriggers))
			return false;
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null list contributes 0, while an empty list contributes its own hash of 1.
		result = prime * result + ((alertTriggers == null) ? 0 : alertTriggers.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "FetchAlertTriggerResponse [alertTriggers= " + alertTriggers + "]";
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The getter means a null list is written as an empty one, with a count of 0 and no items.
		dest.writeTypedList(getAlertTriggers());
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#CREATOR
	 */
	public static final Parcelable.Creator<FetchAlertTriggerResponse> CREATOR = new Creator<FetchAlertTriggerResponse>() {
		@Override
		public FetchAlertTriggerResponse createFromParcel(Parcel source) {
			return new FetchAlertTriggerResponse(source);
		}

		@Override
		public FetchAlertTriggerResponse[] newArray(int size) {
			return new FetchAlertTriggerResponse[size];
		}
	};

	protected FetchAlertTriggerResponse(Parcel in) {
		// Fills the freshly created empty list with triggers built by AlertTrigger.CREATOR, in the
		// order they were written.
		in.readTypedList(getAlertTriggers(), AlertTrigger.CREATOR);
	}
}
