/*
 * Holds no state but still implements Parcelable. CREATOR builds instances through the protected
 * Parcel constructor, which reads nothing, to match a writeToParcel that writes nothing.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enquire schedule prepaid data as sent by the service.
 */
public class EnquireSchedulePrepaidData implements Parcelable {

    public EnquireSchedulePrepaidData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<EnquireSchedulePrepaidData> CREATOR = new Parcelable.Creator<EnquireSchedulePrepaidData>() {
        @Override
        public EnquireSchedulePrepaidData createFromParcel(Parcel source) {
            // The constructor consumes no data, so the source parcel's read position is left where
            // it was for whatever follows.
            return new EnquireSchedulePrepaidData(source);
        }

        @Override
        public EnquireSchedulePrepaidData[] newArray(int size) {
            return new EnquireSchedulePrepaidData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected EnquireSchedulePrepaidData(Parcel in) {

    }
}
