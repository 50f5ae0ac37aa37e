/*
 * Holds an error code and message read from JSON through Gson's SerializedName keys, and carries
 * them between Android components as a Parcelable. Equality and hashing both use the same two
 * fields, so equal errors hash alike. The parcel form is the two strings in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TileError
implements Parcelable {
	@SerializedName(value="code")
	protected String code;
	@SerializedName(value="message")
	protected String message;
    
    public String getCode() {
        return this.code;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public void setCode(final String code) {
        this.code = code;
    }
    
    public void setMessage(final String message) {
        this.message = message;
    }
    
    @Override
    public boolean equals(final Object obj) {
        // Compares code first, then message; each pair matches when both are null or String.equals
        // holds. The getClass check means a subclass instance never equals a plain TileError.
        boolean b = true;
        if (this == obj) {
            return b;
        }
        if (obj == null) {
            b = false;
            return b;
        }
        if (this.getClass() != obj.getClass()) {
            b = false;
            return b;
        }
        final TileError error = (TileError)obj;
        if (this.code == null) {
            if (error.code != null) {
                b = false;
                return b;
            }
        }
        else if (!this.code.equals(error.code)) {
            b = false;
            return b;
        }
        if (this.message == null) {
            if (error.message != null) {
                b = false;
                return b;
            }
        }
        else if (!this.message.equals(error.message)) {
            b = false;
            return b;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        int hashCode = 0;
        int n;
        if (this.code == null) {
            n = 0;
        }
        else {
            n = this.code.hashCode();
        }
        // Uses the common 31-based scheme: with both fields null, 31 * (0 + 31) + 0 gives 961.
        final int n2 = 31 * (n + 31);
        if (this.message != null) {
            hashCode = this.message.hashCode();
        }
        return n2 + hashCode;
    }
    
    @Override
    public String toString() {
        return "TileError [code= " + this.code + ", message= " + this.message + "]";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write order must match the reads in the Parcel constructor; writeString accepts null, so
        // null fields come back as null.
        dest.writeString(this.code);
        dest.writeString(this.message);
    }
    
    protected TileError(final Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
    }
    
    public TileError() {
    }
    
    public static final Creator<TileError> CREATOR = new Creator<TileError>() {
        public TileError createFromParcel(final Parcel source) {
            return new TileError(source);
        }
        
        public TileError[] newArray(final int size) {
            return new TileError[size];
        }
    };
}
