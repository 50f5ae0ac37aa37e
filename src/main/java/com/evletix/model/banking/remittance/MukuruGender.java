/*
 * Single-constant enum carrying the raw service text alongside the constant. writeToParcel emits
 * the ordinal and then originalValue, and CREATOR reads them back in that order to restore both.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of mukuru gender, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum MukuruGender implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<MukuruGender> CREATOR = new Creator<MukuruGender>() {
        public MukuruGender createFromParcel(Parcel source) {
            // Ordinal 0 resolves to UNKNOWN_DEFAULT. Any other int read here overruns the
            // one-element values() array and throws.
            MukuruGender value = MukuruGender.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public MukuruGender[] newArray(int size) {
            return new MukuruGender[size];
        }
    };
    /**
     * Shared by all uses of the constant, so the most recent setOriginalValue wins everywhere.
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
