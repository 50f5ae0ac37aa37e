/*
 * Holds three strings, a profile id, a territory account number and a territory code, that Gson
 * binds to matching JSON keys and that also travel as a Parcelable. equals and hashCode cover all
 * three fields, and the parcel layout is the same three strings in declaration order. The fields
 * and logic match LinkWealthProductSB, but it is a separate type and equals compares classes, so
 * instances of the two never compare equal.
 */
package com.evletix.model.platform.accountmanagement.wealth.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LinkWealthProductExistingSB implements Parcelable {

    @SerializedName("profileId")
    protected String profileId;
    @SerializedName("territoryAccountNumber")
    protected String territoryAccountNumber;
    @SerializedName("territoryCode")
    protected String territoryCode;

    public LinkWealthProductExistingSB() {
    }

    /**
     * Stores the values unchecked. Nulls are kept and come back as null after a parcel round trip.
     */
    public LinkWealthProductExistingSB(String profileId, String territoryAccountNumber, String territoryCode) {
        this.profileId = profileId;
        this.territoryAccountNumber = territoryAccountNumber;
        this.territoryCode = territoryCode;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getTerritoryAccountNumber() {
        return territoryAccountNumber;
    }

    public void setTerritoryAccountNumber(String territoryAccountNumber) {
        this.territoryAccountNumber = territoryAccountNumber;
    }

    public String getTerritoryCode() {
        return territoryCode;
    }

    public void setTerritoryCode(String territoryCode) {
        this.territoryCode = territoryCode;
    }

    /**
     * All three fields must match. Two objects differing only in territoryCode, for example, are
     * unequal. getClass() keeps subclasses from matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkWealthProductExistingSB other = (LinkWealthProductExistingSB) o;
        return Objects.equals(profileId, other.profileId)
                && Objects.equals(territoryAccountNumber, other.territoryAccountNumber)
                && Objects.equals(territoryCode, other.territoryCode);
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(profileId, territoryAccountNumber, territoryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, profileId, territoryAccountNumber, territoryCode, is the order the Parcel
     * constructor reads. Changing one side without the other shifts every value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profileId);
        dest.writeString(territoryAccountNumber);
        dest.writeString(territoryCode);
    }

    protected LinkWealthProductExistingSB(Parcel in) {
        profileId = in.readString();
        territoryAccountNumber = in.readString();
        territoryCode = in.readString();
    }

    public static final Parcelable.Creator<LinkWealthProductExistingSB> CREATOR = new Parcelable.Creator<LinkWealthProductExistingSB>() {
        @Override
        public LinkWealthProductExistingSB createFromParcel(Parcel source) {
            return new LinkWealthProductExistingSB(source);
        }

        @Override
        public LinkWealthProductExistingSB[] newArray(int size) {
            return new LinkWealthProductExistingSB[size];
        }
    };
}
