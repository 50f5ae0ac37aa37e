/*
 * Wraps a single boolean that Gson fills from JSON and that travels through a Parcel as one byte,
 * with equals and hashCode based on that flag alone.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransactionRights implements Parcelable {
    @SerializedName("viewAccess")
    protected boolean viewAccess;

    public TransactionRights() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)return true;

        if (o == null)return false;

        // Exact class comparison, so a subclass instance never equals a TransactionRights.
        if (getClass() != o.getClass())return false;

        final TransactionRights other = (TransactionRights)o;

        if (this.viewAccess != other.viewAccess)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Gives 31 + 1231 = 1262 when viewAccess is true and 31 + 1237 = 1268 when it is false.
        return 31 + (this.viewAccess ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "TransactionRights [viewAccess= " + this.viewAccess + "]";
    }

    public static final Creator<TransactionRights> CREATOR = new Creator<TransactionRights>() {
        @Override
        public TransactionRights createFromParcel(final Parcel in) {
            return new TransactionRights(in);
        }

        @Override
        public TransactionRights[] newArray(final int size) {
            return new TransactionRights[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes 1 for true and 0 for false.
        dest.writeByte((byte)(this.viewAccess ? 1 : 0));
    }

    protected TransactionRights(final Parcel in) {
        // Any non-zero byte reads back as true.
        this.viewAccess = in.readByte() != 0;
    }
}
