/*
 * Records whether a customer is a public official or related to one, along with the relation and
 * the related person's name and surname. Gson fills it from JSON, and it is passed between Android
 * components through a Parcel. Two booleans and three strings make up its whole state; equals,
 * hashCode, toString and both parcel methods cover all five. Booleans go into the Parcel as single
 * bytes, and the reader must consume fields in exactly the writer's order.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the details of a PIP relation for a customer of a new-to-bank product.
 *
 */
public class PipDetails implements Parcelable {

    /**
     * Primitive flags default to false when the JSON lacks the key or the object comes from the
     * empty constructor.
     */
    @SerializedName("publicOfficial")
    protected boolean publicOfficial;
    @SerializedName("relatedToPublicOfficial")
    protected boolean relatedToPublicOfficial;
    @SerializedName("relation")
    protected String relation;
    @SerializedName("relationName")
    protected String relationName;
    @SerializedName("relationSurname")
    protected String relationSurname;

    /**
     * Creates a new empty PipDetails.
     */
    public PipDetails() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PipDetails other = (PipDetails) obj;
        // The flags are compared directly; the three strings follow with null-aware checks, where
        // two nulls are equal and null never equals a string.
        if (publicOfficial != other.publicOfficial) {
            return false;
        }
        if (relatedToPublicOfficial != other.relatedToPublicOfficial) {
            return false;
        }
        if (relation == null) {
            if (other.relation != null) {
                return false;
            }
        } else if (!relation.equals(other.relation)) {
            return false;
        }
        if (relationName == null) {
            if (other.relationName != null) {
                return false;
            }
        } else if (!relationName.equals(other.relationName)) {
            return false;
        }
        if (relationSurname == null) {
            if (other.relationSurname != null) {
                return false;
            }
        } else if (!relationSurname.equals(other.relationSurname)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. With both flags
        // true, the result after these two lines is 31 * (31 * 1 + 1231) + 1231 = 40353.
        result = prime * result + (publicOfficial ? 1231 : 1237);
        result = prime * result + (relatedToPublicOfficial ? 1231 : 1237);
        result = prime * result + ((relation == null) ? 0 : relation.hashCode());
        result = prime * result + ((relationName == null) ? 0 : relationName.hashCode());
        result = prime * result + ((relationSurname == null) ? 0 : relationSurname.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PipDetails [publicOfficial= " + publicOfficial + ", relatedToPublicOfficial= " +
                relatedToPublicOfficial + ", relation= " + relation + ", relationName= " +
                relationName + ", relationSurname= " + relationSurname + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean-per-field helper used here, so true is written as byte 1 and false
        // as byte 0.
        dest.writeByte(this.publicOfficial ? (byte) 1 : (byte) 0);
        dest.writeByte(this.relatedToPublicOfficial ? (byte) 1 : (byte) 0);
        dest.writeString(this.relation);
        dest.writeString(this.relationName);
        dest.writeString(this.relationSurname);
    }

    protected PipDetails(Parcel in) {
        // Any nonzero byte reads as true, so only 0 gives false. These two reads must stay ahead
        // of the three strings to match the writer.
        this.publicOfficial = in.readByte() != 0;
        this.relatedToPublicOfficial = in.readByte() != 0;
        this.relation = in.readString();
        this.relationName = in.readString();
        this.relationSurname = in.readString();
    }

    /**
     * Android finds this by name to rebuild PipDetails from a Parcel.
     */
    public static final Creator<PipDetails> CREATOR = new Creator<PipDetails>() {
        public PipDetails createFromParcel(Parcel source) {
            return new PipDetails(source);
        }

        public PipDetails[] newArray(int size) {
            return new PipDetails[size];
        }
    };
}
