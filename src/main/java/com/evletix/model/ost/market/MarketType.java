/*
 * Holds a market type id, its Preferences and a status string, read by Gson from the listed JSON
 * keys and sent as a Parcelable. Equality and hashing cover all three fields and defer to
 * Preferences for the nested value. The parcel layout is, in order, a presence byte and int for
 * the id, a nested Parcelable for the preference and a plain string for the status.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketType implements Parcelable {

    @SerializedName("marketTypeId")
    protected Integer marketTypeId;

    @SerializedName("preference")
    protected Preferences preference;

    @SerializedName("status")
    protected String status;

    public MarketType() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        MarketType other = (MarketType) object;
        if (this.marketTypeId == null) {
            if (other.marketTypeId != null) {
                return false;
            }
        } else if (!this.marketTypeId.equals(other.marketTypeId)) {
            return false;
        }
        if (this.preference == null) {
            if (other.preference != null) {
                return false;
            }
        } else if (!this.preference.equals(other.preference)) {
            return false;
        }
        if (this.status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!this.status.equals(other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.marketTypeId == null) ? 0 : this.marketTypeId.hashCode());
        result = prime * result + ((this.preference == null) ? 0 : this.preference.hashCode());
        result = prime * result + ((this.status == null) ? 0 : this.status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MarketType [")
                .append("marketTypeId= ").append(this.marketTypeId).append(", ")
                .append("preference= ").append(this.preference).append(", ")
                .append("status= ").append(this.status).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // A null Integer cannot be written with writeInt, so a 0x00 byte marks null and a 0x01
        // byte is followed by the value.
        if (this.marketTypeId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.marketTypeId);
        }
        // writeParcelable records the class name before the contents and handles null, so a
        // missing preference comes back as null.
        dest.writeParcelable(this.preference, flags);
        // writeString carries null itself, so status needs no presence byte.
        dest.writeString(this.status);
    }

    // de-serialisation CTOR
    protected MarketType(android.os.Parcel in) {
        byte marketTypeIdNull = in.readByte();
        this.marketTypeId = marketTypeIdNull == 0x00 ? null : in.readInt();
        // Preferences' class loader is passed so the class name written by writeParcelable can be
        // resolved. The reading order must stay id, preference, status.
        this.preference = in.readParcelable(Preferences.class.getClassLoader());
        this.status = in.readString();
    }

    public static final Creator<com.evletix.model.ost.market.MarketType> CREATOR = new Creator<com.evletix.model.ost.market.MarketType>() {

        public com.evletix.model.ost.market.MarketType createFromParcel(Parcel parcel) {
            return new com.evletix.model.ost.market.MarketType(parcel);
        }

        public com.evletix.model.ost.market.MarketType[] newArray(int size) {
            return new com.evletix.model.ost.market.MarketType[size];
        }
    };

}
