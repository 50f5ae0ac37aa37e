/*
 * Has no fields: the parcel write adds nothing and the Parcel constructor reads nothing, so a
 * round trip yields a fresh, empty instance.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Customer info as sent by the service.
 */
public class CustomerInfo implements Parcelable {

    public CustomerInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CustomerInfo> CREATOR = new Parcelable.Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel source) {
            return new CustomerInfo(source);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added needs a matching write here and a read in the Parcel constructor, in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CustomerInfo(Parcel in) {

    }
}
