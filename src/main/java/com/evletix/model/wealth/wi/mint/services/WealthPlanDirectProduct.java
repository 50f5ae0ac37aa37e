package com.evletix.model.wealth.wi.mint.services;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wealth plan direct product as sent by the service.
 */
public class WealthPlanDirectProduct implements Parcelable {

    public WealthPlanDirectProduct() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<WealthPlanDirectProduct> CREATOR = new Parcelable.Creator<WealthPlanDirectProduct>() {
        @Override
        public WealthPlanDirectProduct createFromParcel(Parcel source) {
            return new WealthPlanDirectProduct(source);
        }

        @Override
        public WealthPlanDirectProduct[] newArray(int size) {
            return new WealthPlanDirectProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected WealthPlanDirectProduct(Parcel in) {

    }
}
