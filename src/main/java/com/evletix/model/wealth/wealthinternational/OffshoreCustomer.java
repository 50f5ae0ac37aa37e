/*
 * Defines an offshore customer model with no fields. CREATOR makes a fresh instance from a Parcel
 * through the protected constructor, which reads nothing, in step with writeToParcel writing
 * nothing.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Offshore customer as sent by the service.
 */
public class OffshoreCustomer implements Parcelable {

    public OffshoreCustomer() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<OffshoreCustomer> CREATOR = new Parcelable.Creator<OffshoreCustomer>() {
        @Override
        public OffshoreCustomer createFromParcel(Parcel source) {
            return new OffshoreCustomer(source);
        }

        @Override
        public OffshoreCustomer[] newArray(int size) {
            return new OffshoreCustomer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected OffshoreCustomer(Parcel in) {

    }
}
