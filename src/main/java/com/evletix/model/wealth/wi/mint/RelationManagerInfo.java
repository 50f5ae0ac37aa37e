/*
 * Parcelable type without fields: writeToParcel leaves the Parcel untouched and the Parcel
 * constructor consumes nothing. Any copy passed through a Parcel is therefore just a new empty
 * instance, and the two methods must change together.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Relation manager info as sent by the service.
 */
public class RelationManagerInfo implements Parcelable {

    public RelationManagerInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<RelationManagerInfo> CREATOR = new Parcelable.Creator<RelationManagerInfo>() {
        @Override
        public RelationManagerInfo createFromParcel(Parcel source) {
            return new RelationManagerInfo(source);
        }

        @Override
        public RelationManagerInfo[] newArray(int size) {
            return new RelationManagerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected RelationManagerInfo(Parcel in) {

    }
}
