/*
 * Holds a tile's error as a code and a message, both read from JSON through Gson and both allowed
 * to be null. equals, hashCode and toString use both fields. The class is Parcelable, and
 * writeToParcel and TileError(Parcel) write and read the two strings in the same order.
 */
package com.evletix.model.platform.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TileError implements Parcelable {

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    @SerializedName("code")
    protected String code;

    @SerializedName("message")
    protected String message;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal when the runtime class matches and both strings match, with two nulls counting as a
     * match.
     */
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
        TileError other = (TileError) obj;
        if (this.code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!this.code.equals(other.code)) {
            return false;
        }
        if (this.message == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }
        return true;
    }

    /**
     * Null strings add 0, so an error with neither field set hashes to 31 * (31 * 1 + 0) + 0 =
     * 961.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = (31 * result) + ((this.code==null)?0:this.code.hashCode());
        result = (31 * result) + ((this.message==null)?0:this.message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TileError [code= " + this.code + ", message= " + this.message + "]";
    }

    /**
     * The code goes first and the message second; TileError(Parcel) reads them in that order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.code);
        parcel.writeString(this.message);
    }

    public TileError() {
    }

    /**
     * Reads code before message, mirroring writeToParcel; null strings come back as null.
     */
    protected TileError(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
    }

    public static final Creator<TileError> CREATOR = new Creator<TileError>() {
        @Override
        public TileError createFromParcel(Parcel source) {
            return new TileError(source);
        }

        @Override
        public TileError[] newArray(int size) {
            return new TileError[size];
        }
    };
}
