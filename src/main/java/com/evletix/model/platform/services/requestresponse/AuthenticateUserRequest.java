/*
 * Carries the user authentication body: username, password, channel profile id and a
 * BankingTerritoryKey channel identifier, sent under the JSON keys in SerializedName.
 * writeToParcel appends these after the Request part, and the Parcel constructor reads them back
 * in that order. getObjectCopy relies on that round trip to produce a new instance equal to this
 * one.
 */
package com.evletix.model.platform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AuthenticateUserRequest extends Request implements Parcelable {

    @SerializedName("username")
    protected String username;
    @SerializedName("password")
    protected String password;
    @SerializedName("channelProfileId")
    protected String channelProfileId;
    @SerializedName("channelIdentifier")
    protected BankingTerritoryKey channelIdentifier;

    public AuthenticateUserRequest() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public BankingTerritoryKey getChannelIdentifier() {
        return channelIdentifier;
    }

    public void setChannelIdentifier(BankingTerritoryKey channelIdentifier) {
        this.channelIdentifier = channelIdentifier;
    }

    @Override
    public AuthenticateUserRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds so that createFromParcel reads from the first written byte rather than from the
        // end.
        parcel.setDataPosition(0);
        AuthenticateUserRequest copy = CREATOR.createFromParcel(parcel);
        // Hands the pooled Parcel back once the copy has been read out of it.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthenticateUserRequest other = (AuthenticateUserRequest) o;
        // All four fields must match, then Request state. The getClass check keeps subclass
        // instances unequal to instances of this class.
        return Objects.equals(username, other.username)
                && Objects.equals(password, other.password)
                && Objects.equals(channelProfileId, other.channelProfileId)
                && Objects.equals(channelIdentifier, other.channelIdentifier)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Hashes Request state plus the four fields, mirroring what equals compares.
        return Objects.hash(super.hashCode(), username, password, channelProfileId, channelIdentifier);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(channelProfileId);
        // writeValue writes a type tag before the value, so readValue can rebuild it, null
        // included. The three strings before it must keep their order.
        dest.writeValue(channelIdentifier);
    }

    protected AuthenticateUserRequest(Parcel in) {
        super(in);
        username = in.readString();
        password = in.readString();
        channelProfileId = in.readString();
        // Passing the class loader of BankingTerritoryKey lets readValue locate that class. The
        // cast holds only if what was written was a BankingTerritoryKey or null.
        channelIdentifier = (BankingTerritoryKey) in.readValue(BankingTerritoryKey.class.getClassLoader());
    }

    public static final Parcelable.Creator<AuthenticateUserRequest> CREATOR = new Parcelable.Creator<AuthenticateUserRequest>() {
        @Override
        public AuthenticateUserRequest createFromParcel(Parcel source) {
            return new AuthenticateUserRequest(source);
        }

        @Override
        public AuthenticateUserRequest[] newArray(int size) {
            return new AuthenticateUserRequest[size];
        }
    };
}
