/*
 * Enum of approval status codes that keeps the raw string it was read from and crosses a Parcel as
 * its ordinal, then that string. Each constant is one shared instance, so the string set last, by
 * Gson or by a Parcel, is what every holder sees.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of approval status codev1, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum ApprovalStatusCodeV1 implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<ApprovalStatusCodeV1> CREATOR = new Creator<ApprovalStatusCodeV1>() {
        public ApprovalStatusCodeV1 createFromParcel(Parcel source) {
            // With one constant, 0 is the only valid ordinal; any other int read here throws
            // ArrayIndexOutOfBoundsException.
            ApprovalStatusCodeV1 value = ApprovalStatusCodeV1.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public ApprovalStatusCodeV1[] newArray(int size) {
            return new ApprovalStatusCodeV1[size];
        }
    };
    private String originalValue;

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
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}
