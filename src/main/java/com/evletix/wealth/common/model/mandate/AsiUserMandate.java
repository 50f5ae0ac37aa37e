/*
 * Parcelable value that holds three integer codes for a user mandate and compares them by value.
 * equals and hashCode both use exactly those three codes, so equal mandates always share a hash.
 * The parcel stores the codes in the same order the constructor reads them.
 */
package com.evletix.wealth.common.model.mandate;

import android.os.Parcel;
import android.os.Parcelable;

public class AsiUserMandate implements Parcelable {

    public static final Creator<AsiUserMandate> CREATOR = new Creator<AsiUserMandate>() {
        @Override
        public AsiUserMandate createFromParcel(Parcel in) {
            return new AsiUserMandate(in);
        }

        @Override
        public AsiUserMandate[] newArray(int size) {
            return new AsiUserMandate[size];
        }
    };
    private int typeCode;
    private int statusCode;
    private int channelCode;

    protected AsiUserMandate(Parcel in) {
        typeCode = in.readInt();
        statusCode = in.readInt();
        channelCode = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so an instance of a subclass never
        // equals a plain AsiUserMandate.
        if (o == null || getClass() != o.getClass()) return false;

        AsiUserMandate that = (AsiUserMandate) o;

        if (typeCode != that.typeCode) return false;
        if (statusCode != that.statusCode) return false;
        return channelCode == that.channelCode;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash; for example, codes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        int result = typeCode;
        result = 31 * result + statusCode;
        result = 31 * result + channelCode;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeCode);
        dest.writeInt(statusCode);
        dest.writeInt(channelCode);
    }
}
