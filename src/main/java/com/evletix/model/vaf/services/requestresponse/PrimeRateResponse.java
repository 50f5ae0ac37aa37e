/*
 * Response envelope that adds a single prime rate to Response's data. Equality, hashing, text and
 * parcelling each cover that value and then defer to Response.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * This class contains Prime Rate information.
 */
public class PrimeRateResponse extends Response implements Parcelable {

	@SerializedName("primeRate")
	protected double primeRate;


	public PrimeRateResponse() {
		// Default constructor
	}


	@Override // Object
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} // if
		if (obj == null) {
			return false;
		} // if
		if (getClass() != obj.getClass()) {
			return false;
		} // if

		PrimeRateResponse other = (PrimeRateResponse) obj;

		// Compares the two doubles with plain !=, so the rates must match exactly.
		if (primeRate != other.primeRate) {
			return false;
		} // if primeRate

		return super.equals(obj);
	}

	@Override // Object
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The cast drops the fraction, so 10.5 and 10.75 both contribute 10. Rates that differ
		// only after the decimal point get the same local hash, which is still consistent with
		// equals.
		result = prime * result + (int) primeRate;
		return result + super.hashCode();
	}

	@Override // Object
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("PrimeRateResponse");
		stringBuilder.append(" [");

		stringBuilder.append("primeRate= ");
		stringBuilder.append(primeRate);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override // Parcelable
	public int describeContents() {
		return 0;
	}

	@Override // Parcelable
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written as a raw double after Response's data, and the constructor reads it back from
		// the same position.
		dest.writeDouble(this.primeRate);
	}

	protected PrimeRateResponse(Parcel in) {
		super(in);
		this.primeRate = in.readDouble();
	}

	public static final Parcelable.Creator<PrimeRateResponse> CREATOR = new Parcelable.Creator<PrimeRateResponse>() {
		@Override
		public PrimeRateResponse createFromParcel(Parcel source) {
			return new PrimeRateResponse(source);
		}

		@Override
		public PrimeRateResponse[] newArray(int size) {
			return new PrimeRateResponse[size];
		}
	};
}
