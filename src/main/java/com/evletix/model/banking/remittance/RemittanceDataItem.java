/*
 * A Parcelable with no fields whose write and read are both empty, so a round trip through a
 * Parcel gives back a new blank instance.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Remittance data item as sent by the service.
 */
public class RemittanceDataItem implements Parcelable {

    public RemittanceDataItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<RemittanceDataItem> CREATOR = new Parcelable.Creator<RemittanceDataItem>() {
        @Override
        public RemittanceDataItem createFromParcel(Parcel source) {
            return new RemittanceDataItem(source);
        }

        @Override
        public RemittanceDataItem[] newArray(int size) {
            return new RemittanceDataItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the Parcel constructor reads nothing, and the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected RemittanceDataItem(Parcel in) {

    }
}
