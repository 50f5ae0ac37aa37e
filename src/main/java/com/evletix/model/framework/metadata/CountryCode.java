/*
 * Pairs two nullable strings, code and name, that Gson fills by those serialized names, and
 * compares, hashes and parcels them together. Equality and hash code both use the two fields, and
 * the Parcel form is code then name.
 */
package com.evletix.model.framework.metadata;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A country and its dialling code.
 */
public class CountryCode implements Parcelable {

    @SerializedName("code")
    protected String code;

    @SerializedName("name")
    protected String name;

    public CountryCode() {
        super();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class; each field matches an equal string, and null matches only
        // null.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CountryCode other = (CountryCode) o;
        if (code == null) {
            if (other.code != null) return false;
        } else if (!code.equals(other.code)) return false;
        if (name == null) {
            if (other.name != null) return false;
        } else if (!name.equals(other.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals, so equal objects hash alike; with both fields null
        // the result is 31 * (31 * 1 + 0) + 0 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    // Parcelable
    public static final Parcelable.Creator<CountryCode> CREATOR = new Parcelable.Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel source) {
            return new CountryCode(source);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    /**
     * Reads in the order writeToParcel writes, code before name; swapping either side would
     * exchange the two values.
     */
    protected CountryCode(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }
}
