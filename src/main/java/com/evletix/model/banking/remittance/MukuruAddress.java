/*
 * Remittance address model with no fields. Parcelling writes nothing and unparcelling reads
 * nothing, so CREATOR yields a fresh blank instance.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mukuru address as sent by the service.
 */
public class MukuruAddress implements Parcelable {

    public MukuruAddress() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<MukuruAddress> CREATOR = new Parcelable.Creator<MukuruAddress>() {
        @Override
        public MukuruAddress createFromParcel(Parcel source) {
            return new MukuruAddress(source);
        }

        @Override
        public MukuruAddress[] newArray(int size) {
            return new MukuruAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writer and reader must stay in step on count and order; both handle zero fields today.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MukuruAddress(Parcel in) {

    }
}
