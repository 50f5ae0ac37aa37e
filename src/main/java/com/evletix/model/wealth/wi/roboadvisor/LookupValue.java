/*
 * A key and value pair of strings from a lookup list. Gson fills it, and the key is written to a
 * Parcel before the value. LookupData writes and rebuilds lists of these pairs through this
 * CREATOR.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LookupValue implements Parcelable {

    @SerializedName("key")
    protected String key;
    @SerializedName("value")
    protected String value;

    public LookupValue() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LookupValue other = (LookupValue) o;
        // Both parts must match, with two nulls counting as equal, so a list can be searched with
        // contains or indexOf by building an instance with the wanted key and value.
        return Objects.equals(key, other.key)
                && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal pairs hash alike.
        return Objects.hash(key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    protected LookupValue(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Parcelable.Creator<LookupValue> CREATOR = new Parcelable.Creator<LookupValue>() {
        @Override
        public LookupValue createFromParcel(Parcel source) {
            return new LookupValue(source);
        }

        @Override
        public LookupValue[] newArray(int size) {
            return new LookupValue[size];
        }
    };
}
