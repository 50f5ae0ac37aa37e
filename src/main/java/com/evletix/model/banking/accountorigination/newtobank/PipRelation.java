/*
 * Represents one relation option as an id and a name, both strings read from JSON via Gson, and
 * makes it Parcelable for Android. Equality and hashing depend on both strings and treat null as a
 * value. The parcel methods write and read the id first, then the name.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the relation to a public-office-holder.
 *
 */
public class PipRelation implements Parcelable {

    @SerializedName("pipRelationId")
    protected String pipRelationId;
    @SerializedName("pipRelationName")
    protected String pipRelationName;

    /**
     * Creates a new empty PipRelation.
     */
    public PipRelation() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the same runtime class, so a subclass never equals a PipRelation.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PipRelation other = (PipRelation) obj;
        // A null id equals only a null id; otherwise String.equals decides.
        if (pipRelationId == null) {
            if (other.pipRelationId != null) {
                return false;
            }
        } else if (!pipRelationId.equals(other.pipRelationId)) {
            return false;
        }
        if (pipRelationName == null) {
            if (other.pipRelationName != null) {
                return false;
            }
        } else if (!pipRelationName.equals(other.pipRelationName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both fields null the hash is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + ((pipRelationId == null) ? 0 : pipRelationId.hashCode());
        result = prime * result + ((pipRelationName == null) ? 0 : pipRelationName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PipRelation [pipRelationId= " + pipRelationId + ", pipRelationName= " +
                pipRelationName + "]";
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are part of the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pipRelationId);
        dest.writeString(this.pipRelationName);
    }

    /**
     * The read order must mirror writeToParcel: id, then name.
     */
    protected PipRelation(Parcel in) {
        this.pipRelationId = in.readString();
        this.pipRelationName = in.readString();
    }

    /**
     * Android locates this field by name when unparceling.
     */
    public static final Creator<PipRelation> CREATOR = new Creator<PipRelation>() {
        public PipRelation createFromParcel(Parcel source) {
            return new PipRelation(source);
        }

        public PipRelation[] newArray(int size) {
            return new PipRelation[size];
        }
    };
}
