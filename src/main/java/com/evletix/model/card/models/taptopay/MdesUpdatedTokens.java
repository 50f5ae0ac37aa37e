/*
 * Wraps the list of token states received under the updatedTokens key. The list travels through
 * Android Parcel as a typed list whose elements are rebuilt with MdesTokenState.CREATOR.
 */
package com.evletix.model.card.models.taptopay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MdesUpdatedTokens implements Parcelable {

    @SerializedName("updatedTokens")
    protected ArrayList<MdesTokenState> updatedTokens;

    public MdesUpdatedTokens() {
    }

    /**
     * Creates and stores an empty list on first access when the field is null. Callers and the
     * Parcel methods therefore always get a non-null list to read or fill.
     */
    public ArrayList<MdesTokenState> getUpdatedTokens() {
        if (updatedTokens == null) {
            updatedTokens = new ArrayList<MdesTokenState>();
        }

        return updatedTokens;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        MdesUpdatedTokens other = (MdesUpdatedTokens) o;
        if (updatedTokens == null) {
            if (other.updatedTokens != null) return false;
        } else if (!updatedTokens.equals(other.updatedTokens)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Delegates to ArrayList hashing, which depends on element order. A null list yields 31,
        // and an empty one yields 31 + 1 = 32.
        result = prime * result + ((updatedTokens == null) ? 0 : updatedTokens.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MdesUpdatedTokens [updatedTokens= " + updatedTokens + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Going through the getter means a null list is written as an empty one, so a rebuilt
        // object holds an empty list rather than null.
        dest.writeTypedList(this.getUpdatedTokens());
    }

    protected MdesUpdatedTokens(Parcel in) {
        // The getter supplies a new empty list, which readTypedList then fills with the entries in
        // the order they were written.
        in.readTypedList(this.getUpdatedTokens(), MdesTokenState.CREATOR);
    }

    public static final Creator<MdesUpdatedTokens> CREATOR = new Creator<MdesUpdatedTokens>() {
        @Override
        public MdesUpdatedTokens createFromParcel(Parcel source) {
            return new MdesUpdatedTokens(source);
        }

        @Override
        public MdesUpdatedTokens[] newArray(int size) {
            return new MdesUpdatedTokens[size];
        }
    };
}
