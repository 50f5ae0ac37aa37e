/*
 * Holds one key and value pair; Gson fills both by the serialized names, and Device keeps a list
 * of them that it writes and reads through this class's CREATOR. Equals and hashCode use both
 * fields, and the Parcel form is the key as a nested Parcelable followed by the value string.
 */
package com.evletix.model.framework.profile.enterprise;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One key and value of what a device reports about itself.
 */
public class DeviceMetadata implements Parcelable {

    @SerializedName("deviceMetadataKey")
    protected DeviceMetadataKey deviceMetadataKey;

    @SerializedName("value")
    protected String value;

    public DeviceMetadata() {
        super();
    }

    public void setDeviceMetadataKey(DeviceMetadataKey deviceMetadataKey) {
        this.deviceMetadataKey = deviceMetadataKey;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact class; the key is compared with equals and the value as a string,
        // each null matching only null, and Device's list comparison rests on this check.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        DeviceMetadata other = (DeviceMetadata) o;
        if (deviceMetadataKey == null) {
            if (other.deviceMetadataKey != null) return false;
        } else if (!deviceMetadataKey.equals(other.deviceMetadataKey)) return false;
        if (value == null) {
            if (other.value != null) return false;
        } else if (!value.equals(other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes key then value; with both null the result is 31 * (31 * 1 + 0) + 0 = 961, and
        // equal pairs hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((deviceMetadataKey == null) ? 0 : deviceMetadataKey.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    // Parcelable
    public static final Parcelable.Creator<DeviceMetadata> CREATOR = new Parcelable.Creator<DeviceMetadata>() {
        @Override
        public DeviceMetadata createFromParcel(Parcel source) {
            return new DeviceMetadata(source);
        }

        @Override
        public DeviceMetadata[] newArray(int size) {
            return new DeviceMetadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the key with its class name, ordinal and raw text, or a null marker when there is
        // no key, before the value string.
        dest.writeParcelable(this.deviceMetadataKey, flags);
        dest.writeString(this.value);
    }

    protected DeviceMetadata(Parcel in) {
        // Reads the key first, as written; the class loader of DeviceMetadataKey lets
        // readParcelable find that enum's CREATOR.
        this.deviceMetadataKey = in.readParcelable(DeviceMetadataKey.class.getClassLoader());
        this.value = in.readString();
    }
}
