/*
 * Carries one territory as two strings and a BankingTerritoryKey, filled by Gson through the
 * serialized names and moved through a Parcel. The key crosses the Parcel as a nested Parcelable
 * between the two strings, so writeToParcel and the Parcel constructor must agree on the order
 * description, key, name.
 */
package com.evletix.model.framework.platform.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A banking territory as offered for sign-in: its key, name and description.
 */
public class BankingTerritory implements Parcelable {

    @SerializedName("territoryDescription")
    protected String territoryDescription;

    @SerializedName("territoryKey")
    protected BankingTerritoryKey territoryKey;

    @SerializedName("territoryName")
    protected String territoryName;

    public BankingTerritory() {
        super();
    }

    public String getTerritoryDescription() {
        return territoryDescription;
    }

    public BankingTerritoryKey getTerritoryKey() {
        return territoryKey;
    }

    public String getTerritoryName() {
        return territoryName;
    }

    public void setTerritoryDescription(String territoryDescription) {
        this.territoryDescription = territoryDescription;
    }

    public void setTerritoryKey(BankingTerritoryKey territoryKey) {
        this.territoryKey = territoryKey;
    }

    public void setTerritoryName(String territoryName) {
        this.territoryName = territoryName;
    }

    // Parcelable
    public static final Parcelable.Creator<BankingTerritory> CREATOR = new Parcelable.Creator<BankingTerritory>() {
        @Override
        public BankingTerritory createFromParcel(Parcel source) {
            return new BankingTerritory(source);
        }

        @Override
        public BankingTerritory[] newArray(int size) {
            return new BankingTerritory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(territoryDescription);
        // writeParcelable records the key's class name before the key's own ordinal and raw text,
        // and a null key is written as a null marker that reads back as null.
        dest.writeParcelable(territoryKey, flags);
        dest.writeString(territoryName);
    }

    protected BankingTerritory(Parcel in) {
        territoryDescription = in.readString();
        // The class loader of BankingTerritoryKey lets readParcelable find that enum's CREATOR,
        // which returns the shared constant with its raw text reset from the Parcel.
        territoryKey = in.readParcelable(BankingTerritoryKey.class.getClassLoader());
        territoryName = in.readString();
    }
}
