/*
 * A field-less Parcelable whose empty write and read make every Parcel round trip return a new
 * blank instance.
 */
package com.evletix.model.card.priceless;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Priceless price variant as sent by the service.
 */
public class PricelessPriceVariant implements Parcelable {

    public PricelessPriceVariant() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PricelessPriceVariant> CREATOR = new Parcelable.Creator<PricelessPriceVariant>() {
        @Override
        public PricelessPriceVariant createFromParcel(Parcel source) {
            return new PricelessPriceVariant(source);
        }

        @Override
        public PricelessPriceVariant[] newArray(int size) {
            return new PricelessPriceVariant[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Consumes no bytes; a field written in writeToParcel would have to be read here in the same
     * order.
     */
    protected PricelessPriceVariant(Parcel in) {

    }
}
