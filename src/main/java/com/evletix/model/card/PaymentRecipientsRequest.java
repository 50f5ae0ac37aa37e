/*
 * Request envelope whose only field of its own is a GeoLocation, sent along with the Request base
 * class data. getObjectCopy, writeToParcel and the protected constructor all rely on the same
 * order: base data first, location last.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PaymentRecipientsRequest extends Request implements Parcelable {
	/**
	 * Copies by writing into a pooled Parcel, rewinding to position 0, reading back through
	 * CREATOR, and recycling the Parcel, which must not be used afterwards.
	 */
	@Override
	public PaymentRecipientsRequest getObjectCopy() {
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		p.setDataPosition(0);
		PaymentRecipientsRequest o = PaymentRecipientsRequest.CREATOR.createFromParcel(p);
		p.recycle();
		return o;
	}

	/**
	 * May stay null. writeParcelable then stores a null marker, and the constructor reads null
	 * back.
	 */
	@SerializedName("location")
	protected GeoLocation location;

	public PaymentRecipientsRequest() {
	}

	public static final Parcelable.Creator<PaymentRecipientsRequest> CREATOR = new Creator<PaymentRecipientsRequest>() {
		@Override
		public PaymentRecipientsRequest createFromParcel(Parcel parcel) {
			return new PaymentRecipientsRequest(parcel);
		}

		@Override
		public PaymentRecipientsRequest[] newArray(int i) {
			return new PaymentRecipientsRequest[i];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		PaymentRecipientsRequest other = (PaymentRecipientsRequest) obj;
		if (location == null) {
			if (other.location != null) return false;
		} else if (!location.equals(other.location)) return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((location == null) ? 0 : location.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "PaymentRecipientsRequest [location= " + location + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int ignored) {
		super.writeToParcel(out, ignored);
		out.writeParcelable(location, ignored);
	}

	/**
	 * The GeoLocation class loader lets readParcelable resolve the class name that writeParcelable
	 * stored with the data.
	 */
	protected PaymentRecipientsRequest(Parcel in) {
		super(in);
		location = in.readParcelable(GeoLocation.class.getClassLoader());
	}

}
