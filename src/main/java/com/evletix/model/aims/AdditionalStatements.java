/*
 * Carries no fields. Both constructors leave the object empty and writeToParcel writes nothing, so
 * CREATOR rebuilds it through the Parcel constructor as a new empty object.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Additional statements as sent by the service.
 */
public class AdditionalStatements implements Parcelable {

    public AdditionalStatements() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AdditionalStatements> CREATOR = new Parcelable.Creator<AdditionalStatements>() {
        @Override
        public AdditionalStatements createFromParcel(Parcel source) {
            return new AdditionalStatements(source);
        }

        @Override
        public AdditionalStatements[] newArray(int size) {
            return new AdditionalStatements[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, so the Parcel constructor must read none; a read there would consume the
     * next value's data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AdditionalStatements(Parcel in) {

    }
}
