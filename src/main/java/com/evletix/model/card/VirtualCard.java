/*
 * A field-less Parcelable whose empty write and read mean CREATOR always builds a fresh, blank
 * object.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Virtual card as sent by the service.
 */
public class VirtualCard implements Parcelable {

    public VirtualCard() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<VirtualCard> CREATOR = new Parcelable.Creator<VirtualCard>() {
        @Override
        public VirtualCard createFromParcel(Parcel source) {
            return new VirtualCard(source);
        }

        @Override
        public VirtualCard[] newArray(int size) {
            return new VirtualCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the Parcel constructor must stay equally empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected VirtualCard(Parcel in) {

    }
}
