/*
 * Names three metadata keys, OS_VERSION, ROOTED and UNKNOWN_DEFAULT with ordinals 0, 1 and 2, each
 * holding a raw text value; a constant crosses a Parcel as its ordinal then that text.
 */
package com.evletix.model.framework.profile.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Keys of the metadata a device reports about itself. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum DeviceMetadataKey implements OriginalValueHolder, Parcelable {
    OS_VERSION,
    ROOTED,
    UNKNOWN_DEFAULT;

    public static final Creator<DeviceMetadataKey> CREATOR = new Creator<DeviceMetadataKey>() {
        public DeviceMetadataKey createFromParcel(Parcel source) {
            // An int of 1 gives ROOTED; anything outside 0 to 2 throws
            // ArrayIndexOutOfBoundsException.
            DeviceMetadataKey value = DeviceMetadataKey.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public DeviceMetadataKey[] newArray(int size) {
            return new DeviceMetadataKey[size];
        }
    };
    /**
     * Held by the constant itself, so the text read for one DeviceMetadata is what every other
     * user of the same key then sees.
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
