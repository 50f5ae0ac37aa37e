/*
 * An empty Parcelable: both sides of the Parcel exchange are no-ops, and CREATOR builds a new
 * instance or a null-filled array.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Statement delivery details as sent by the service.
 */
public class StatementDeliveryDetails implements Parcelable {

    public StatementDeliveryDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<StatementDeliveryDetails> CREATOR = new Parcelable.Creator<StatementDeliveryDetails>() {
        @Override
        public StatementDeliveryDetails createFromParcel(Parcel source) {
            return new StatementDeliveryDetails(source);
        }

        @Override
        public StatementDeliveryDetails[] newArray(int size) {
            return new StatementDeliveryDetails[size];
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
     * Reads nothing, in step with writeToParcel; a field added to one side must be added to the
     * other in the same order.
     */
    protected StatementDeliveryDetails(Parcel in) {

    }
}
