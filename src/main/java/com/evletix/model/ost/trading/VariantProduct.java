/*
 * Parcelable product type with no fields. writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so CREATOR produces an empty instance without moving the parcel position.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Variant product as sent by the service.
 */
public class VariantProduct implements Parcelable {

    public VariantProduct() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<VariantProduct> CREATOR = new Parcelable.Creator<VariantProduct>() {
        @Override
        public VariantProduct createFromParcel(Parcel source) {
            return new VariantProduct(source);
        }

        @Override
        public VariantProduct[] newArray(int size) {
            return new VariantProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty write. Any fields written here must be read back in the same order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected VariantProduct(Parcel in) {

    }
}
