/*
 * A Parcelable with no fields, so writing and reading a Parcel do nothing and CREATOR returns a
 * new blank object.
 */
package com.evletix.model.card.deliverydetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card delivery detail as sent by the service.
 */
public class CardDeliveryDetail implements Parcelable {

    public CardDeliveryDetail() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CardDeliveryDetail> CREATOR = new Parcelable.Creator<CardDeliveryDetail>() {
        @Override
        public CardDeliveryDetail createFromParcel(Parcel source) {
            return new CardDeliveryDetail(source);
        }

        @Override
        public CardDeliveryDetail[] newArray(int size) {
            return new CardDeliveryDetail[size];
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
     * Consumes no bytes, in step with the empty writeToParcel; both must keep the same field
     * order.
     */
    protected CardDeliveryDetail(Parcel in) {

    }
}
