/*
 * Holds a product key, description, availability and pending flag. It is Parcelable so product
 * lists can travel in a Bundle, as LinkProductsFragment does. available is never set by the public
 * constructor and stays true.
 */
package com.evletix.mobile.android.platform.link;

import android.os.Parcel;
import android.os.Parcelable;

public class Product implements Parcelable {
	private String productKey;
	private boolean available = true;
	private String description;
	private boolean pending;

	public String getProductKey() {
		return productKey;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in a fixed order with booleans as 1 or 0, and the Parcel constructor
		// reads them back in the same order.
		dest.writeString(productKey);
		dest.writeInt(available ? 1 : 0);
		dest.writeString(description);
		dest.writeInt(pending ? 1 : 0);
	}

	public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
		public Product createFromParcel(Parcel in) {
			return new Product(in);
		}

		public Product[] newArray(int size) {
			return new Product[size];
		}
	};

	public Product(String productKey, String description, boolean pending) {
		this.productKey = productKey;
		this.description = description;
		this.pending = pending;
	}

	@SuppressWarnings("WeakerAccess")
	private Product(Parcel in) {
		productKey = in.readString();
		available = in.readInt() == 1;
		description = in.readString();
		pending = in.readInt() == 1;
	}
}
