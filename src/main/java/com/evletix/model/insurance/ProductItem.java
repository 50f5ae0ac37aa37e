/*
 * Parcelable model with no fields; an instance goes into a Parcel as zero bytes and CREATOR
 * rebuilds it via the Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Product item as sent by the service.
 */
public class ProductItem implements Parcelable {

    public ProductItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ProductItem> CREATOR = new Parcelable.Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel source) {
            return new ProductItem(source);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the constructor below that reads nothing; added fields must keep
     * one write and read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ProductItem(Parcel in) {

    }
}
