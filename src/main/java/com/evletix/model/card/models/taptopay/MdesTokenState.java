/*
 * Holds one token's status and its unique reference string, read from the JSON keys tokenStatus
 * and tokenUniqueReference. It moves through Android Parcel with the status written as a nested
 * Parcelable. It has no superclass state, so equals and hashCode depend only on these two fields.
 */
package com.evletix.model.card.models.taptopay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.taptopay.MdesTokenStatus;

public class MdesTokenState implements Parcelable {

    @SerializedName("tokenStatus")
    protected MdesTokenStatus tokenStatus;

    @SerializedName("tokenUniqueReference")
    protected String tokenUniqueReference;

    public MdesTokenState() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        MdesTokenState other = (MdesTokenState) o;
        // Null-safe field comparison: two nulls match, and the status is checked before the
        // reference.
        if (tokenStatus == null) {
            if (other.tokenStatus != null) return false;
        } else if (!tokenStatus.equals(other.tokenStatus)) return false;
        if (tokenUniqueReference == null) {
            if (other.tokenUniqueReference != null) return false;
        } else if (!tokenUniqueReference.equals(other.tokenUniqueReference)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both fields null this gives 31 * 1 + 0 = 31 and then 31 * 31 + 0 = 961. The status
        // hash carries a weight of 31 relative to the reference hash.
        result = prime
                * result
                + ((tokenStatus == null) ? 0 : tokenStatus.hashCode());
        return prime
                * result
                + ((tokenUniqueReference == null) ? 0 : tokenUniqueReference
                .hashCode());
    }

    @Override
    public String toString() {
        return "MdesTokenState [tokenStatus= " + tokenStatus
                + ", tokenUniqueReference= " + tokenUniqueReference + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The status is written first as a Parcelable, which allows null, and the reference string
        // second. The Parcel constructor reads them back in this same order.
        dest.writeParcelable(this.tokenStatus, flags);
        dest.writeString(this.tokenUniqueReference);
    }

    protected MdesTokenState(Parcel in) {
        // The MdesTokenStatus class loader lets readParcelable instantiate the status class named
        // in the parcel.
        this.tokenStatus = in.readParcelable(com.evletix.model.card.taptopay.MdesTokenStatus.class.getClassLoader());
        this.tokenUniqueReference = in.readString();
    }

    public static final Creator<MdesTokenState> CREATOR = new Creator<MdesTokenState>() {
        @Override
        public MdesTokenState createFromParcel(Parcel source) {
            return new MdesTokenState(source);
        }

        @Override
        public MdesTokenState[] newArray(int size) {
            return new MdesTokenState[size];
        }
    };
}
