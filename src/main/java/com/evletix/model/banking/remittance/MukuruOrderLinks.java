/*
 * Wraps a single href string mapped by Gson and lets it travel through an Android Parcel, with
 * equality, hashing and the text form all based on that one field.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruOrderLinks implements Parcelable{

    @SerializedName("href")
    protected String href;


    public MukuruOrderLinks() {
    }

    @Override
    public boolean equals(Object _other) {

        if (this == _other) {
            return true;
        }
        if (_other == null) {
            return false;
        }
        // Compares exact runtime classes, so a subclass instance never equals this class.
        if (getClass() != _other.getClass()) {
            return false;
        }
        final MukuruOrderLinks _o = (MukuruOrderLinks) _other;

        if (this.href == null) {
            if (_o.href != null) {
                return false;
            }
        } else if (!this.href.equals(_o.href)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null href the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the string's own
        // hash.
        result = prime * result + (this.href == null ? 0 : this.href.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MukuruOrderLinks [href= " + this.href + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The string is the only value in the Parcel. It is written with writeString, so a null
        // href comes back as null when the constructor reads it.
        dest.writeString(href);
    }

    protected MukuruOrderLinks(Parcel in) {
        href = in.readString();
    }

    public static final Creator<MukuruOrderLinks> CREATOR = new Creator<MukuruOrderLinks>() {
        @Override
        public MukuruOrderLinks createFromParcel(Parcel in) {
            return new MukuruOrderLinks(in);
        }

        @Override
        public MukuruOrderLinks[] newArray(int size) {
            return new MukuruOrderLinks[size];
        }
    };
}
