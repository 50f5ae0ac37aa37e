/*
 * Holds a person's name parts and title as four nullable strings, filled by Gson from the
 * annotated JSON keys and moved between Android components through a Parcel. writeToParcel and the
 * Parcel constructor handle the fields in the same fixed order, and equals and hashCode both use
 * all four, so equal objects always hash alike.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StaticIndividualInfo implements Parcelable {
    @SerializedName("firstName")
    protected String firstName;
    @SerializedName("lastName")
    protected String lastName;
    @SerializedName("preferredName")
    protected String preferredName;
    @SerializedName("title")
    protected String title;

    public StaticIndividualInfo() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)return true;

        if (o == null)return false;

        // Exact class comparison, so a subclass instance never equals a StaticIndividualInfo even
        // with matching names.
        if (getClass() != o.getClass())return false;

        final StaticIndividualInfo other = (StaticIndividualInfo)o;

        // Two nulls count as equal, null against non-null counts as different, and otherwise
        // String.equals decides, so the comparison is case-sensitive.
        if (this.firstName == null) {
            if (other.firstName != null)
                return false;
        } else if (!this.firstName.equals(other.firstName)) {
            return false;
        }

        if (this.lastName == null) {
            if (other.lastName != null)
                return false;
        } else if (!this.lastName.equals(other.lastName)) {
            return false;
        }

        if (this.preferredName == null) {
            if (other.preferredName != null)
                return false;
        } else if (!this.preferredName.equals(other.preferredName)) {
            return false;
        }

        if (this.title == null) {
            if (other.title != null)
                return false;
        } else if (!this.title.equals(other.title)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With all four fields null the result runs 31, 961, 29791, 923521; each non-null string
        // adds its hash at its step, and int overflow wraps.
        int result = 31 + (this.firstName == null ? 0 : this.firstName.hashCode());

        result = 31 * result + (this.lastName == null ? 0 : this.lastName.hashCode());

        result = 31 * result + (this.preferredName == null ? 0 : this.preferredName.hashCode());

        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "StaticIndividualInfo [firstName= " + this.firstName + ", lastName= " + this.lastName + ", preferredName= " + this.preferredName
                + ", title= " + this.title + "]";
    }

    /**
     * Android finds this public static field by name and rebuilds instances through the protected
     * Parcel constructor.
     */
    public static final Creator<StaticIndividualInfo> CREATOR = new Creator<StaticIndividualInfo>() {
        @Override
        public StaticIndividualInfo createFromParcel(final Parcel in) {
            return new StaticIndividualInfo(in);
        }

        @Override
        public StaticIndividualInfo[] newArray(final int size) {
            return new StaticIndividualInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The fields are written in declaration order; writeString accepts null, so missing names
        // survive the round trip.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.preferredName);
        dest.writeString(this.title);
    }

    /**
     * Reads the four strings back in the order they were written; swapping two reads would, for
     * example, put the last name into firstName.
     */
    protected StaticIndividualInfo(final Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.preferredName = in.readString();
        this.title = in.readString();
    }
}
