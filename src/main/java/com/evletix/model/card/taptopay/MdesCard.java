/*
 * A stateless Parcelable: write and read are no-ops, so CREATOR always returns a fresh empty
 * instance.
 */
package com.evletix.model.card.taptopay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mdes card as sent by the service.
 */
public class MdesCard implements Parcelable {

    public MdesCard() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MdesCard> CREATOR = new Parcelable.Creator<MdesCard>() {
        @Override
        public MdesCard createFromParcel(Parcel source) {
            return new MdesCard(source);
        }

        @Override
        public MdesCard[] newArray(int size) {
            return new MdesCard[size];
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
     * Reads no bytes, in step with the empty writeToParcel.
     */
    protected MdesCard(Parcel in) {

    }
}
