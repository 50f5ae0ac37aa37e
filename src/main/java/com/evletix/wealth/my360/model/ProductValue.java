/*
 * Mutable pair of initial and current values, both kept as strings. It has value-based equality
 * and Parcel support so it can be passed between Android components. Either value may be null:
 * equals treats two nulls as equal, and hashCode maps null to 0.
 */
package com.evletix.wealth.my360.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductValue implements Parcelable {

    private String initialValue;
    private String currentValue;

    public ProductValue() {
    }

    public ProductValue(final String initialValue, final String currentValue) {
        this.initialValue = initialValue;
        this.currentValue = currentValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getInitialValue() {
        return initialValue;
    }

    /**
     * Both setters change equality and hash, so the object should not be changed while it is
     * stored in a hash-based collection.
     */
    public void setCurrentValue(final String currentValue) {
        this.currentValue = currentValue;
    }

    public void setInitialValue(final String initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductValue that = (ProductValue) o;

        if (initialValue != null ? !initialValue.equals(that.initialValue) : that.initialValue != null)
            return false;
        return currentValue != null ? currentValue.equals(that.currentValue) : that.currentValue == null;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the multiplier 31. For example, when both values are null
        // the result is 31 * 0 + 0 = 0.
        int result = initialValue != null ? initialValue.hashCode() : 0;
        result = 31 * result + (currentValue != null ? currentValue.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes initialValue and then currentValue; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.initialValue);
        dest.writeString(this.currentValue);
    }

    protected ProductValue(Parcel in) {
        this.initialValue = in.readString();
        this.currentValue = in.readString();
    }

    public static final Parcelable.Creator<ProductValue> CREATOR = new Parcelable.Creator<ProductValue>() {
        @Override
        public ProductValue createFromParcel(Parcel source) {
            return new ProductValue(source);
        }

        @Override
        public ProductValue[] newArray(int size) {
            return new ProductValue[size];
        }
    };
}
