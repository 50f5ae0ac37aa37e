/*
 * Holds a date stamp, a token and a URL as a value object that Gson can fill from JSON keys of the
 * same names and that Android can pass between components through a Parcel. Equality, hashing and
 * the Parcel layout all cover the same three fields, and writeToParcel and the Parcel constructor
 * must keep those fields in one order.
 */
package com.evletix.model.ost.webtrader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UrlDetails implements Parcelable {

    @SerializedName("dateStamp")
    protected Date dateStamp = null;

    @SerializedName("token")
    protected String token = null;

    @SerializedName("url")
    protected String url = null;

    public UrlDetails() {}

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        UrlDetails other = (UrlDetails) o;
        // A null field matches only a null field on the other object; Date equality compares the
        // millisecond instant.
        if (dateStamp == null) {
            if (other.dateStamp != null)
                return false;
        }
        else if (!dateStamp.equals(other.dateStamp))
            return false;
        if (token == null) {
            if (other.token != null)
                return false;
        }
        else if (!token.equals(other.token))
            return false;
        if (url == null) {
            if (other.url != null)
                return false;
        }
        else if (!url.equals(other.url))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null fields hash to 0, so two instances that are equal with both fields null still get
        // the same hash.
        result = prime * result + ((dateStamp == null) ? 0 : dateStamp.hashCode());
        result = prime * result + ((token == null) ? 0 : token.hashCode());
        result = prime * result + ((url == null) ? 0 : url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UrlDetails [dateStamp= " + dateStamp + ", token= " + token + ", url= " + url + "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A presence byte comes before the date because a bare long cannot carry null; the
        // constructor reads this byte first.
        if (dateStamp == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeLong(dateStamp.getTime());
        }
        // Parcel string writes carry null themselves, so these two need no presence byte.
        out.writeString(token);
        out.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UrlDetails> CREATOR = new Parcelable.Creator<UrlDetails>() {
        @Override
        public UrlDetails createFromParcel(Parcel in) {
            return new UrlDetails(in);
        }

        @Override
        public UrlDetails[] newArray(int size) {
            return new UrlDetails[size];
        }
    };

    protected UrlDetails(Parcel in) {
        // Any non-zero flag means a date follows. These reads must keep the order of writeToParcel
        // exactly, or later fields are read from the wrong bytes.
        dateStamp = in.readByte() == 0 ? null : new Date(in.readLong());
        token = in.readString();
        url = in.readString();
    }
}
