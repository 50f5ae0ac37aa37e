/*
 * Carries the PBBI authentication body: a numeric client number, a password and a channel profile
 * id, sent under the JSON keys named in SerializedName. writeToParcel appends these after the
 * Request part, and the Parcel constructor reads them back in the same order. getObjectCopy uses
 * that round trip to build a new instance equal to this one.
 */
package com.evletix.model.platform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AuthenticatePBBIRequest extends Request implements Parcelable {

    @SerializedName("internetClientNumber")
    protected int internetClientNumber;
    @SerializedName("password")
    protected String password;
    @SerializedName("channelProfileId")
    protected String channelProfileId;

    public AuthenticatePBBIRequest() {
    }

    public int getInternetClientNumber() {
        return internetClientNumber;
    }

    public void setInternetClientNumber(int internetClientNumber) {
        this.internetClientNumber = internetClientNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getChannelProfileId() {
        return channelProfileId;
    }

    public void setChannelProfileId(String channelProfileId) {
        this.channelProfileId = channelProfileId;
    }

    @Override
    public AuthenticatePBBIRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds before reading; without it, createFromParcel would start past the data just
        // written.
        parcel.setDataPosition(0);
        AuthenticatePBBIRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthenticatePBBIRequest other = (AuthenticatePBBIRequest) o;
        // Checks the three fields, then Request state. The getClass check means a subclass
        // instance is never equal to an instance of this class.
        return internetClientNumber == other.internetClientNumber
                && Objects.equals(password, other.password)
                && Objects.equals(channelProfileId, other.channelProfileId)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode() so that objects accepted by equals, which also compares
        // Request state, hash alike.
        return Objects.hash(super.hashCode(), internetClientNumber, password, channelProfileId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here (int, then password, then profile id) must match the reads in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeInt(internetClientNumber);
        dest.writeString(password);
        dest.writeString(channelProfileId);
    }

    protected AuthenticatePBBIRequest(Parcel in) {
        super(in);
        // Runs after super(in) has consumed the Request part, and reads the fields in the order
        // they were written.
        internetClientNumber = in.readInt();
        password = in.readString();
        channelProfileId = in.readString();
    }

    public static final Parcelable.Creator<AuthenticatePBBIRequest> CREATOR = new Parcelable.Creator<AuthenticatePBBIRequest>() {
        @Override
        public AuthenticatePBBIRequest createFromParcel(Parcel source) {
            return new AuthenticatePBBIRequest(source);
        }

        @Override
        public AuthenticatePBBIRequest[] newArray(int size) {
            return new AuthenticatePBBIRequest[size];
        }
    };
}
