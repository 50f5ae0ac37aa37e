/*
 * Holds one lounge visit record that Gson maps from the JSON keys in the SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. Equality and hashing
 * cover all three fields, and each of them may be null. writeToParcel and the Parcel constructor
 * share one order (date, lounge name, guests), with a presence byte before each nullable
 * non-string value. CREATOR calls that constructor whenever a parcel is read back.
 */
package com.evletix.model.card.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * "An access item"
 *
 * <dl>
 * <dt>Model for JSON Object<dt>
 * <dd><pre>
 * {
 * "accessDate": date,
 * "loungeName": "string",
 * "numberOfGuests": 0
 * }
 * </pre></dd>
 * </dl>
 */
public class Access implements Parcelable {

    /**
     * json : accessDate
     */
    @SerializedName(value = "accessDate")
    protected Date accessDate;

    /**
     * json : loungeName
     */
    @SerializedName(value = "loungeName")
    protected String loungeName;

    /**
     * json : numberOfGuests
     */
    @SerializedName(value = "numberOfGuests")
    protected Integer numberOfGuests;

    /**
     * Leaves every field null until it is set, for example by Gson filling the annotated fields.
     */
    public Access() {
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The check uses getClass rather than instanceof, so a subclass instance never equals a
        // plain Access, even when its fields match.
        if (getClass() != obj.getClass())
            return false;
        Access other = (Access) obj;
        // Each comparison treats two nulls as equal and a null against a non-null value as
        // unequal.
        if (accessDate == null) {
            if (other.accessDate != null)
                return false;
        } else if (!accessDate.equals(other.accessDate))
            return false;
        if (loungeName == null) {
            if (other.loungeName != null)
                return false;
        } else if (!loungeName.equals(other.loungeName))
            return false;
        if (numberOfGuests == null) {
            if (other.numberOfGuests != null)
                return false;
        } else if (!numberOfGuests.equals(other.numberOfGuests))
            return false;
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: with all three fields null the result is 31*(31*(31*1+0)+0)+0 = 29791; each
        // non-null field adds its own hash at its step.
        result = prime * result + ((accessDate == null) ? 0 : accessDate.hashCode());
        result = prime * result + ((loungeName == null) ? 0 : loungeName.hashCode());
        result = prime * result + ((numberOfGuests == null) ? 0 : numberOfGuests.hashCode());
        return result;
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
    @Override
    public String toString() {
        return "Access [accessDate= "
                + accessDate
                + ", loungeName= "
                + loungeName
                + ", numberOfGuests= "
                + numberOfGuests
                + "]";
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte comes before the date: 0 for null, or 1 followed by epoch milliseconds
        // from getTime. The marker tells the reader whether a long follows.
        if (accessDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(accessDate.getTime());
        }
        // writeString carries null itself, so the name needs no marker.
        dest.writeString(loungeName);
        // The guest count uses the same marker scheme: null writes byte 0 alone, and a count of 2
        // writes byte 1 then int 2. Unboxing into writeInt happens only on the non-null branch.
        if (numberOfGuests == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfGuests);
        }
    }

    protected Access(Parcel in) {
        // Reads must follow the write order exactly. The marker byte decides whether a long is
        // consumed, so skipping it would shift every later read.
        accessDate = in.readByte() == 0 ? null : new Date(in.readLong());
        loungeName = in.readString();
        numberOfGuests = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Creator<Access> CREATOR = new Creator<Access>() {
        @Override
        public Access createFromParcel(Parcel in) {
            return new Access(in);
        }

        @Override
        public Access[] newArray(int size) {
            return new Access[size];
        }
    };
}
