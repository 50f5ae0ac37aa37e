/*
 * Carries a currency and a product id as a request message on top of the inherited Request state,
 * and moves that data through an Android Parcel. The parcel methods write and read the parent's
 * state first and then the two strings in the same order. getObjectCopy reuses that pair of
 * methods to clone the object. equals and hashCode combine these two fields with the parent's
 * result.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * The FetchProductDetailsRequest class provides the model object for the fetch product details request.
 */
public class FetchProductDetailsRequest extends Request implements Parcelable {

	@SerializedName("currency")
	protected String currency;
	@SerializedName("productId")
	protected String productId;

	// <editor-fold defaultstate="collapsed" desc="--- Constructor ---">
	/**
	 * Default Constructor.
	 */
	public FetchProductDetailsRequest() {
		super();
	}

	/**
	 * Class constructor.
	 */
	public FetchProductDetailsRequest(final String currency, final String productId) {
		// Either value may be null, and equals, hashCode and the parcel methods each handle a null
		// string.
		super();
		this.currency = currency;
		this.productId = productId;
	}

	/**
	 * Get a copy of this object.
	 * 
	 * @return a copy of this object made through a parcel.
	 */
	@Override
	public FetchProductDetailsRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		// Flags 0 asks for no special write behaviour, so the parcel holds exactly what the Parcel
		// constructor below expects to read.
		writeToParcel(parcel, 0);
		// Rewinds to the start so createFromParcel reads from the first byte written, not from the
		// end of the data.
		parcel.setDataPosition(0);
		FetchProductDetailsRequest ret = FetchProductDetailsRequest.CREATOR.createFromParcel(parcel);
		// The pooled parcel is released only after createFromParcel has read everything into ret,
		// which no longer depends on it.
		parcel.recycle();
		return ret;
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Object Methods ---">

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		FetchProductDetailsRequest other = (FetchProductDetailsRequest) obj;

		if (currency == null) {
			if (other.currency != null) {
				return false;
			}
		}
		else if (!currency.equals(other.currency)) {
			return false;
		}

		if (productId == null) {
			if (other.productId != null) {
				return false;
			}
		}
		else if (!productId.equals(other.productId)) {
			return false;
		}

		// Reached only when both own fields match, so the parent's state decides the final result.
		return super.equals(obj);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;

		int hashCode = 1;

		hashCode = prime * hashCode + ((currency == null) ? 0 : currency.hashCode());

		hashCode = prime * hashCode + ((productId == null) ? 0 : productId.hashCode());

		// The parent's hash is added rather than folded in with the prime, so a change in
		// inherited state still changes the result, mirroring the super.equals call.
		return hashCode + super.hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		return buffer.append("FetchProductDetailsRequest [").append("currency= ").append(currency).append(", ")
				.append("productId= ").append(productId).append(']').toString();

	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Parcelable ---">

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		// Parent state goes first because the Parcel constructor calls super(in) before reading
		// its own fields, and the two orders must stay in step.
		super.writeToParcel(out, flags);

		out.writeString(currency);

		out.writeString(productId);

	}

	public static final Parcelable.Creator<FetchProductDetailsRequest> CREATOR = new Parcelable.Creator<FetchProductDetailsRequest>() {
		public FetchProductDetailsRequest createFromParcel(final Parcel in) {
			return new FetchProductDetailsRequest(in);
		}

		public FetchProductDetailsRequest[] newArray(final int size) {
			return new FetchProductDetailsRequest[size];
		}
	};

	/**
	 * Creates an instance from a parcel.
	 */
	protected FetchProductDetailsRequest(final Parcel in) {
		super(in);

		currency = in.readString();

		productId = in.readString();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	// </editor-fold>
}
