/*
 * Declares no fields, so parcelling writes nothing and CREATOR rebuilds a new, blank provider
 * through the protected constructor.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base prepaid provider as sent by the service.
 */
public class BasePrepaidProvider implements Parcelable {

    public BasePrepaidProvider() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BasePrepaidProvider> CREATOR = new Parcelable.Creator<BasePrepaidProvider>() {
        @Override
        public BasePrepaidProvider createFromParcel(Parcel source) {
            return new BasePrepaidProvider(source);
        }

        @Override
        public BasePrepaidProvider[] newArray(int size) {
            return new BasePrepaidProvider[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which keeps it in step with the Parcel constructor below. The two must
     * always agree on what is written and in which order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BasePrepaidProvider(Parcel in) {

    }
}
