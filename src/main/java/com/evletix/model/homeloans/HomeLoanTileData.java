/*
 * Parcelable model with no fields, so it crosses a Parcel as zero bytes and CREATOR rebuilds it
 * via the protected Parcel constructor.
 */
package com.evletix.model.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Home loan tile data as sent by the service.
 */
public class HomeLoanTileData implements Parcelable {

    public HomeLoanTileData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<HomeLoanTileData> CREATOR = new Parcelable.Creator<HomeLoanTileData>() {
        @Override
        public HomeLoanTileData createFromParcel(Parcel source) {
            return new HomeLoanTileData(source);
        }

        @Override
        public HomeLoanTileData[] newArray(int size) {
            return new HomeLoanTileData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; added fields must be
     * written here and read there in one order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected HomeLoanTileData(Parcel in) {

    }
}
