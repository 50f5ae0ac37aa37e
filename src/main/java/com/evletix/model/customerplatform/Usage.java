/*
 * Pairs a code with its description, both filled from JSON by the @SerializedName keys and read
 * only through getters. Parcelling writes code and then codeDescription, and the Parcel
 * constructor reads them in that order.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Usage as sent by the service.
 */
public class Usage implements Parcelable {

    @SerializedName("code")
    protected String code;

    @SerializedName("codeDescription")
    protected String codeDescription;

    public Usage() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Usage> CREATOR = new Parcelable.Creator<Usage>() {
        @Override
        public Usage createFromParcel(Parcel source) {
            return new Usage(source);
        }

        @Override
        public Usage[] newArray(int size) {
            return new Usage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(codeDescription);
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    protected Usage(Parcel in) {
        code = in.readString();
        // This second read takes the second string written, so it must stay after the code read.
        // Either value may come back null if it was null when written.
        codeDescription = in.readString();
    }
}
