/*
 * Enumerates trigger statuses, each able to carry the raw text it was parsed from, and sends them
 * across Android parcels as the ordinal plus that text.
 */
package com.evletix.model.ost.marketwatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

import lombok.Getter;
import lombok.Setter;

public enum TriggerStatus implements OriginalValueHolder, Parcelable {

    AUDIT(0), PENDING(1), COMPLETED(2), FAILED(3), UNKNOWN_DEFAULT(-1);

    @Getter
    @Setter
    private String originalValue;

    private int code;

    private TriggerStatus(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is written, not code, so FAILED goes out as 3 and UNKNOWN_DEFAULT as 4, not
        // -1.
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TriggerStatus> CREATOR = new Parcelable.Creator<TriggerStatus>() {
        public TriggerStatus createFromParcel(Parcel in) {
            // Indexing values() needs the same constant order as the writer. The text is set on
            // the shared constant itself, so every holder of that constant sees it.
            TriggerStatus type = TriggerStatus.values()[in.readInt()];
            type.setOriginalValue(in.readString());
            return type;
        }

        public TriggerStatus[] newArray(int size) {
            return new TriggerStatus[size];
        }
    };
}
