package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wealth plan product as sent by the service.
 */
public class WealthPlanProduct implements Parcelable {

    public WealthPlanProduct() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<WealthPlanProduct> CREATOR = new Parcelable.Creator<WealthPlanProduct>() {
        @Override
        public WealthPlanProduct createFromParcel(Parcel source) {
            return new WealthPlanProduct(source);
        }

        @Override
        public WealthPlanProduct[] newArray(int size) {
            return new WealthPlanProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected WealthPlanProduct(Parcel in) {

    }
}
