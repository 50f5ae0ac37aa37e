/*
 * Holds a pair of strings, link and uri, filled by Gson from the JSON keys of the same names and
 * passed between Android components as a Parcelable. Equality and hashing cover both fields, and a
 * null field matches only null. The parcel stores the two strings in a fixed order that the parcel
 * constructor reads back.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LinkDC implements Parcelable {

    @SerializedName("link")
    protected String link;

    @SerializedName("uri")
    protected String uri;

    public LinkDC() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // plain LinkDC, even when its fields match.
        if (getClass() != object.getClass()) {
            return false;
        }
        LinkDC other = (LinkDC) object;
        if (this.link == null) {
            if (other.link != null) {
                return false;
            }
        } else if (!this.link.equals(other.link)) {
            return false;
        }
        if (this.uri == null) {
            if (other.uri != null) {
                return false;
            }
        } else if (!this.uri.equals(other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Starts at 1 and folds in each field with 31, where a null field adds 0, so objects that
        // are equal under equals always hash alike.
        result = prime * result + ((this.link == null) ? 0 : this.link.hashCode());
        result = prime * result + ((this.uri == null) ? 0 : this.uri.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LinkDC [")
                .append("link= ").append(this.link).append(", ")
                .append("uri= ").append(this.uri).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Order matters because the parcel constructor reads link first, then uri. writeString
        // carries null itself, so no presence byte is needed.
        dest.writeString(this.link);
        dest.writeString(this.uri);
    }

    // de-serialisation CTOR
    protected LinkDC(android.os.Parcel in) {
        this.link = in.readString();
        this.uri = in.readString();
    }

    public static final Creator<com.evletix.model.ost.market.LinkDC> CREATOR = new Creator<com.evletix.model.ost.market.LinkDC>() {

        public com.evletix.model.ost.market.LinkDC createFromParcel(Parcel parcel) {
            return new com.evletix.model.ost.market.LinkDC(parcel);
        }

        public com.evletix.model.ost.market.LinkDC[] newArray(int size) {
            return new com.evletix.model.ost.market.LinkDC[size];
        }
    };

}
