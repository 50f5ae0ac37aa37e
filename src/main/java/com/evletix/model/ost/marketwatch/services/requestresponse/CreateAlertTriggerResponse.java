/*
 * Wraps the single alert trigger returned after an alert trigger is created, with Gson naming it
 * for JSON and a Parcel pair carrying it between Android components. Equality, hashing and
 * parcelling all rest on that one field alone, and there is no base class involved.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.legacy.trigger.AlertTrigger;

public class CreateAlertTriggerResponse implements android.os.Parcelable {

	@com.google.gson.annotations.SerializedName("alertTrigger")
	protected com.evletix.model.ost.legacy.trigger.AlertTrigger alertTrigger;

	public CreateAlertTriggerResponse() {
		super();
	}

	/**
	 * Two responses are equal when both triggers are null or the triggers are equal by their own
	 * equals; no superclass state is checked.
	 */
	@java.lang.Override
	public boolean equals(java.lang.Object obj) {
		if(this == obj) {
			return true;
		} else if(obj == null) {
			return false;
		} else if(getClass() != obj.getClass()) {
			return false;
		}
		final CreateAlertTriggerResponse other = (CreateAlertTriggerResponse)obj;
		if(alertTrigger == null) {
			if(other.alertTrigger != null) {
				return false;
			}
		} else if(!alertTrigger.equals(other.alertTrigger)) {
			return false;
		}
		return true;
	}

	@java.lang.Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null trigger contributes 0, so an empty response hashes to 31.
		result = prime * result + ((alertTrigger == null) ? 0 : alertTrigger.hashCode());
		return result;
	}

	@java.lang.Override
	public java.lang.String toString() {
		java.lang.StringBuilder builder = new java.lang.StringBuilder();
		builder.append("CreateAlertTriggerResponse [alertTrigger= ").append(alertTrigger).append("]");
		return builder.toString();
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	@java.lang.Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null trigger is allowed here and reads back as null.
		dest.writeParcelable(alertTrigger, flags);
	}

	/**
	 * Create a CreateAlertTriggerResponse object using a Parcel.
	 *
	 * @param source The Parcel containing the {@link CreateAlertTriggerResponse} properties.
	 */
	protected CreateAlertTriggerResponse(Parcel source) {
		// Reads the one value writeToParcel wrote, using the trigger class's loader to find its
		// creator.
		alertTrigger = source.readParcelable(AlertTrigger.class.getClassLoader());
	}

	/** A required Parcelable creator field. */
	public static final Parcelable.Creator<CreateAlertTriggerResponse> CREATOR = new Parcelable.Creator<CreateAlertTriggerResponse>() {

		// Delegates to the protected Parcel constructor.
		@java.lang.Override public CreateAlertTriggerResponse createFromParcel(Parcel source) {
			return new CreateAlertTriggerResponse(source);
		}

		// Returns an array of nulls for the framework to fill.
		@java.lang.Override public CreateAlertTriggerResponse[] newArray(int size) {
			return new CreateAlertTriggerResponse[size];
		}
	};
}
