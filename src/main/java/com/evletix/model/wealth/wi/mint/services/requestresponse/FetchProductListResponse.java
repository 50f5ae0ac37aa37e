/*
 * Holds a list of products and a home currency code from a response and moves them through an
 * Android Parcel. getProducts creates the list on first use, and both writeToParcel and the Parcel
 * constructor go through it, so after a round trip the list is never null, at worst empty. equals,
 * hashCode and toString read the field directly and so see null until the list is created.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.mint.Product;

import java.util.ArrayList;

public class FetchProductListResponse implements Parcelable {

	/**
	 * Stays null until getProducts or the Parcel constructor creates it.
	 */
	@SerializedName("products")
	protected ArrayList<Product> products;
	@SerializedName("userHomeCurrencyCode")
	protected String userHomeCurrencyCode;

	// <editor-fold defaultstate="collapsed" desc="--- Constructor ---">
	/**
	 * Class constructor.
	 */
	public FetchProductListResponse() {
		super();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Getters/Setters ---">
	/**
	 * Return the value products, creating an empty list if none is set.
	 * 
	 * @return The products to return.
	 */
	public ArrayList<Product> getProducts() {
		// Lazy creation lets callers add to the returned list without a null check. The same
		// instance is returned each time, so changes made through it change this object.
		if (products == null) {
			products = new ArrayList<Product>();
		}
		return products;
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

		FetchProductListResponse other = (FetchProductListResponse) obj;

		if (products == null) {
			if (other.products != null) {
				return false;
			}
		}
		else if (!products.equals(other.products)) {
			return false;
		}

		if (userHomeCurrencyCode == null) {
			if (other.userHomeCurrencyCode != null) {
				return false;
			}
		}
		else if (!userHomeCurrencyCode.equals(other.userHomeCurrencyCode)) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;

		int hashCode = 1;

		// ArrayList.hashCode combines each Product's hash in order, so the same products in a
		// different order usually hash differently.
		hashCode = prime * hashCode + ((products == null) ? 0 : products.hashCode());

		hashCode = prime * hashCode + ((userHomeCurrencyCode == null) ? 0 : userHomeCurrencyCode.hashCode());

		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		return buffer.append("FetchProductListResponse [").append("products= ").append(products).append(", ")
				.append("userHomeCurrencyCode= ").append(userHomeCurrencyCode).append(']').toString();

	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Parcelable ---">

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel out, final int flags) {

		// Goes through the getter, so a null list is written as an empty one; writeTypedList
		// writes the size and then each product.
		out.writeTypedList(getProducts());

		out.writeString(userHomeCurrencyCode);

	}

	public static final Parcelable.Creator<FetchProductListResponse> CREATOR = new Parcelable.Creator<FetchProductListResponse>() {
		public FetchProductListResponse createFromParcel(final Parcel in) {
			return new FetchProductListResponse(in);
		}

		public FetchProductListResponse[] newArray(final int size) {
			return new FetchProductListResponse[size];
		}
	};

	/**
	 * Creates an instance from a parcel.
	 */
	protected FetchProductListResponse(final Parcel in) {

		// Fills the list created by getProducts, building each element with Product.CREATOR in the
		// order writeTypedList wrote them. This read must come before the currency string to match
		// the write order.
		in.readTypedList(getProducts(), Product.CREATOR);

		userHomeCurrencyCode = in.readString();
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
