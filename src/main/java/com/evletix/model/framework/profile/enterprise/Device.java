/*
 * Describes one device as seven values that Gson fills by the serialized names and that also cross
 * a Parcel, with equals and hashCode covering all seven. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: metadata list, digiMeSupported, device type, name,
 * operating system, strongAuthenticationSupported, unique identifier. The metadata list is rebuilt
 * through DeviceMetadata.CREATOR, and deviceType and operatingSystem are nested as Parcelables.
 */
package com.evletix.model.framework.profile.enterprise;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.security.device.requestresponse.DeviceType;

import java.util.ArrayList;

/**
 * The device the app runs on, as sent in audits and device requests.
 */
public class Device implements Parcelable {

    @SerializedName("deviceMetadata")
    protected ArrayList<DeviceMetadata> deviceMetadata;

    /**
     * A primitive, so an instance made by the no-argument constructor starts at false, and stays
     * false when Gson finds no matching key.
     */
    @SerializedName("digiMeSupported")
    protected boolean digiMeSupported;

    @SerializedName("deviceType")
    protected DeviceType deviceType;

    @SerializedName("name")
    protected String name;

    @SerializedName("operatingSystem")
    protected OperatingSystem operatingSystem;

    @SerializedName("strongAuthenticationSupported")
    protected boolean strongAuthenticationSupported;

    @SerializedName("uniqueIdentifier")
    protected String uniqueIdentifier;

    public Device() {
        super();
    }

    public boolean getDigiMeSupported() {
        return digiMeSupported;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceMetadata(ArrayList<DeviceMetadata> deviceMetadata) {
        this.deviceMetadata = deviceMetadata;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatingSystem(OperatingSystem operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setStrongAuthenticationSupported(boolean strongAuthenticationSupported) {
        this.strongAuthenticationSupported = strongAuthenticationSupported;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity, then the exact class, then all seven fields: the list through
        // ArrayList.equals, which compares element by element with DeviceMetadata.equals, the two
        // booleans directly, and the other fields with null matching only null.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        Device other = (Device) o;
        if (deviceMetadata == null) {
            if (other.deviceMetadata != null) return false;
        } else if (!deviceMetadata.equals(other.deviceMetadata)) return false;
        if (digiMeSupported != other.digiMeSupported) return false;
        if (deviceType == null) {
            if (other.deviceType != null) return false;
        } else if (!deviceType.equals(other.deviceType)) return false;
        if (name == null) {
            if (other.name != null) return false;
        } else if (!name.equals(other.name)) return false;
        if (operatingSystem == null) {
            if (other.operatingSystem != null) return false;
        } else if (!operatingSystem.equals(other.operatingSystem)) return false;
        if (strongAuthenticationSupported != other.strongAuthenticationSupported) return false;
        if (uniqueIdentifier == null) {
            if (other.uniqueIdentifier != null) return false;
        } else if (!uniqueIdentifier.equals(other.uniqueIdentifier)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((deviceMetadata == null) ? 0 : deviceMetadata.hashCode());
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode gives; for a device
        // with every field null or false, the first three steps give 31, 2198 and 68138.
        result = prime * result + (digiMeSupported ? 1231 : 1237);
        result = prime * result + ((deviceType == null) ? 0 : deviceType.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((operatingSystem == null) ? 0 : operatingSystem.hashCode());
        result = prime * result + (strongAuthenticationSupported ? 1231 : 1237);
        result = prime * result + ((uniqueIdentifier == null) ? 0 : uniqueIdentifier.hashCode());
        return result;
    }

    // Parcelable
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each DeviceMetadata without a class
        // name, so the reader has to supply DeviceMetadata.CREATOR.
        dest.writeTypedList(this.deviceMetadata);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.digiMeSupported ? (byte) 1 : (byte) 0);
        // writeParcelable includes the value's class name, so the reader needs only a class loader
        // that can find it; a null writes a marker that reads back as null.
        dest.writeParcelable(this.deviceType, flags);
        dest.writeString(this.name);
        dest.writeParcelable(this.operatingSystem, flags);
        dest.writeByte(this.strongAuthenticationSupported ? (byte) 1 : (byte) 0);
        dest.writeString(this.uniqueIdentifier);
    }

    protected Device(Parcel in) {
        // Must come first, matching writeTypedList in writeToParcel; the element type is fixed by
        // DeviceMetadata.CREATOR.
        this.deviceMetadata = in.createTypedArrayList(DeviceMetadata.CREATOR);
        // Any non-zero byte reads as true.
        this.digiMeSupported = in.readByte() != 0;
        this.deviceType = in.readParcelable(DeviceType.class.getClassLoader());
        this.name = in.readString();
        // Reads the operating system after the name, the fifth item written, using the enum's own
        // class loader to find its CREATOR.
        this.operatingSystem = in.readParcelable(OperatingSystem.class.getClassLoader());
        this.strongAuthenticationSupported = in.readByte() != 0;
        this.uniqueIdentifier = in.readString();
    }
}
