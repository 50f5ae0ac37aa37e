/*
 * Carries the order triggers from a fetch as a list of OrderTrigger, under the JSON name
 * orderTriggers. The getter creates the list lazily, and both parcel paths use it, so after
 * parceling the field is never null. writeToParcel stores a typed list that the Parcel constructor
 * rebuilds through OrderTrigger.CREATOR. equals and hashCode look only at that list.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.OrderTrigger;

import java.util.ArrayList;

public class FetchOrderTriggerResponse implements Parcelable {
	
	/**
	 * The order triggers.
	 */
	@SerializedName("orderTriggers")
	protected ArrayList<com.evletix.model.ost.marketwatch.OrderTrigger> orderTriggers;

	/**
	 * Default constructor
	 */
	public FetchOrderTriggerResponse() {
		super();
	}
	
	/**
	 * Returns the list, creating it if none exists.
	 * 
	 * @return The ArrayList.
	 */
	public ArrayList<com.evletix.model.ost.marketwatch.OrderTrigger> getOrderTriggers() {
		// Creating the list on demand spares callers a null check. It also replaces a null field
		// with an empty list, which changes what equals and hashCode compare.
		if (orderTriggers == null) {
			orderTriggers = new ArrayList<OrderTrigger>();
		}
		return orderTriggers;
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
		FetchOrderTriggerResponse other = (FetchOrderTriggerResponse) obj;
		// A null list equals only another null list; otherwise the triggers are compared pairwise
		// in order by ArrayList.equals.
		if (orderTriggers == null) {
			if (other.orderTriggers != null)
				return false;
		} else if (!orderTriggers.equals(other.orderTriggers))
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
		result = prime * result + ((orderTriggers == null) ? 0 : orderTriggers.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "FetchOrderTriggerResponse [orderTriggers= " + orderTriggers + "]";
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
		// Because it goes through the getter, a null list is written as a count of 0 with no
		// items.
		dest.writeTypedList(getOrderTriggers());
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#CREATOR
	 */
	public static final Parcelable.Creator<FetchOrderTriggerResponse> CREATOR = new Creator<FetchOrderTriggerResponse>() {
		@Override
		public FetchOrderTriggerResponse createFromParcel(Parcel source) {
			return new FetchOrderTriggerResponse(source);
		}

		@Override
		public FetchOrderTriggerResponse[] newArray(int size) {
			return new FetchOrderTriggerResponse[size];
		}
	};

	protected FetchOrderTriggerResponse(Parcel in) {
		// Fills the new empty list with triggers built by OrderTrigger.CREATOR, keeping the
		// written order.
		in.readTypedList(getOrderTriggers(), OrderTrigger.CREATOR);
	}
}
