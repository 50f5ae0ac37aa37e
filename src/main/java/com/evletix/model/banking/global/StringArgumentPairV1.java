/*
 * Holds one key and value string pair, mapped to JSON by Gson and passed between components as a
 * Parcelable. equals and hashCode both use the two strings with null-aware checks, and the parcel
 * code writes and reads them in the same order.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StringArgumentPairV1 implements Parcelable {

    @SerializedName("argumentKey")
    protected String argumentKey;

    @SerializedName("argumentValue")
    protected String argumentValue;

    /**
     * Leaves both strings null for Gson to fill.
     */
    public StringArgumentPairV1() {
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass never compares equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StringArgumentPairV1 other = (StringArgumentPairV1) obj;
        // Both null counts as equal; otherwise String.equals decides, case-sensitively.
        if (argumentKey == null) {
            if (other.argumentKey != null) {
                return false;
            }
        } else if (!argumentKey.equals(other.argumentKey)) {
            return false;
        }
        if (argumentValue == null) {
            if (other.argumentValue != null) {
                return false;
            }
        } else if (!argumentValue.equals(other.argumentValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961; with key "a" (hash 97)
        // and a null value it is 31 * (31 + 97) = 3968.
        int result = 1;
        result = 31 * result + (argumentKey == null ? 0 : argumentKey.hashCode());
        result = 31 * result + (argumentValue == null ? 0 : argumentValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StringArgumentPairV1 " +
                "[argumentKey= " + argumentKey +
                ", argumentValue= " + argumentValue + "]";
    }

    /* Parcelable implementation */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so null fields come back as null after the round trip.
        dest.writeString(this.argumentKey);
        dest.writeString(this.argumentValue);
    }

    /**
     * Must read the key before the value to match writeToParcel.
     */
    protected StringArgumentPairV1(Parcel in) {
        this.argumentKey = in.readString();
        this.argumentValue = in.readString();
    }

    public static final Parcelable.Creator<StringArgumentPairV1> CREATOR = new Parcelable.Creator<StringArgumentPairV1>() {
        @Override
        public StringArgumentPairV1 createFromParcel(Parcel source) {
            return new StringArgumentPairV1(source);
        }

        @Override
        public StringArgumentPairV1[] newArray(int size) {
            return new StringArgumentPairV1[size];
        }
    };
}
