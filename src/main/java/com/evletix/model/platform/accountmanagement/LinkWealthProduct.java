package com.evletix.model.platform.accountmanagement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Link wealth product as sent by the service.
 */
public class LinkWealthProduct implements Parcelable {

    public LinkWealthProduct() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<LinkWealthProduct> CREATOR = new Parcelable.Creator<LinkWealthProduct>() {
        @Override
        public LinkWealthProduct createFromParcel(Parcel source) {
            return new LinkWealthProduct(source);
        }

        @Override
        public LinkWealthProduct[] newArray(int size) {
            return new LinkWealthProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected LinkWealthProduct(Parcel in) {

    }
}
