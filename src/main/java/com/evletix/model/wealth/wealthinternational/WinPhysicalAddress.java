/*
 * Defines a WinPhysicalAddress model with no fields, so it holds no address values from JSON or a
 * Parcel. CREATOR makes instances through the protected Parcel constructor, which reads nothing.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Win physical address as sent by the service.
 */
public class WinPhysicalAddress implements Parcelable {

    public WinPhysicalAddress() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<WinPhysicalAddress> CREATOR = new Parcelable.Creator<WinPhysicalAddress>() {
        @Override
        public WinPhysicalAddress createFromParcel(Parcel source) {
            return new WinPhysicalAddress(source);
        }

        @Override
        public WinPhysicalAddress[] newArray(int size) {
            return new WinPhysicalAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected WinPhysicalAddress(Parcel in) {

    }
}
