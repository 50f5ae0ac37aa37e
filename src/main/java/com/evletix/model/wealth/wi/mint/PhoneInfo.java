/*
 * Parcelable type with no fields, so writeToParcel puts nothing into the Parcel and the Parcel
 * constructor reads nothing. An instance that crosses a Parcel comes back as a fresh empty object;
 * both methods must stay in step if fields appear.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Phone info as sent by the service.
 */
public class PhoneInfo implements Parcelable {

    public PhoneInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new Parcelable.Creator<PhoneInfo>() {
        @Override
        public PhoneInfo createFromParcel(Parcel source) {
            return new PhoneInfo(source);
        }

        @Override
        public PhoneInfo[] newArray(int size) {
            return new PhoneInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PhoneInfo(Parcel in) {

    }
}
