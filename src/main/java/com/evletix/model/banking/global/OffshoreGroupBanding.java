/*
 * Holds no state. Parcelling writes nothing and unparcelling reads nothing, so an instance passed
 * through a Parcel arrives as a fresh empty object.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Offshore group banding as sent by the service.
 */
public class OffshoreGroupBanding implements Parcelable {

    public OffshoreGroupBanding() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<OffshoreGroupBanding> CREATOR = new Parcelable.Creator<OffshoreGroupBanding>() {
        @Override
        public OffshoreGroupBanding createFromParcel(Parcel source) {
            return new OffshoreGroupBanding(source);
        }

        @Override
        public OffshoreGroupBanding[] newArray(int size) {
            return new OffshoreGroupBanding[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writer and reader must agree on field count and order; both currently handle zero fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected OffshoreGroupBanding(Parcel in) {

    }
}
