/*
 * Defines an estate info model with no fields. CREATOR turns a Parcel into a fresh instance
 * through the protected constructor, and writeToParcel writes nothing for that constructor to read
 * back.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Estate info as sent by the service.
 */
public class EstateInfo implements Parcelable {

    public EstateInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<EstateInfo> CREATOR = new Parcelable.Creator<EstateInfo>() {
        @Override
        public EstateInfo createFromParcel(Parcel source) {
            return new EstateInfo(source);
        }

        @Override
        public EstateInfo[] newArray(int size) {
            return new EstateInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected EstateInfo(Parcel in) {

    }
}
