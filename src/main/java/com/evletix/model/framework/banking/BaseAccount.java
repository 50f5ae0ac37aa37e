/*
 * Holds an account's name and formatted number, filled from JSON by the @SerializedName keys and
 * read only through getters. The two strings are parcelled as name and then formattedNumber, and
 * the Parcel constructor reads them in the same order.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Base account as sent by the service.
 */
public class BaseAccount implements Parcelable {
    @SerializedName("name")
    protected String name;
    @SerializedName("formattedNumber")
    protected String formattedNumber;

    public BaseAccount() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BaseAccount> CREATOR = new Parcelable.Creator<BaseAccount>() {
        @Override
        public BaseAccount createFromParcel(Parcel source) {
            return new BaseAccount(source);
        }

        @Override
        public BaseAccount[] newArray(int size) {
            return new BaseAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(formattedNumber);
    }

    protected BaseAccount(Parcel in) {
        name = in.readString();
        // Must come after the name read to match the write order. A null written on either side
        // reads back as null.
        formattedNumber = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getFormattedNumber() {
        return formattedNumber;
    }
}
