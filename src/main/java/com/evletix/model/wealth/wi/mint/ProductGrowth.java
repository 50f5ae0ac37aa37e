package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Product growth as sent by the service.
 */
public class ProductGrowth implements Parcelable {

    public ProductGrowth() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ProductGrowth> CREATOR = new Parcelable.Creator<ProductGrowth>() {
        @Override
        public ProductGrowth createFromParcel(Parcel source) {
            return new ProductGrowth(source);
        }

        @Override
        public ProductGrowth[] newArray(int size) {
            return new ProductGrowth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ProductGrowth(Parcel in) {

    }
}
