/*
 * Parcelable model with no fields; an instance is parcelled as zero bytes and rebuilt by CREATOR
 * through the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Building claim as sent by the service.
 */
public class BuildingClaim implements Parcelable {

    public BuildingClaim() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BuildingClaim> CREATOR = new Parcelable.Creator<BuildingClaim>() {
        @Override
        public BuildingClaim createFromParcel(Parcel source) {
            return new BuildingClaim(source);
        }

        @Override
        public BuildingClaim[] newArray(int size) {
            return new BuildingClaim[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the constructor below that reads nothing; new fields need a write
     * here and a read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BuildingClaim(Parcel in) {

    }
}
