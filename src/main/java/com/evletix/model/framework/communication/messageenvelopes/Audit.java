/*
 * Holds ten values about an app, a device and a message: app name and version, a timestamp, a
 * nested device, device maker and model, IMEI, IMSI, an IP address and a message id. Callers fill
 * it through setters, and it maps to JSON by the SerializedName keys or to a Parcel in a fixed
 * field order. The Parcel constructor reads the same ten values in that order, with the date sent
 * as a presence byte plus milliseconds. Equality and hashing cover all ten fields.
 */
package com.evletix.model.framework.communication.messageenvelopes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.enterprise.Device;

import java.util.Date;

public class Audit implements Parcelable {

    @SerializedName("appName")
    protected String appName;

    @SerializedName("appVersion")
    protected String appVersion;

    @SerializedName("dateTime")
    protected Date dateTime;

    @SerializedName("device")
    protected Device device;

    @SerializedName("deviceManufacturer")
    protected String deviceManufacturer;

    @SerializedName("deviceModel")
    protected String deviceModel;

    @SerializedName("iMEI")
    protected String iMEI;

    @SerializedName("iMSI")
    protected String iMSI;

    @SerializedName("ipaddress")
    protected String ipaddress;

    @SerializedName("messageID")
    protected String messageID;

    /**
     * All fields start null and the setters store whatever they receive, null included.
     */
    public Audit() {
        super();
    }

    /**
     * @param appName the appName to set
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * @param appVersion the appVersion to set
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * @param dateTime the dateTime to set
     */
    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * @param device the device to set
     */
    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * @param deviceManufacturer the deviceManufacturer to set
     */
    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    /**
     * @param deviceModel the deviceModel to set
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * @param iMEI the iMEI to set
     */
    public void setIMEI(String iMEI) {
        this.iMEI = iMEI;
    }

    /**
     * @param iMSI the iMSI to set
     */
    public void setIMSI(String iMSI) {
        this.iMSI = iMSI;
    }

    /**
     * @param messageID the messageID to set
     */
    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    @Override
    public boolean equals(Object o) {
        // Compares each of the ten fields in declaration order and returns false at the first
        // mismatch; a null field matches only a null field.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match is required, so a subclass instance never equals an Audit.
        if (getClass() != o.getClass()) return false;

        Audit audit = (Audit) o;

        if (appName == null) {
            if (audit.appName != null) return false;
        } else if (!appName.equals(audit.appName)) {
            return false;
        }
        if (appVersion == null) {
            if (audit.appVersion != null) return false;
        } else if (!appVersion.equals(audit.appVersion)) {
            return false;
        }
        if (dateTime == null) {
            if (audit.dateTime != null) return false;
        } else if (!dateTime.equals(audit.dateTime)) {
            // Date equality compares the millisecond values, which is also all the Parcel keeps.
            return false;
        }
        if (device == null) {
            if (audit.device != null) return false;
        } else if (!device.equals(audit.device)) {
            return false;
        }
        if (deviceManufacturer == null) {
            if (audit.deviceManufacturer != null) return false;
        } else if (!deviceManufacturer.equals(audit.deviceManufacturer)) {
            return false;
        }
        if (deviceModel == null) {
            if (audit.deviceModel != null) return false;
        } else if (!deviceModel.equals(audit.deviceModel)) {
            return false;
        }
        if (iMEI == null) {
            if (audit.iMEI != null) return false;
        } else if (!iMEI.equals(audit.iMEI)) {
            return false;
        }
        if (iMSI == null) {
            if (audit.iMSI != null) return false;
        } else if (!iMSI.equals(audit.iMSI)) {
            return false;
        }
        if (ipaddress == null) {
            if (audit.ipaddress != null) return false;
        } else if (!ipaddress.equals(audit.ipaddress)) {
            return false;
        }
        if (messageID == null) {
            if (audit.messageID != null) return false;
        } else if (!messageID.equals(audit.messageID)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starting at 31 plus the first hash is the same as the usual 31 times 1 plus that hash;
        // with every field null the result is 31 to the tenth power, wrapped by int overflow.
        int result = 31 + (appName != null ? appName.hashCode() : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        result = 31 * result + (device != null ? device.hashCode() : 0);
        result = 31 * result + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0);
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (iMEI != null ? iMEI.hashCode() : 0);
        result = 31 * result + (iMSI != null ? iMSI.hashCode() : 0);
        result = 31 * result + (ipaddress != null ? ipaddress.hashCode() : 0);
        result = 31 * result + (messageID != null ? messageID.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the IMEI, IMSI and IP address values.
        return "Audit [appName= " + appName + ", appVersion= " + appVersion + ", dateTime= " + dateTime + ", device= "
                + device + ", deviceManufacturer= " + deviceManufacturer + ", deviceModel= " + deviceModel + ", iMEI= "
                + iMEI + ", iMSI= " + iMSI + ", ipaddress= " + ipaddress + ", messageID= " + messageID + "]";
    }

    // Parcelable
    public static final Parcelable.Creator<Audit> CREATOR = new Parcelable.Creator<Audit>() {
        @Override
        public Audit createFromParcel(Parcel source) {
            return new Audit(source);
        }

        @Override
        public Audit[] newArray(int size) {
            return new Audit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.appVersion);
        // A Parcel has no null long, so a flag byte comes first: 0 means no date follows, 1 means
        // a long of epoch milliseconds follows.
        if (this.dateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // getTime gives milliseconds since the epoch, so a date one second after the epoch is
            // sent as 1000.
            dest.writeLong(this.dateTime.getTime());
        }
        // A null device is allowed; writeParcelable marks it so readParcelable returns null.
        dest.writeParcelable(this.device, flags);
        // The remaining strings may be null; writeString and readString carry null through.
        dest.writeString(this.deviceManufacturer);
        dest.writeString(this.deviceModel);
        dest.writeString(this.iMEI);
        dest.writeString(this.iMSI);
        dest.writeString(this.ipaddress);
        dest.writeString(this.messageID);
    }

    /**
     * Reads the values in the same order writeToParcel wrote them; adding or moving a field needs
     * the same change in both places.
     */
    protected Audit(Parcel in) {
        this.appName = in.readString();
        this.appVersion = in.readString();
        byte tmpDateTime = in.readByte();
        // Only a flag of 0 yields null; any other flag reads the following long, so the two sides
        // must agree on the flag layout.
        this.dateTime = tmpDateTime == 0 ? null : new Date(in.readLong());
        // The Device class loader lets the class name stored by writeParcelable be resolved.
        this.device = in.readParcelable(Device.class.getClassLoader());
        this.deviceManufacturer = in.readString();
        this.deviceModel = in.readString();
        this.iMEI = in.readString();
        this.iMSI = in.readString();
        this.ipaddress = in.readString();
        this.messageID = in.readString();
    }
}
