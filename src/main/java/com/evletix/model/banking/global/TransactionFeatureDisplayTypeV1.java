/*
 * Enumerates how a transaction feature is displayed, keeping the raw source value and crossing
 * Parcels by ordinal.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum TransactionFeatureDisplayTypeV1 implements OriginalValueHolder, Parcelable {

    NotVisible(0),
    Disabled(1),
    NotAllowed(2),
    Default(3),
    /**
     * Code -1 but ordinal 4; only the ordinal reaches the parcel, so inserting a constant before
     * it changes how an existing parcel decodes.
     */
    UNKNOWN_DEFAULT(-1);

    private int code;

    /**
     * Held once per constant, so a later setOriginalValue replaces it for every holder of that
     * constant.
     */
    private String originalValue;

    private TransactionFeatureDisplayTypeV1(final int code) {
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

    /* Parcelable implementation */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Parcelable.Creator<TransactionFeatureDisplayTypeV1> CREATOR = new Parcelable.Creator<TransactionFeatureDisplayTypeV1>() {
        @Override
        public TransactionFeatureDisplayTypeV1 createFromParcel(final Parcel in) {
            // The read int indexes values(), so it must lie between 0 and 4; the original value
            // follows it in the stream.
            TransactionFeatureDisplayTypeV1 type = TransactionFeatureDisplayTypeV1.values()[in.readInt()];
            type.setOriginalValue(in.readString());
            return type;
        }

        @Override
        public TransactionFeatureDisplayTypeV1[] newArray(final int size) {
            return new TransactionFeatureDisplayTypeV1[size];
        }
    };
}
