/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * ITTContactDetails.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Itt contact details as sent by the service.
 */
public class ITTContactDetails implements Parcelable {

    public ITTContactDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ITTContactDetails> CREATOR = new Parcelable.Creator<ITTContactDetails>() {
        @Override
        public ITTContactDetails createFromParcel(Parcel source) {
            return new ITTContactDetails(source);
        }

        @Override
        public ITTContactDetails[] newArray(int size) {
            return new ITTContactDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the protected Parcel constructor below; any added field must be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ITTContactDetails(Parcel in) {

    }
}
