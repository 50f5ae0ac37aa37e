/*
 * Describes the client device with an identifier, a manufacturer, an operating system value and a
 * version string, for Gson to map to JSON and for Android to pass through Parcel. Context carries
 * it as its nested value. Three fields travel as plain strings, but the operating system is
 * written as a nested Parcelable, so that type must itself be Parcelable and is rebuilt with its
 * own class loader. The parcel constructor reads in exactly the order writeToParcel writes, and
 * equals, hashCode and toString all cover the same four fields.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.enterprise.OperatingSystem;

public class DeviceContext implements Parcelable {

    @SerializedName("deviceUniqueIdentifier") protected String          deviceUniqueIdentifier;
    @SerializedName("manufacturer") protected String          manufacturer;
    @SerializedName("operatingSystem") protected OperatingSystem     operatingSystem;
    @SerializedName("osVersion") protected String osVersion;

    public DeviceContext() {

    }

    /**
     * Stores the arguments as given, with no checks. Any of them may be null, and the rest of the
     * class handles that.
     */
    public DeviceContext(String deviceUniqueIdentifier, String manufacturer, OperatingSystem operatingSystem,
            String osVersion) {

        this.deviceUniqueIdentifier = deviceUniqueIdentifier;
        this.manufacturer = manufacturer;
        this.operatingSystem = operatingSystem;
        this.osVersion = osVersion;
    }

    /**
     * Reads string, string, nested Parcelable, string. This sequence must stay in step with
     * writeToParcel or later fields are misread.
     */
    protected DeviceContext(Parcel in) {
        deviceUniqueIdentifier = in.readString();
        manufacturer = in.readString();
        // readParcelable needs the class loader of OperatingSystem to recreate the nested object.
        // A null written by writeParcelable is read back as null.
        operatingSystem = in.readParcelable(OperatingSystem.class.getClassLoader());
        osVersion = in.readString();
    }

    public static final Creator<DeviceContext> CREATOR = new Creator<DeviceContext>() {
        @Override
        public DeviceContext createFromParcel(Parcel in) {
            return new DeviceContext(in);
        }

        @Override
        public DeviceContext[] newArray(int size) {
            return new DeviceContext[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"RedundantIfStatement",
                       "BooleanMethodIsAlwaysInverted"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        DeviceContext other = (DeviceContext)obj;

        // Compares fields in declaration order and returns false at the first mismatch. For
        // operatingSystem the outcome depends on that type's own equals.
        if (deviceUniqueIdentifier == null) {
            if (other.deviceUniqueIdentifier != null) {
                return false;
            }
        } else if (!deviceUniqueIdentifier.equals(other.deviceUniqueIdentifier)) {
            return false;
        }

        if (manufacturer == null) {
            if (other.manufacturer != null) {
                return false;
            }
        } else if (!manufacturer.equals(other.manufacturer)) {
            return false;
        }

        if (operatingSystem == null) {
            if (other.operatingSystem != null) {
                return false;
            }
        } else if (!operatingSystem.equals(other.operatingSystem)) {
            return false;
        }

        if (osVersion == null) {
            if (other.osVersion != null) {
                return false;
            }
        } else if (!osVersion.equals(other.osVersion)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        final int prime = 31;
        int       hash  = 1;

        // Starting from 1, each field multiplies the hash by 31 and adds its own hash, or 0 if
        // null. With all four fields null the result is 31^4 = 923521. Because the same four
        // fields are used as in equals, equal objects get equal hashes.
        hash = prime * hash + ((deviceUniqueIdentifier == null) ? 0 : deviceUniqueIdentifier.hashCode());
        hash = prime * hash + ((manufacturer == null) ? 0 : manufacturer.hashCode());
        hash = prime * hash + ((operatingSystem == null) ? 0 : operatingSystem.hashCode());
        hash = prime * hash + ((osVersion == null) ? 0 : osVersion.hashCode());

        return hash;
    }

    @Override public String toString() {
        return "DeviceContext [deviceUniqueIdentifier= " + deviceUniqueIdentifier + ", manufacturer= " + manufacturer + ", operatingSystem= " + operatingSystem + ", osVersion= "
                + osVersion + "]";
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceUniqueIdentifier);
        dest.writeString(manufacturer);
        // The flags are passed on to the nested Parcelable's own writeToParcel.
        dest.writeParcelable(operatingSystem, flags);
        dest.writeString(osVersion);
    }
}
