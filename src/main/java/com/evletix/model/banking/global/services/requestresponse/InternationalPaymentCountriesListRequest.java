/*
 * A request type that adds no fields to the Request base. Writing to a Parcel, equality and
 * hashing all defer to the base, and getObjectCopy builds a new instance by a Parcel round trip.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class InternationalPaymentCountriesListRequest extends Request implements Parcelable {
	@Override
	public InternationalPaymentCountriesListRequest getObjectCopy() {
		// Writes the base fields to a pooled Parcel and rewinds to 0 so the constructor reads from
		// the start. It then rebuilds through CREATOR and recycles the Parcel.
		Parcel objectPacel = Parcel.obtain();
		writeToParcel(objectPacel, 0);
		objectPacel.setDataPosition(0);
		InternationalPaymentCountriesListRequest objectCopy = (InternationalPaymentCountriesListRequest) InternationalPaymentCountriesListRequest.CREATOR
				.createFromParcel(objectPacel);
		objectPacel.recycle();
		return objectCopy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The exact-class check keeps a subclass or another Request type from comparing equal even
		// when the base fields match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		InternationalPaymentCountriesListRequest other = (InternationalPaymentCountriesListRequest) obj;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With no fields of its own, the hash is just the base hash plus 1.
		return (super.hashCode() + result);
	}

	@Override
	public String toString() {
		return "InternationalPaymentCountriesListRequest []";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Only the base constructor reads here, so it must consume exactly what writeToParcel wrote
	 * through super.
	 */
	protected InternationalPaymentCountriesListRequest(Parcel in) {
		super(in);
	}

	public static final Creator<InternationalPaymentCountriesListRequest> CREATOR = new Creator<InternationalPaymentCountriesListRequest>() {
		@Override
		public InternationalPaymentCountriesListRequest createFromParcel(Parcel source) {
			return new InternationalPaymentCountriesListRequest(source);
		}

		@Override
		public InternationalPaymentCountriesListRequest[] newArray(int size) {
			return new InternationalPaymentCountriesListRequest[size];
		}
	};
}
