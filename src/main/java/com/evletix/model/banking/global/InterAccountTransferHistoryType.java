/*
 * One-constant enum that also keeps the raw service text in originalValue and carries both through
 * a Parcel. writeToParcel puts the ordinal first and the string second, and CREATOR reads them
 * back in that same order.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of inter account transfer history type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum InterAccountTransferHistoryType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<InterAccountTransferHistoryType> CREATOR = new Creator<InterAccountTransferHistoryType>() {
        public InterAccountTransferHistoryType createFromParcel(Parcel source) {
            // Ordinal 0 maps back to UNKNOWN_DEFAULT through values(). Because there is only one
            // constant, any other int read here throws ArrayIndexOutOfBoundsException.
            InterAccountTransferHistoryType value = InterAccountTransferHistoryType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public InterAccountTransferHistoryType[] newArray(int size) {
            return new InterAccountTransferHistoryType[size];
        }
    };
    /**
     * This field lives on the single shared constant, so any setOriginalValue call, including the
     * one in createFromParcel, changes what every reference to UNKNOWN_DEFAULT returns.
     */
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
