/*
 * Bundles four launch values: a client id, a profile id, a nested principal identifier and a
 * token. It maps to JSON through the SerializedName keys and to a Parcel as four values in a fixed
 * order that the Parcel constructor reads back the same way. Equality and hashing cover all four
 * fields, and subclasses append their own fields after these.
 */
package com.evletix.model.framework.communication.interapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class AppLaunch implements Parcelable {

    @SerializedName("clientId")
    protected String clientId;

    @SerializedName("profileId")
    protected String profileId;

    @SerializedName("systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier systemPrincipalIdentifier;

    @SerializedName("token")
    protected String token;

    public AppLaunch() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The getClass check means an AppLaunch never equals an instance of a subclass such as
        // OSTLaunch, even with the same four values.
        AppLaunch other = (AppLaunch) obj;
        if (clientId == null) {
            if (other.clientId != null) {
                return false;
            }
        } else if (!clientId.equals(other.clientId)) {
            return false;
        }
        if (profileId == null) {
            if (other.profileId != null) {
                return false;
            }
        } else if (!profileId.equals(other.profileId)) {
            return false;
        }
        if (systemPrincipalIdentifier == null) {
            if (other.systemPrincipalIdentifier != null) {
                return false;
            }
        } else if (!systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier)) {
            return false;
        }
        if (token == null) {
            if (other.token != null) {
                return false;
            }
        } else if (!token.equals(other.token)) {
            return false;
        }
        // Returns true directly instead of calling super.equals, because Object's version would
        // compare identity.
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all four fields null the result is 31 to the fourth power, 923521.
        result = prime * result + ((clientId == null) ? 0 : clientId.hashCode());
        result = prime * result + ((profileId == null) ? 0 : profileId.hashCode());
        result = prime * result + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier.hashCode());
        result = prime * result + ((token == null) ? 0 : token.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AppLaunch [clientId= " + clientId + ", profileId= " + profileId + ", systemPrincipalIdentifier= "
                + systemPrincipalIdentifier + ", token= " + token + "]";
    }

    // Parcelable
    public static final Parcelable.Creator<AppLaunch> CREATOR = new Parcelable.Creator<AppLaunch>() {
        @Override
        public AppLaunch createFromParcel(Parcel source) {
            return new AppLaunch(source);
        }

        @Override
        public AppLaunch[] newArray(int size) {
            return new AppLaunch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: clientId, profileId, identifier, token; the Parcel
        // constructor must read in exactly this sequence.
        dest.writeString(clientId);
        dest.writeString(profileId);
        // writeParcelable also records the class name and accepts null, which readParcelable turns
        // back into null.
        dest.writeParcelable(systemPrincipalIdentifier, flags);
        dest.writeString(token);
    }

    protected AppLaunch(Parcel in) {
        clientId = in.readString();
        profileId = in.readString();
        // The identifier class's loader is passed so the stored class name can be resolved when
        // unparceling.
        systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
        token = in.readString();
    }
}
