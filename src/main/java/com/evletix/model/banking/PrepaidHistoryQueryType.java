/*
 * Enumerates kinds of prepaid history query, each tied to an int code, and each constant also
 * carries a settable original string. A constant crosses a Parcel as its ordinal followed by that
 * string.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum PrepaidHistoryQueryType implements OriginalValueHolder, Parcelable {
    PRE_SIGNIN_HISTORY(0), FULL_HISTORY(1), AGGREGATED_SUMMARY(2), UNKNOWN_DEFAULT(-1);

    private int code;
    /**
     * Lives on the enum constant, which is one shared instance. A value set through any reference
     * is therefore seen through every other reference to that constant.
     */
    private String originalValue;

    /**
     * Instantiates a new prepaid history query type.
     */
    private PrepaidHistoryQueryType(int code) {
        this.code = code;
    }

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not code, so UNKNOWN_DEFAULT goes out as 3 rather than -1.
        // Reordering the constants changes which constant a written number decodes to.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }

    public static final Parcelable.Creator<PrepaidHistoryQueryType> CREATOR = new Parcelable.Creator<PrepaidHistoryQueryType>() {
        public PrepaidHistoryQueryType createFromParcel(Parcel in) {
            // Indexes values() by the ordinal that was read; a number outside 0 to 3 throws
            // ArrayIndexOutOfBoundsException. The string read next replaces the shared constant's
            // originalValue.
            PrepaidHistoryQueryType queryType = PrepaidHistoryQueryType.values()[in.readInt()];
            queryType.setOriginalValue(in.readString());
            return queryType;
        }

        public PrepaidHistoryQueryType[] newArray(int size) {
            return new PrepaidHistoryQueryType[size];
        }
    };
}
