/*
 * Carries a Shyft link request with a channel profile id, a password and a user name. Gson maps it
 * to JSON under the annotated names, and it is parcelled for Android. writeToParcel writes the
 * Request base fields and then the three strings, and the Parcel constructor reads them back in
 * that exact order. getObjectCopy depends on that pair to produce a separate instance. equals and
 * hashCode cover the three fields and then defer to Request, and toString masks the password.
 */
package com.evletix.model.platform.models.accountmanagement.shyft.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class LinkShyftProductRequest extends Request implements Parcelable {
    @com.google.gson.annotations.SerializedName("channelProfileId")
    protected String channelProfileId;

    @com.google.gson.annotations.SerializedName("password")
    protected String password;

    @com.google.gson.annotations.SerializedName("userName")
    protected String userName;

    public LinkShyftProductRequest() {
    }

    @Override
    public LinkShyftProductRequest getObjectCopy() {
        // Round-trips through a pooled Parcel: it writes, rewinds to position 0 so reading begins
        // at the first byte, and rebuilds via CREATOR. After recycle the Parcel belongs to the
        // pool and must not be used.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LinkShyftProductRequest returnValue= CREATOR.createFromParcel(parcel);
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
        // Uses an exact class match rather than instanceof, so a subclass instance never equals
        // this class and symmetry holds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LinkShyftProductRequest other = (LinkShyftProductRequest) obj;
        // Compares each field null-safely: two nulls match, null against a value fails, and
        // otherwise String.equals decides.
        if (channelProfileId == null) {
            if (other.channelProfileId != null) {
                return false;
            }
        } else if (!channelProfileId.equals(other.channelProfileId)) {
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
        // Request's own fields are compared only after the three strings match.
        return super.equals(obj);
    }

    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Accumulates with a multiplier of 31, and a null adds 0. For example, with only userName
        // set (hash h), the value before the super term is (31*31)*31 + h = 29791 + h. Overflow
        // wraps.
        result = prime * result+ ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
        result = prime * result + ((password == null) ? 0 : password.hashCode());
        result = prime * result + ((userName == null) ? 0 : userName.hashCode());
        // Adds the Request hash so the base fields that equals compares also affect the result.
        result = result + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints **** for a set password and null for a missing one, so output never contains the
        // password text.
        return "LinkShyftProductRequest [channelProfileId= "+ channelProfileId+", password= "+ (password == null ? null : "****")+", userName= "+ userName+"]";
    }

    /**
     * Internal package use only
     * 
     * @exclude Exclude from generated documentation
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes base fields first, and the field order here must match the constructor's reads
        // one for one.
        super.writeToParcel(out, flags);
        out.writeString(channelProfileId);
        out.writeString(password);
        out.writeString(userName);
    }

    /**
     * Internal package use only
     * 
     * @exclude Exclude from generated documentation
     */
    protected LinkShyftProductRequest(Parcel in) {
        // Reads the base fields through super(in) first, then the strings in the order
        // writeToParcel wrote them. readString returns null where null was written.
        super(in);
        channelProfileId = in.readString();
        password = in.readString();
        userName = in.readString();
    }

    /**
     * getObjectCopy calls this, as does Android when it unparcels this request.
     */
    public static final Creator<LinkShyftProductRequest> CREATOR = new Creator<LinkShyftProductRequest>() {
        @Override
        public LinkShyftProductRequest createFromParcel(Parcel source) {
            return new LinkShyftProductRequest(source);
        }

        @Override
        public LinkShyftProductRequest[] newArray(int size) {
            return new LinkShyftProductRequest[size];
        }
    };

    /**
     * @exclude Internal pkg use only
     */
    @Override
    public int describeContents() {
        // Returns 0 because the contents include no file descriptors.
        return 0;
    }

}
