package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ProductType implements OriginalValueHolder, Parcelable {
	OST(0), ASI(1), TFIA(2), IBTFIA(3), IBL(4), UNKNOWN_DEFAULT(-1);

	private String originalValue;

	private int code;

	ProductType(int code) {
		this.code = code;
	}

	/**
	 * Implementation of the {@link android.os.Parcelable#describeContents()}
	 * method
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getOriginalValue() {
		return originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	/**
	 * Implementation of the
	 * {@link android.os.Parcelable#writeToParcel(android.os.Parcel, int)} method
	 * which writes the ordinal and the original value to the
	 * {@link android.os.Parcel} object that is passed in
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The ordinal is written, not code, so the declaration order of the constants sets the
		// parcelled value. UNKNOWN_DEFAULT goes out as 5, not -1.
		out.writeInt(ordinal());
		out.writeString(originalValue);
	}

	public static final Creator<ProductType> CREATOR = new Creator<ProductType>() {
		@Override
		public ProductType createFromParcel(Parcel source) {
			// An int outside 0 to 5 throws ArrayIndexOutOfBoundsException. Enum constants are
			// shared, so setting originalValue here changes it for every holder of that constant.
			ProductType product = ProductType.values()[source.readInt()];
			product.setOriginalValue(source.readString());
			return product;
		}

		@Override
		public ProductType[] newArray(int size) {
			return new ProductType[size];
		}
	};
}
