package com.evletix.model.platform.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Profile Style.
 */
public enum ProfileStyle implements OriginalValueHolder, Parcelable {
    /**
     * Business Profile Style.
     */
    BUSINESS (0),
    /**
     * Custom Profile Style.
     */
    CUSTOM (1),
    /**
     * Personal Profile Style.
     */
    PERSONAL (2),
    /**
     * unknown value. this is better known as the default enum value
     */
    UNKNOWN_DEFAULT(-1);

    private int code;
    private String originalValue;

    ProfileStyle(int code) {
        this.code=code;
    }

    /**
     * get the originalValue. For use with OriginalValueHolder
     */
    @Override
    public String getOriginalValue() {
        return this.originalValue;
    }

    /**
     * set the originalValue. For use with OriginalValueHolder
     */
    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue=originalValue;
    }


    /**
     * Internal package use only
     * For use with the Parcelable to know local context
     * @exclude Exclude from generated documentation
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Internal package use only
     * @exclude Exclude from generated documentation
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the ordinal, not code, so reordering or inserting constants changes what existing
        // parcels decode to. UNKNOWN_DEFAULT has code -1 but ordinal 3.
        out.writeInt(ordinal());
        out.writeString(originalValue);
    }

    /**
     * Internal package use only
     * @exclude Exclude from generated documentation
     */
    public static final Parcelable.Creator<ProfileStyle> CREATOR=new Parcelable.Creator<ProfileStyle>(){
        @Override
        public ProfileStyle createFromParcel(Parcel in){
            // An int outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            ProfileStyle returnValue = ProfileStyle.values()[in.readInt()];
            // originalValue is stored on the shared enum constant, so reading a parcel sets it for
            // every user of that constant.
            returnValue.setOriginalValue(in.readString());
            return returnValue;
        }
        @Override
        public ProfileStyle[] newArray(int size){
            return new ProfileStyle[size];
        }
    };

}
