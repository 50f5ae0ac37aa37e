/*
 * Holds an address as a list of lines plus city, country code, post code and two boolean flags,
 * filled by Gson and carried through a Parcel. getAddressLines creates the list lazily, and both
 * Parcel paths go through it, so a parcelled address always comes back with a non-null list.
 * equals and hashCode cover every field, with the booleans compared directly and hashed as 1231 or
 * 1237.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StaticDataAddress implements Parcelable {
    @SerializedName("addressLines")
    protected ArrayList<String> addressLines;
    @SerializedName("city")
    protected String city;
    @SerializedName("countryCode")
    protected String countryCode;
    @SerializedName("existingAddress")
    protected boolean existingAddress;
    @SerializedName("postCode")
    protected String postCode;
    @SerializedName("update")
    protected boolean update;

    public StaticDataAddress() {
    }

    /**
     * Returns the live list, not a copy, so callers that add lines change this object and its
     * hashCode.
     */
    public ArrayList getAddressLines() {
        if (this.addressLines == null) {
            this.addressLines = new ArrayList();
        }
        return this.addressLines;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)return true;

        if (o == null)return false;

        if (getClass() != o.getClass())return false;

        final StaticDataAddress other = (StaticDataAddress)o;

        // A null list and an empty list are not equal here, so an address whose list
        // getAddressLines has created differs from one whose list is still null.
        if (this.addressLines == null) {
            if (other.addressLines != null)
                return false;
        } else if (!this.addressLines.equals(other.addressLines)) {
            return false;
        }

        if (this.city == null) {
            if (other.city != null)
                return false;
        } else if (!this.city.equals(other.city)) {
            return false;
        }

        if (this.countryCode == null) {
            if (other.countryCode != null)
                return false;
        } else if (!this.countryCode.equals(other.countryCode)) {
            return false;
        }

        if (this.existingAddress != other.existingAddress)
            return false;

        if (this.postCode == null) {
            if (other.postCode != null)
                return false;
        } else if (!this.postCode.equals(other.postCode)) {
            return false;
        }

        if (this.update != other.update)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 + (this.addressLines == null ? 0 : this.addressLines.hashCode());

        result = 31 * result + (this.city == null ? 0 : this.city.hashCode());

        result = 31 * result + (this.countryCode == null ? 0 : this.countryCode.hashCode());

        // Booleans add 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
        result = 31 * result + (this.existingAddress ? 1231 : 1237);

        result = 31 * result + (this.postCode == null ? 0 : this.postCode.hashCode());

        result = 31 * result + (this.update ? 1231 : 1237);

        return result;
    }

    @Override
    public String toString() {
        return "StaticDataAddress [addressLines= " + this.addressLines + ", city= " + this.city + ", countryCode= " + this.countryCode
                + ", existingAddress= " + this.existingAddress + ", postCode= " + this.postCode + ", update= " + this.update + "]";
    }

    public static final Creator<StaticDataAddress> CREATOR = new Creator<StaticDataAddress>() {
        @Override
        public StaticDataAddress createFromParcel(final Parcel in) {
            return new StaticDataAddress(in);
        }

        @Override
        public StaticDataAddress[] newArray(final int size) {
            return new StaticDataAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // getAddressLines runs before the array size is read, so the field is non-null by then; a
        // null list is written as an empty array, and the object itself now holds an empty list.
        dest.writeStringArray((String[]) getAddressLines().toArray(new String[this.addressLines.size()]));
        dest.writeString(this.city);
        dest.writeString(this.countryCode);
        // Booleans are flattened to one byte, 1 for true and 0 for false.
        dest.writeByte((byte)(this.existingAddress ? 1 : 0));
        dest.writeString(this.postCode);
        dest.writeByte((byte)(this.update ? 1 : 0));
    }

    protected StaticDataAddress(final Parcel in) {
        // The list is created by getAddressLines and then filled from the Parcel, and it must be
        // read first because writeToParcel writes the lines before any other field.
        in.readStringList(getAddressLines());
        this.city = in.readString();
        this.countryCode = in.readString();
        // Any non-zero byte reads back as true.
        this.existingAddress = in.readByte() != 0;
        this.postCode = in.readString();
        this.update = in.readByte() != 0;
    }
}
