/*
 * Names the order variant of a trigger fetch. It has no fields of its own, so parceling, equality
 * and hashing all defer to FetchTriggerRequest. Its own CREATOR and Parcel constructor make parcel
 * round trips and getObjectCopy return this subclass rather than the base type.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FetchOrderTriggerRequest extends FetchTriggerRequest implements Parcelable{

	@Override
	public FetchOrderTriggerRequest getObjectCopy() {
		// The copy goes through a pooled parcel holding only the base fields, then comes back as
		// this subclass via CREATOR.
		final Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		final FetchOrderTriggerRequest fetchOrderTriggerRequest = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return fetchOrderTriggerRequest ;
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
			// The exact class check keeps an order request from equaling an alert request with the
			// same base fields.
			return false;
		}
		FetchOrderTriggerRequest other = (FetchOrderTriggerRequest) obj;
		// With no fields of its own, equality is FetchTriggerRequest's.
		return super.equals(obj);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = 1;
		// The hash is the base hash plus 1.
		return super.hashCode() + result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
	// Only the class name is printed; inherited values are left out.
	return "FetchOrderTriggerRequest []";
	}
	
	/**
	 * Its own CREATOR makes a parcel read produce FetchOrderTriggerRequest rather than the base
	 * class.
	 */
	public static final Parcelable.Creator<FetchOrderTriggerRequest> CREATOR = new Creator<FetchOrderTriggerRequest>() {
		@Override
		public FetchOrderTriggerRequest createFromParcel(Parcel source) {
			return new FetchOrderTriggerRequest(source);
		}

		@Override
		public FetchOrderTriggerRequest[] newArray(int size) {
			return new FetchOrderTriggerRequest[size];
		}
	};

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
		// Nothing is appended, so the layout matches FetchTriggerRequest's exactly.
		super.writeToParcel(dest, flags);
	}

	protected FetchOrderTriggerRequest(Parcel in) {
		super(in);
	}

	/**
	 * Returns the deep copy typed as a request.
	 */
	@Override
	public Request getObjectCopy_2() {
		// Returns the same copy, typed as Request.
		return getObjectCopy();
	}

}
