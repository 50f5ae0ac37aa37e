/*
 * Parcelable model with no fields; it goes into a Parcel as zero bytes and CREATOR rebuilds it
 * through the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fulfillment member as sent by the service.
 */
public class FulfillmentMember implements Parcelable {

    public FulfillmentMember() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FulfillmentMember> CREATOR = new Parcelable.Creator<FulfillmentMember>() {
        @Override
        public FulfillmentMember createFromParcel(Parcel source) {
            return new FulfillmentMember(source);
        }

        @Override
        public FulfillmentMember[] newArray(int size) {
            return new FulfillmentMember[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; a field added later must
     * be written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected FulfillmentMember(Parcel in) {

    }
}
