/*
 * Names the alert variant of a trigger fetch. It adds no fields of its own, so parceling, equality
 * and hashing all defer to FetchTriggerRequest. Its own CREATOR and Parcel constructor make parcel
 * round trips and getObjectCopy produce this subclass rather than the base type.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FetchAlertTriggerRequest extends FetchTriggerRequest implements Parcelable{

	@Override
	public FetchAlertTriggerRequest getObjectCopy() {
		// The copy is written and read only through the base class fields, then rebuilt as this
		// subclass by CREATOR.
		final Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		final FetchAlertTriggerRequest fetchAlertTriggerRequest = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return fetchAlertTriggerRequest;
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
			// The exact class check keeps an alert request from equaling an order request with the
			// same base fields.
			return false;
		}
		FetchAlertTriggerRequest other = (FetchAlertTriggerRequest) obj;
		// With no fields of its own, equality comes entirely from FetchTriggerRequest.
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
	// Only the class name is printed; inherited field values do not appear.
	return "FetchAlertTriggerRequest []";
	}
	
	/**
	 * Its own CREATOR means a parcel read yields FetchAlertTriggerRequest, not the base class.
	 */
	public static final Parcelable.Creator<FetchAlertTriggerRequest> CREATOR = new Creator<FetchAlertTriggerRequest>() {
		@Override
		public FetchAlertTriggerRequest createFromParcel(Parcel source) {
			return new FetchAlertTriggerRequest(source);
		}

		@Override
		public FetchAlertTriggerRequest[] newArray(int size) {
			return new FetchAlertTriggerRequest[size];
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
		// Nothing is added after the base fields, so the parcel layout is identical to
		// FetchTriggerRequest's.
		super.writeToParcel(dest, flags);
	}

	protected FetchAlertTriggerRequest(Parcel in) {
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
