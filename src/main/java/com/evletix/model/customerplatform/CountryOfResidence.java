/*
 * Holds a country code and an optional validity window, filled from JSON by the @SerializedName
 * keys and passed between components as a Parcel. Dates are parcelled as epoch milliseconds, with
 * -1 standing for null.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Country of residence as sent by the service.
 */
public class CountryOfResidence implements Parcelable {

    @SerializedName("countryCode")
    protected String countryCode;

    @SerializedName("effectiveFrom")
    protected Date effectiveFrom;

    @SerializedName("effectiveTo")
    protected Date effectiveTo;

    public CountryOfResidence() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CountryOfResidence> CREATOR = new Parcelable.Creator<CountryOfResidence>() {
        @Override
        public CountryOfResidence createFromParcel(Parcel source) {
            return new CountryOfResidence(source);
        }

        @Override
        public CountryOfResidence[] newArray(int size) {
            return new CountryOfResidence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        // The write order is code, from, to, and the Parcel constructor reads in exactly that
        // order. Swapping the order on either side mixes up the fields.
        dest.writeLong(effectiveFrom == null ? -1 : effectiveFrom.getTime());
        dest.writeLong(effectiveTo == null ? -1 : effectiveTo.getTime());
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Date getEffectiveFrom() {
        return effectiveFrom;
    }

    public Date getEffectiveTo() {
        return effectiveTo;
    }

    protected CountryOfResidence(Parcel in) {
        countryCode = in.readString();
        long from = in.readLong();
        // A -1 turns back into null. Any other value becomes a Date at that millisecond; for
        // example, 0 gives the epoch.
        effectiveFrom = from == -1 ? null : new Date(from);
        long to = in.readLong();
        effectiveTo = to == -1 ? null : new Date(to);
    }
}
