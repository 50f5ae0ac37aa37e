/*
 * Holds a key and value setting tied to a Device, filled from JSON through Gson and passed between
 * Android components as a Parcelable. The device travels as a nested Parcelable, followed by the
 * key and value strings, and the Parcel constructor reads all three back in that order. equals and
 * hashCode both cover all three fields. There are no accessors, so the fields are set only through
 * Gson, the Parcel constructor, or code in the same package or a subclass.
 */
package com.evletix.model.framework.profile.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.enterprise.Device;

public class DeviceSettings
implements Parcelable {
	@SerializedName(value="device")
	protected Device device;
	@SerializedName(value="key")
	protected String key;
	@SerializedName(value="value")
	protected String value;
    
    @Override
    public boolean equals(final Object obj) {
        // Fields are checked in the order device, key, value; each pair matches when both are null
        // or equals holds, so Device's own equals decides the first comparison.
        boolean b = true;
        if (this == obj) {
            return b;
        }
        if (obj == null) {
            b = false;
            return b;
        }
        if (this.getClass() != obj.getClass()) {
            b = false;
            return b;
        }
        final DeviceSettings deviceSettings = (DeviceSettings)obj;
        if (this.device == null) {
            if (deviceSettings.device != null) {
                b = false;
                return b;
            }
        }
        else if (!this.device.equals(deviceSettings.device)) {
            b = false;
            return b;
        }
        if (this.key == null) {
            if (deviceSettings.key != null) {
                b = false;
                return b;
            }
        }
        else if (!this.key.equals(deviceSettings.key)) {
            b = false;
            return b;
        }
        if (this.value == null) {
            if (deviceSettings.value != null) {
                b = false;
                return b;
            }
        }
        else if (!this.value.equals(deviceSettings.value)) {
            b = false;
            return b;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.device == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.device.hashCode();
        }
        final int n = 31 * (hashCode2 + 31);
        int hashCode3;
        if (this.key == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.key.hashCode();
        }
        // Folds the three field hashes as ((31 + device) * 31 + key) * 31 + value; with all three
        // null this is 961 * 31 = 29791.
        final int n2 = 31 * (n + hashCode3);
        if (this.value != null) {
            hashCode = this.value.hashCode();
        }
        return n2 + hashCode;
    }
    
    @Override
    public String toString() {
        return "DeviceSettings [device= " + this.device + ", key= " + this.key + ", value= " + this.value + "]";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Device is written with its class name so that readParcelable can find its CREATOR; a
        // null device becomes a null marker and reads back as null.
        dest.writeParcelable(this.device, flags);
        dest.writeString(this.key);
        dest.writeString(this.value);
    }
    
    protected DeviceSettings(final Parcel in) {
        this.device = (Device)in.readParcelable(Device.class.getClassLoader());
        this.key = in.readString();
        this.value = in.readString();
    }

    public DeviceSettings() {
    }

    public static final Creator<DeviceSettings> CREATOR = new Creator<DeviceSettings>() {
        public DeviceSettings createFromParcel(final Parcel source) {
            return new DeviceSettings(source);
        }
        
        public DeviceSettings[] newArray(final int size) {
            return new DeviceSettings[size];
        }
    };
}
