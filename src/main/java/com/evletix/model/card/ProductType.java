/*
 * Enum of three product kinds plus UNKNOWN_DEFAULT. Each constant can carry an originalValue
 * string, which is sent through a Parcel together with the constant's position.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ProductType implements OriginalValueHolder, Parcelable {

	WEALTH_CLIENT(0), INVESTMENT_CLIENT(1), PRIVATE_CLIENT(2), UNKNOWN_DEFAULT(-1);

    private int value;
	/**
	 * Stored on the enum constant itself, which is a single shared instance. Setting it on one
	 * reference changes it for every holder of that constant.
	 */
	private String originalValue;

    private ProductType(int value) {
        this.value = value;
    }

	@Override
	public String getOriginalValue() {
		return this.originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is written, not value. A Parcel written before the constants are reordered
        // would be read back as a different constant.
        dest.writeInt(ordinal());
		dest.writeString(this.originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductType> CREATOR = new Creator<ProductType>() {

        @Override
        public ProductType createFromParcel(Parcel source) {
            // Looks up the constant by ordinal, so UNKNOWN_DEFAULT comes back at index 3 and its
            // -1 value is not used. The originalValue read from the Parcel replaces whatever that
            // shared constant held before.
            ProductType result = ProductType.values()[source.readInt()];
			result.setOriginalValue(source.readString());
			return result;
        }

        @Override
        public ProductType[] newArray(int size) {
            return new ProductType[size];
        }

    };
}
