/*
 * A Parcelable with no fields; flattening it writes no bytes, and CREATOR restores it by calling a
 * constructor that reads none.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card delivery details as sent by the service.
 */
public class CardDeliveryDetails implements Parcelable {

    public CardDeliveryDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CardDeliveryDetails> CREATOR = new Parcelable.Creator<CardDeliveryDetails>() {
        @Override
        public CardDeliveryDetails createFromParcel(Parcel source) {
            return new CardDeliveryDetails(source);
        }

        @Override
        public CardDeliveryDetails[] newArray(int size) {
            return new CardDeliveryDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // There are no file descriptors to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reading nothing here leaves the Parcel position unchanged, which matches the empty
     * writeToParcel.
     */
    protected CardDeliveryDetails(Parcel in) {

    }
}
