/*
 * Carries a request with a channel profile id, a device, and a user name and password. Gson maps
 * it to JSON under the annotated names, and Android moves it between components as a Parcel.
 * writeToParcel appends these four fields after the Request base fields, and the Parcel
 * constructor reads them back in the same order, so the two must change together. getObjectCopy
 * relies on that pair to build a separate instance. equals and hashCode cover the four fields and
 * then defer to Request, while toString masks the password.
 */
package com.evletix.model.platform.models.accountmanagement.loyalty.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.enterprise.Device;

public class LinkLoyaltyProductRequest extends Request implements Parcelable {
    @com.google.gson.annotations.SerializedName("channelProfileId")
    protected String channelProfileId;

    @com.google.gson.annotations.SerializedName("device")
    protected Device device;

    @com.google.gson.annotations.SerializedName("password")
    protected String password;

    @com.google.gson.annotations.SerializedName("userName")
    protected String userName;

    public LinkLoyaltyProductRequest() {
    }

    @Override
    public LinkLoyaltyProductRequest getObjectCopy() {
        // Round-trips this object through a pooled Parcel: it writes, rewinds to position 0 so
        // reading starts at the first byte written, and rebuilds through CREATOR. recycle hands
        // the Parcel back to the pool, so it must not be used afterwards.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LinkLoyaltyProductRequest returnValue= CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return returnValue;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses an exact class match rather than instanceof, so an instance of a subclass is never
        // equal to one of this class, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LinkLoyaltyProductRequest other = (LinkLoyaltyProductRequest) obj;
        // Compares each field null-safely: two nulls match, null against non-null fails, and
        // otherwise the value's own equals decides.
        if (channelProfileId == null) {
            if (other.channelProfileId != null) {
                return false;
            }
        } else if (!channelProfileId.equals(other.channelProfileId)) {
            return false;
        }
        if (device == null) {
            if (other.device != null) {
                return false;
            }
        } else if (!device.equals(other.device)) {
            return false;
        }
        if (password == null) {
            if (other.password != null) {
                return false;
            }
        } else if (!password.equals(other.password)) {
            return false;
        }
        if (userName == null) {
            if (other.userName != null) {
                return false;
            }
        } else if (!userName.equals(other.userName)) {
            return false;
        }
        // The inherited Request fields are compared only after all four local fields match.
        return super.equals(obj);
    }

    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Accumulates with a multiplier of 31, and a null field adds 0. For example, with only
        // userName set (hash h), the value before the super term is ((31*31)*31)*31 + h = 923521 +
        // h. Int overflow simply wraps.
        result = prime * result+ ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
        result = prime * result + ((device == null) ? 0 : device.hashCode());
        result = prime * result + ((password == null) ? 0 : password.hashCode());
        result = prime * result + ((userName == null) ? 0 : userName.hashCode());
        // Adds the Request hash so that the base fields, which equals also compares, affect the
        // result.
        result = result + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Shows the password as **** when it is set and as null when it is absent, so output
        // reveals only whether one was supplied.
        return "LinkLoyaltyProductRequest [channelProfileId= "+ channelProfileId+", device= "+ device+", password= "+ (password == null ? null : "****")+", userName= "+ userName+"]";
    }

    /**
     * Internal package use only
     * 
     * @exclude Exclude from generated documentation
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the base Request fields first, because the Parcel constructor calls super(in)
        // first to read them from the same position.
        super.writeToParcel(out, flags);
        out.writeString(channelProfileId);
        // writeParcelable records the concrete type, so a null device is allowed and reads back as
        // null.
        out.writeParcelable(device, flags);
        out.writeString(password);
        out.writeString(userName);
    }

    /**
     * Internal package use only
     * 
     * @exclude Exclude from generated documentation
     */
    protected LinkLoyaltyProductRequest(Parcel in) {
        super(in);
        channelProfileId = in.readString();
        // Passes the Device class loader so readParcelable can resolve the class named in the
        // stream.
        device = (Device) in.readParcelable(Device.class.getClassLoader());
        password = in.readString();
        userName = in.readString();
    }

    /**
     * getObjectCopy uses this, and so does Android whenever it unparcels this request.
     */
    public static final Creator<LinkLoyaltyProductRequest> CREATOR = new Creator<LinkLoyaltyProductRequest>() {
        @Override
        public LinkLoyaltyProductRequest createFromParcel(Parcel source) {
            return new LinkLoyaltyProductRequest(source);
        }

        @Override
        public LinkLoyaltyProductRequest[] newArray(int size) {
            return new LinkLoyaltyProductRequest[size];
        }
    };

    /**
     * @exclude Internal pkg use only
     */
    @Override
    public int describeContents() {
        // Returns 0 because the parcelled contents declare no file descriptors.
        return 0;
    }

}
