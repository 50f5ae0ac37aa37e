/*
 * Parcelable model with no fields; an instance goes into a Parcel as zero bytes and CREATOR
 * rebuilds it through the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Banking details as sent by the service.
 */
public class BankingDetails implements Parcelable {

    public BankingDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BankingDetails> CREATOR = new Parcelable.Creator<BankingDetails>() {
        @Override
        public BankingDetails createFromParcel(Parcel source) {
            return new BankingDetails(source);
        }

        @Override
        public BankingDetails[] newArray(int size) {
            return new BankingDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; any new field must be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BankingDetails(Parcel in) {

    }
}
