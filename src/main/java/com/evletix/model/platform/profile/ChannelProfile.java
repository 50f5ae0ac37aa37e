/*
 * Holds a channel profile: a banking territory key, a profile id and name, and a list of system
 * principal identifiers. Gson fills it from JSON under the annotated names, and it is parcelled
 * for Android. The list is created on first access by getSystemPrincipalIdentifiers, which both
 * writeToParcel and the Parcel constructor go through, so a profile without a list is written as
 * an empty one and always reads back with a non-null list. With no base class, equals and hashCode
 * cover only these four fields.
 */
package com.evletix.model.platform.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import java.util.ArrayList;

public class ChannelProfile implements Parcelable {
    @com.google.gson.annotations.SerializedName("bankingTerritoryKey")
    protected BankingTerritoryKey bankingTerritoryKey;

    @com.google.gson.annotations.SerializedName("profileId")
    protected String profileId;

    @com.google.gson.annotations.SerializedName("profileName")
    protected String profileName;

    @com.google.gson.annotations.SerializedName("systemPrincipalIdentifiers")
    protected ArrayList<SystemPrincipalIdentifier> systemPrincipalIdentifiers;

    /**
     * @exclude Internal pkg use only
     */
    public ChannelProfile() {
    }

    public BankingTerritoryKey getBankingTerritoryKey() {
        return bankingTerritoryKey;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    /**
     * Hands out the live list held by this profile, under a raw type, so changes made by callers
     * change this profile.
     */
    public ArrayList getSystemPrincipalIdentifiers() {
        // Replaces a null list with an empty one. Since equals treats null and empty lists as
        // different, calling this getter can change whether two profiles are equal.
        if (systemPrincipalIdentifiers == null) {
            systemPrincipalIdentifiers = new ArrayList<SystemPrincipalIdentifier>();
        }
        return systemPrincipalIdentifiers;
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Compares each field null-safely: two nulls match, null against a value fails, and
        // otherwise the value's equals decides.
        ChannelProfile other = (ChannelProfile) obj;
        if (bankingTerritoryKey == null) {
            if (other.bankingTerritoryKey != null) {
                return false;
            }
        } else if (!bankingTerritoryKey.equals(other.bankingTerritoryKey)) {
            return false;
        }
        if (profileId == null) {
            if (other.profileId != null) {
                return false;
            }
        } else if (!profileId.equals(other.profileId)) {
            return false;
        }
        if (profileName == null) {
            if (other.profileName != null) {
                return false;
            }
        } else if (!profileName.equals(other.profileName)) {
            return false;
        }
        // ArrayList.equals compares elements pairwise in order, so the same identifiers in a
        // different order, or a null list against an empty one, make profiles unequal.
        if (systemPrincipalIdentifiers == null) {
            if (other.systemPrincipalIdentifiers != null) {
                return false;
            }
        } else if (!systemPrincipalIdentifiers.equals(other.systemPrincipalIdentifiers)) {
            return false;
        }
        // Returns true because, with no base class, nothing beyond these four fields is compared.
        return true;
    }

    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all four fields null, the result is 31*31*31*31 = 923521. A list's hash depends on
        // the order of its elements, which matches equals.
        result = prime * result+ ((bankingTerritoryKey == null) ? 0 : bankingTerritoryKey.hashCode());
        result = prime * result + ((profileId== null) ? 0 : profileId.hashCode());
        result = prime * result + ((profileName== null) ? 0 : profileName.hashCode());
        result = prime * result + ((systemPrincipalIdentifiers== null) ? 0 : systemPrincipalIdentifiers.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the list field itself, so a list never fetched through the getter shows as null.
        return "ChannelProfile [bankingTerritoryKey= "+ bankingTerritoryKey+", profileId= "+ profileId+", profileName= "+ profileName+", systemPrincipalIdentifiers= "+ systemPrincipalIdentifiers+"]";
    }

    /**
     * Internal package use only
     * 
     * @exclude Exclude from generated documentation
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This field order must match the reads in the Parcel constructor exactly.
        out.writeParcelable(bankingTerritoryKey, flags);
        out.writeString(profileId);
        out.writeString(profileName);
        // Goes through the getter so the list is never null. writeTypedList writes the element
        // count and then each element, so an empty list writes a count of 0.
        out.writeTypedList(getSystemPrincipalIdentifiers());
    }

    /**
     * Internal package use only
     * 
     * @exclude Exclude from generated documentation
     */
    protected ChannelProfile(Parcel in) {
        // Passes the key's class loader so readParcelable can resolve the class named in the
        // stream.
        bankingTerritoryKey = (BankingTerritoryKey) in.readParcelable(BankingTerritoryKey.class.getClassLoader());
        profileId = in.readString();
        profileName = in.readString();
        // Fills the list the getter has just created, reading the count and then each element with
        // SystemPrincipalIdentifier.CREATOR.
        in.readTypedList(getSystemPrincipalIdentifiers(), SystemPrincipalIdentifier.CREATOR);
    }

    /**
     * Android uses this to rebuild a profile from a Parcel, including when profiles sit inside
     * typed lists.
     */
    public static final Creator<ChannelProfile> CREATOR = new Creator<ChannelProfile>() {
        @Override
        public ChannelProfile createFromParcel(Parcel source) {
            return new ChannelProfile(source);
        }

        @Override
        public ChannelProfile[] newArray(int size) {
            return new ChannelProfile[size];
        }
    };

    /**
     * @exclude Internal pkg use only
     */
    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled contents are file descriptors.
        return 0;
    }

}
