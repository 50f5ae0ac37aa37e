/*
 * Groups a named profile with its list of balance-display accounts, mapped from JSON by Gson and
 * parceled for Android. getAccounts creates the list lazily, and both writeToParcel and the Parcel
 * constructor go through it, so a parceled copy always has a non-null list even when the original
 * had none.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Balance Peek Display Profile
 */
public class BalancePeekDisplayProfile implements Parcelable {
    /**
     * List of accounts on the Balance Peek Display Profile.
     *
     */
    @SerializedName("accounts")
    protected ArrayList<BalancePeekDisplayAccount> accounts;
    /**
     * The Name of the Profile.
     */
    @SerializedName("channelProfileName")
    protected String channelProfileName;

    /*
     * Default constructor
     */
    public BalancePeekDisplayProfile() {
    }

    /**
     * Creates and stores an empty list on the first call when the field is null, so callers never
     * get null. The return type is a raw ArrayList, so callers see elements as Object. Calling
     * this can change equals, since a null list and an empty list compare unequal.
     */
    public ArrayList getAccounts() {
        if (accounts == null) {
            accounts = new ArrayList<BalancePeekDisplayAccount>();
        }
        return accounts;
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
        BalancePeekDisplayProfile other = (BalancePeekDisplayProfile) obj;
        if (accounts == null) {
            if (other.accounts != null) {
                return false;
            }
        } else if (!accounts.equals(other.accounts)) {
            return false;
        }
        if (channelProfileName == null) {
            if (other.channelProfileName != null) {
                return false;
            }
        } else if (!channelProfileName.equals(other.channelProfileName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accounts == null) ? 0 : accounts.hashCode());
        result = prime * result + ((channelProfileName == null) ? 0 : channelProfileName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BalancePeekDisplayProfile [accounts= " + accounts + ", channelProfileName= " + channelProfileName + "]";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing through getAccounts turns a null list into an empty one. The accounts go before
        // the profile name, matching the read order.
        dest.writeTypedList(getAccounts());
        dest.writeString(channelProfileName);
    }

    protected BalancePeekDisplayProfile(Parcel in) {
        // The constructor runs on a fresh object, so getAccounts first creates the empty list that
        // readTypedList then fills using each account's CREATOR.
        in.readTypedList(getAccounts(), BalancePeekDisplayAccount.CREATOR);
        channelProfileName = in.readString();
    }

    public static final Creator<BalancePeekDisplayProfile> CREATOR = new Creator<BalancePeekDisplayProfile>() {
        @Override
        public BalancePeekDisplayProfile createFromParcel(Parcel in) {
            return new BalancePeekDisplayProfile(in);
        }

        @Override
        public BalancePeekDisplayProfile[] newArray(int size) {
            return new BalancePeekDisplayProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
