/*
 * Carries an occupation level as an id and a display name, both strings mapped by Gson from JSON
 * keys of the same names, and lets it travel through an Android Parcel. equals and hashCode use
 * both fields, so two levels with the same id but different names are unequal. The parcel writer
 * and the Parcel constructor keep one fixed field order: id, then name.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the occupation level of a customer applying for a new-to-bank product.
 *
 */
public class OccupationLevel implements Parcelable {

    @SerializedName("occupationLevelId")
    protected String occupationLevelId;
    @SerializedName("occupationLevelName")
    protected String occupationLevelName;

    /**
     * Creates a new empty OccupationLevel.
     */
    public OccupationLevel() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so subclasses never compare equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OccupationLevel other = (OccupationLevel) obj;
        // A null id matches only another null id. A non-null id is compared with String.equals,
        // which is case-sensitive.
        if (occupationLevelId == null) {
            if (other.occupationLevelId != null) {
                return false;
            }
        } else if (!occupationLevelId.equals(other.occupationLevelId)) {
            return false;
        }
        if (occupationLevelName == null) {
            if (other.occupationLevelName != null) {
                return false;
            }
        } else if (!occupationLevelName.equals(other.occupationLevelName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For an id of "A" and a null name: "A".hashCode() is 65, so the result is 31 * (31 + 65)
        // + 0 = 2976.
        result = prime * result + ((occupationLevelId == null) ? 0 : occupationLevelId.hashCode());
        result = prime * result + ((occupationLevelName == null) ? 0 : occupationLevelName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OccupationLevel [occupationLevelId= " + occupationLevelId + ", occupationLevelName= " +
                occupationLevelName + "]";
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.occupationLevelId);
        dest.writeString(this.occupationLevelName);
    }

    /**
     * Must read id then name, mirroring writeToParcel exactly.
     */
    protected OccupationLevel(Parcel in) {
        this.occupationLevelId = in.readString();
        this.occupationLevelName = in.readString();
    }

    /**
     * Required by Android under this exact name to recreate instances and arrays from a Parcel.
     */
    public static final Creator<OccupationLevel> CREATOR = new Creator<OccupationLevel>() {
        public OccupationLevel createFromParcel(Parcel source) {
            return new OccupationLevel(source);
        }

        public OccupationLevel[] newArray(int size) {
            return new OccupationLevel[size];
        }
    };
}
