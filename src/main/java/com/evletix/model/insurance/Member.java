/*
 * Parcelable model with no fields; it is parcelled as zero bytes and rebuilt by CREATOR.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Member as sent by the service.
 */
public class Member implements Parcelable {

    public Member() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Member> CREATOR = new Parcelable.Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; any added field must keep one write
     * and read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Member(Parcel in) {

    }
}
