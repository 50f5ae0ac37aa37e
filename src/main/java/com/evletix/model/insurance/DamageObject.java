/*
 * Parcelable model with no fields; it is parcelled as zero bytes and rebuilt by CREATOR via the
 * Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Damage object as sent by the service.
 */
public class DamageObject implements Parcelable {

    public DamageObject() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DamageObject> CREATOR = new Parcelable.Creator<DamageObject>() {
        @Override
        public DamageObject createFromParcel(Parcel source) {
            return new DamageObject(source);
        }

        @Override
        public DamageObject[] newArray(int size) {
            return new DamageObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the constructor below that reads nothing; new fields must be
     * written here and read there in one order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DamageObject(Parcel in) {

    }
}
