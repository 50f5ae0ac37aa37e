/*
 * Value object for a profile id plus a territory code, used as a Gson body and as a Parcelable.
 * Equality and hashing both use exactly those two fields, so instances with equal values match in
 * sets and maps. The parcel form writes the fields in the order the Parcel constructor reads them.
 */
package com.evletix.model.platform.accountmanagement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LinkWealthProductNonSB implements Parcelable {

    @SerializedName("profileId")
    protected String profileId;
    @SerializedName("territoryCode")
    protected String territoryCode;

    public LinkWealthProductNonSB() {
    }

    public LinkWealthProductNonSB(String profileId, String territoryCode) {
        this.profileId = profileId;
        this.territoryCode = territoryCode;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getTerritoryCode() {
        return territoryCode;
    }

    public void setTerritoryCode(String territoryCode) {
        this.territoryCode = territoryCode;
    }

    /**
     * Using getClass() rather than instanceof means a subclass instance never equals a base
     * instance even with the same fields. Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkWealthProductNonSB other = (LinkWealthProductNonSB) o;
        return Objects.equals(profileId, other.profileId)
                && Objects.equals(territoryCode, other.territoryCode);
    }

    /**
     * Objects.hash over the same two fields keeps hashCode in line with equals; a null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(profileId, territoryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * profileId first, then territoryCode, matching the read order below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profileId);
        dest.writeString(territoryCode);
    }

    protected LinkWealthProductNonSB(Parcel in) {
        profileId = in.readString();
        territoryCode = in.readString();
    }

    public static final Parcelable.Creator<LinkWealthProductNonSB> CREATOR = new Parcelable.Creator<LinkWealthProductNonSB>() {
        @Override
        public LinkWealthProductNonSB createFromParcel(Parcel source) {
            return new LinkWealthProductNonSB(source);
        }

        @Override
        public LinkWealthProductNonSB[] newArray(int size) {
            return new LinkWealthProductNonSB[size];
        }
    };
}
