/*
 * Extends the launch payload with an account id, a launch action and a user profile. Parcel
 * writing puts the inherited AppLaunch values first and these three after, and the Parcel
 * constructor reads them back in that order through super(in). Equality requires matching own
 * fields and then defers to AppLaunch, while hashing adds the base hash to its own.
 */
package com.evletix.model.framework.communication.interapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.channel.ChannelUser;

public class OSTLaunch extends AppLaunch implements Parcelable {

    @SerializedName("accountId")
    protected String accountId;

    /**
     * The JSON key differs in case from the field name; the annotation, not the field name,
     * decides the key.
     */
    @SerializedName("oSTLaunchAction")
    protected OSTLaunchAction ostLaunchAction;

    @SerializedName("userProfile")
    protected ChannelUser userProfile;

    public OSTLaunch() {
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
        OSTLaunch other = (OSTLaunch) obj;
        if (accountId == null) {
            if (other.accountId != null) {
                return false;
            }
        } else if (!accountId.equals(other.accountId)) {
            return false;
        }
        if (ostLaunchAction == null) {
            if (other.ostLaunchAction != null) {
                return false;
            }
        } else if (!ostLaunchAction.equals(other.ostLaunchAction)) {
            return false;
        }
        if (userProfile == null) {
            if (other.userProfile != null) {
                return false;
            }
        } else if (!userProfile.equals(other.userProfile)) {
            return false;
        }
        // Reached only when all three own fields match; AppLaunch then compares the inherited
        // four.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
        result = prime * result + ((ostLaunchAction == null) ? 0 : ostLaunchAction.hashCode());
        result = prime * result + ((userProfile == null) ? 0 : userProfile.hashCode());
        // Own fields alone give 29791 when all are null; the base hash is then added unweighted.
        result = super.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        // Inherited AppLaunch fields are not printed.
        return "OSTLaunch [accountId= " + accountId + ", oSTLaunchAction= " + ostLaunchAction + ", userProfile= "
                + userProfile + "]";
    }

    // Parcelable
    public static final Parcelable.Creator<OSTLaunch> CREATOR = new Parcelable.Creator<OSTLaunch>() {
        @Override
        public OSTLaunch createFromParcel(Parcel source) {
            return new OSTLaunch(source);
        }

        @Override
        public OSTLaunch[] newArray(int size) {
            return new OSTLaunch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(accountId);
        dest.writeParcelable(ostLaunchAction, flags);
        dest.writeParcelable(userProfile, flags);
    }

    protected OSTLaunch(Parcel in) {
        // Must run first so the parent's four values are consumed before accountId is read.
        super(in);
        accountId = in.readString();
        // The enum supplies its own CREATOR, which restores the constant by ordinal.
        ostLaunchAction = in.readParcelable(OSTLaunchAction.class.getClassLoader());
        userProfile = in.readParcelable(ChannelUser.class.getClassLoader());
    }
}
