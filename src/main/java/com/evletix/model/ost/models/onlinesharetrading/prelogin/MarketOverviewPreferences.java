/*
 * Holds three optional preference values that Gson fills through the serialized names, compares
 * and hashes them by value, and passes them between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must stay in step, because each field is written and read back in the
 * same order. Each Integer gets a presence byte ahead of it so that a null survives the round
 * trip. CREATOR is what the Parcel machinery calls to rebuild instances.
 */
package com.evletix.model.ost.models.onlinesharetrading.prelogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketOverviewPreferences implements Parcelable {

    /**
     * Boxed so an absent JSON value stays null instead of becoming zero; equals, hashCode and the
     * Parcel code all handle that null.
     */
    @SerializedName("marketType")
    protected Integer marketType;

    @SerializedName("priceMultiplier")
    protected Integer priceMultiplier;

    @SerializedName("pricePattern")
    protected String pricePattern;

    public MarketOverviewPreferences() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes rather than using instanceof means an instance of a subclass
        // never equals a plain instance, even with the same three values.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final MarketOverviewPreferences other = (MarketOverviewPreferences) obj;
        // Each field matches when both sides are null or both hold equal values.
        if (this.marketType == null) {
            if (other.marketType != null) {
                return false;
            }
        } else if (!this.marketType.equals(other.marketType)) {
            return false;
        }
        if (this.priceMultiplier == null) {
            if (other.priceMultiplier != null) {
                return false;
            }
        } else if (!this.priceMultiplier.equals(other.priceMultiplier)) {
            return false;
        }
        if (this.pricePattern == null) {
            if (other.pricePattern != null) {
                return false;
            }
        } else if (!this.pricePattern.equals(other.pricePattern)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With all three fields null the result is ((1*31)*31)*31 = 29791; a null field adds 0,
        // matching how equals treats two nulls as equal.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.marketType == null) ? 0 : this.marketType.hashCode());
        result = (prime * result) + ((this.priceMultiplier == null) ? 0 : this.priceMultiplier.hashCode());
        result = (prime * result) + ((this.pricePattern == null) ? 0 : this.pricePattern.hashCode());
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();

        buffer.append("MarketOverviewPreferences [");
        buffer.append("marketType= ").append(this.marketType).append(", ");
        buffer.append("priceMultiplier= ").append(this.priceMultiplier).append(", ");
        buffer.append("pricePattern= ").append(this.pricePattern);
        buffer.append("]");

        return buffer.toString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parcel has no nullable int, so a byte 0 marks null and a byte 1 comes before the value;
        // for example, marketType null and priceMultiplier 100 are written as 0, then 1, 100, then
        // the pattern string.
        if (this.marketType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.marketType);
        }
        if (this.priceMultiplier == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priceMultiplier);
        }
        // writeString accepts null and readString gives it back as null, so pricePattern needs no
        // flag byte.
        dest.writeString(this.pricePattern);
    }

    protected MarketOverviewPreferences(final Parcel in) {
        // Reads must follow the exact write order; the flag byte is read first, and the int is
        // read only when the flag is not 0.
        this.marketType = in.readByte() == 0 ? null : in.readInt();
        this.priceMultiplier = in.readByte() == 0 ? null : in.readInt();
        this.pricePattern = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of the given size.
     */
    public static final Parcelable.Creator<MarketOverviewPreferences> CREATOR = new Parcelable.Creator<MarketOverviewPreferences>() {
        @Override
        public MarketOverviewPreferences createFromParcel(final Parcel source) {
            return new MarketOverviewPreferences(source);
        }

        @Override
        public MarketOverviewPreferences[] newArray(final int size) {
            return new MarketOverviewPreferences[size];
        }
    };
}
