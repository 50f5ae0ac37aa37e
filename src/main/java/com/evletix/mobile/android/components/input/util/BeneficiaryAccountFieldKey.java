package com.evletix.mobile.android.components.input.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BeneficiaryAccountFieldKey enum class to be used to distinguish the
 * beneficiary account fields. Created with a code; a field value can be set on each key.
 *
 */
public enum BeneficiaryAccountFieldKey implements Parcelable {

    IBAN(0),
    SORT_BRANCH(1),
    SWIFT(2),
    ACCOUNT(3),
    UNKNOWN_DEFAULT(-1);


    /**
     * code is stored but never written to a parcel.
     */
    private int code;

    /**
     * An enum constant is a single shared instance, so this value is seen by every holder of the
     * key, and each unparcel overwrites it.
     */
    private String fieldValue;

    BeneficiaryAccountFieldKey(int code) {
        this.code = code;
    }

    /**
     * Set the value of the field
     *
     * @param fieldValue the value
     */
    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is written, not code, so UNKNOWN_DEFAULT goes out as 4, not -1. Reordering
        // the constants changes what existing parcels decode to.
        dest.writeInt(this.ordinal());
        dest.writeString(this.fieldValue);
    }

    public static final Creator<BeneficiaryAccountFieldKey> CREATOR = new Creator<BeneficiaryAccountFieldKey>() {
        @Override
        public BeneficiaryAccountFieldKey createFromParcel(Parcel source) {
            int position = source.readInt();
            // An ordinal outside 0..4 throws ArrayIndexOutOfBoundsException. The reads must follow
            // the write order: int first, then string.
            BeneficiaryAccountFieldKey value = BeneficiaryAccountFieldKey.values()[position];
            value.setFieldValue(source.readString());
            return value;
        }

        @Override
        public BeneficiaryAccountFieldKey[] newArray(int size) {
            return new BeneficiaryAccountFieldKey[size];
        }
    };
}
