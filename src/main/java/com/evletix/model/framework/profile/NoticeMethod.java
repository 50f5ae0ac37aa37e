/*
 * Lists the ways a notice can be delivered, each with an integer code, and keeps a mutable
 * original-value string through OriginalValueHolder. Parceling writes the ordinal and then the
 * original value, and CREATOR reads them back in that order.
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum NoticeMethod implements OriginalValueHolder, Parcelable {
   
    REGISTERED_MAIL(0),
    HAND_DELIVERY(1),
    UNKNOWN_DEFAULT(-1);

    /**
     * Stored on the enum singleton, so a value set anywhere, including by createFromParcel, is
     * seen by every reference to that constant.
     */
    private String originalValue;
    private int code;

    private NoticeMethod(int code) {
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
        // Writes the ordinal rather than the code, so the order of the constants is part of the
        // parcel format.
        dest.writeInt(this.ordinal());
        dest.writeString(originalValue);
    }

    public static final Creator<NoticeMethod> CREATOR = new Creator<NoticeMethod>() {
        
        @Override
        public NoticeMethod createFromParcel(Parcel in) {
            // values() is indexed by ordinal, so UNKNOWN_DEFAULT is read back from 2, not from its
            // code of -1.
            NoticeMethod obj = NoticeMethod.values()[in.readInt()];
            obj.setOriginalValue(in.readString());
            return obj;
        }

        @Override
        public NoticeMethod[] newArray(int size) {
            return new NoticeMethod[size];
        }
    };
}
