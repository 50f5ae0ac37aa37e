/*
 * Wraps the order trigger returned after an order trigger is created, named for JSON by Gson and
 * parcelled by hand for Android. Equality, hashing, toString and the Parcel pair all depend on
 * that single field alone, and no base class takes part.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.marketwatch.OrderTrigger;

public class CreateOrderTriggerResponse implements android.os.Parcelable {

	@com.google.gson.annotations.SerializedName("orderTrigger")
	protected com.evletix.model.ost.marketwatch.OrderTrigger orderTrigger;

	public CreateOrderTriggerResponse() {
		super();
	}

	/**
	 * Equal when both triggers are null or the triggers are equal by their own equals; no
	 * superclass fields are compared.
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
		final CreateOrderTriggerResponse other = (CreateOrderTriggerResponse)obj;
		if(orderTrigger == null) {
			if(other.orderTrigger != null) {
				return false;
			}
		} else if(!orderTrigger.equals(other.orderTrigger)) {
			return false;
		}
		return true;
	}

	@java.lang.Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null trigger contributes 0, giving 31 for an empty response.
		result = prime * result + ((orderTrigger == null) ? 0 : orderTrigger.hashCode());
		return result;
	}

	@java.lang.Override
	public java.lang.String toString() {
		java.lang.StringBuilder builder = new java.lang.StringBuilder();
		builder.append("CreateOrderTriggerResponse [orderTrigger= ").append(orderTrigger).append("]");
		return builder.toString();
	}

	@java.lang.Override
	public int describeContents() {
		return 0;
	}

	@java.lang.Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null trigger may be written here and reads back as null.
		dest.writeParcelable(orderTrigger, flags);
	}

	/**
	 * Create a CreateOrderTriggerResponse object using a Parcel.
	 *
	 * @param source The Parcel containing the {@link CreateOrderTriggerResponse} properties.
	 */
	protected CreateOrderTriggerResponse(Parcel source) {
		// Reads the single value writeToParcel wrote, using the trigger class's loader to find its
		// creator.
		orderTrigger = source.readParcelable(OrderTrigger.class.getClassLoader());
	}

	/** A required Parcelable creator field. */
	public static final Parcelable.Creator<CreateOrderTriggerResponse> CREATOR = new Parcelable.Creator<CreateOrderTriggerResponse>() {

		// Delegates to the protected Parcel constructor.
		@java.lang.Override public CreateOrderTriggerResponse createFromParcel(Parcel source) {
			return new CreateOrderTriggerResponse(source);
		}

		// Returns an array of nulls for the framework to fill.
		@java.lang.Override public CreateOrderTriggerResponse[] newArray(int size) {
			return new CreateOrderTriggerResponse[size];
		}
	};
}
