/*
 * Enumerates card status values, each paired with an integer code, and carries a mutable
 * original-value string through OriginalValueHolder. Parceling writes the constant's ordinal and
 * then the original value, and CREATOR reverses that.
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum CardStatus implements OriginalValueHolder, Parcelable {
   
    FCH(0),
    SS(1),
    SF(2),
    XS(3),
    VG(4),
    TT(5),
    A(6),
    H(7),
    I(8),
    W(9),
    D(10),
    CO(11),
    COR(12),
    CE(13),
    CD(14),
    UNKNOWN_DEFAULT(-1);

    /**
     * Enum constants are singletons, so a value set here, including one set by createFromParcel,
     * is seen by every reference to that constant.
     */
    private String originalValue;
    private int code;

    private CardStatus(int code) {
        this.code = code;
    }

    @Override
    public String getOriginalValue() {
        return this.originalValue;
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
        // Writes the ordinal, not the code, so reordering the constants changes what an existing
        // parcel decodes to.
        dest.writeInt(this.ordinal());
        dest.writeString(originalValue);
    }

    public static final Creator<CardStatus> CREATOR = new Creator<CardStatus>() {
        
        @Override
        public CardStatus createFromParcel(Parcel in) {
            // values() is indexed by ordinal, so UNKNOWN_DEFAULT is read back from 15, not from
            // its code of -1.
            CardStatus obj = CardStatus.values()[in.readInt()];
            obj.setOriginalValue(in.readString());
            return obj;
        }

        @Override
        public CardStatus[] newArray(int size) {
            return new CardStatus[size];
        }
    };
}
