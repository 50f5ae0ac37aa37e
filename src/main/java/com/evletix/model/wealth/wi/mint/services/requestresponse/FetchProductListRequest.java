/*
 * Carries currency, product id and view strings as a request message on top of the inherited
 * Request state. Callers build it empty and fill currency and view through the setters. The parcel
 * methods write and read the parent state first and then the three strings in one order, and
 * getObjectCopy clones the object through that pair. equals and hashCode combine the three fields
 * with the parent's result.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FetchProductListRequest extends Request implements Parcelable {

	@SerializedName("currency")
	protected String currency;
	@SerializedName("productId")
	protected String productId;
	/**
	 * The value isn't checked here; null is allowed and each method in this class handles it.
	 */
	@SerializedName("view")
	protected String view;

	// <editor-fold defaultstate="collapsed" desc="--- Constructor ---">
	/**
	 * Default Constructor.
	 */
	public FetchProductListRequest() {
		super();
	}

	/**
	 * Get a copy of this object.
	 * 
	 * @return a copy of this object made through a parcel.
	 */
	@Override
	public FetchProductListRequest getObjectCopy() {
		// Copies the object by writing to a pooled parcel, rewinding and reading back, so the copy
		// carries exactly the fields the parcel methods handle.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		// Without the rewind, the read would start at the end of the written data.
		parcel.setDataPosition(0);
		FetchProductListRequest ret = FetchProductListRequest.CREATOR.createFromParcel(parcel);
		// The parcel returns to the pool only after createFromParcel has read from it.
		parcel.recycle();
		return ret;
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Setters ---">

	/**
	 * Set the value currency.
	 * 
	 * @param currency The value to set.
	 */
	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	/**
	 * Set the value view.
	 * 
	 * @param view The value to set.
	 */
	public void setView(final String view) {
		this.view = view;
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

		FetchProductListRequest other = (FetchProductListRequest) obj;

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

		if (view == null) {
			if (other.view != null) {
				return false;
			}
		}
		else if (!view.equals(other.view)) {
			return false;
		}

		// Reached only when all three own fields match, so the parent's state decides the final
		// result.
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

		hashCode = prime * hashCode + ((view == null) ? 0 : view.hashCode());

		// Adding the parent's hash brings inherited state into the result, mirroring the
		// super.equals call.
		return hashCode + super.hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		return buffer.append("FetchProductListRequest [").append("currency= ").append(currency).append(", ")
				.append("productId= ").append(productId).append(", ").append("view= ").append(view).append(']')
				.toString();

	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Parcelable ---">

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		// Writes the parent state first, then currency, productId and view. The Parcel constructor
		// reads them in this same order, starting with super(in).
		super.writeToParcel(out, flags);

		out.writeString(currency);

		out.writeString(productId);

		out.writeString(view);

	}

	public static final Parcelable.Creator<FetchProductListRequest> CREATOR = new Parcelable.Creator<FetchProductListRequest>() {
		public FetchProductListRequest createFromParcel(final Parcel in) {
			return new FetchProductListRequest(in);
		}

		public FetchProductListRequest[] newArray(final int size) {
			return new FetchProductListRequest[size];
		}
	};

	/**
	 * Creates an instance from a parcel.
	 */
	protected FetchProductListRequest(final Parcel in) {
		// This call must stay first so the parent consumes exactly what its writeToParcel wrote
		// before the three strings are read.
		super(in);

		currency = in.readString();

		productId = in.readString();

		view = in.readString();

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
