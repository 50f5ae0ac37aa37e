/*
 * Holds a single success flag from the JSON field "isSuccess" and supports Parcelable for passing
 * between Android components. The flag follows the parent's data in the parcel as one byte. The
 * Parcel constructor reached through CREATOR turns that byte back into a boolean.
 */
package com.evletix.model.card.sbog.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class TokenActivateResponse extends Response implements Parcelable
{
    @SerializedName("isSuccess")
    protected boolean isSuccess;

    public TokenActivateResponse() {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TokenActivateResponse other = (TokenActivateResponse) obj;
        // A differing flag returns false before the parent is consulted.
        if (this.isSuccess != other.isSuccess)
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // For false the fold gives 31 * 1 + 1237 = 1268, and for true 1262, before the parent's
        // hash is added.
        result = prime * result + (this.isSuccess ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "TokenActivateResponse [isSuccess= " + this.isSuccess + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        // Stored as byte 1 for true and 0 for false, after the parent's data.
        dest.writeByte((byte) (this.isSuccess ? 1 : 0));
    }

    protected TokenActivateResponse(Parcel in)
    {
        super(in);

        // Any nonzero byte reads back as true.
        this.isSuccess = in.readByte() != 0;
    }

    /**
     * Static CREATOR.
     */
    public static final Parcelable.Creator<TokenActivateResponse> CREATOR = new Parcelable.Creator<TokenActivateResponse>() {

        @Override
        public TokenActivateResponse createFromParcel(Parcel source)
        {
            return new TokenActivateResponse(source);
        }

        @Override
        public TokenActivateResponse[] newArray(int size)
        {
            return new TokenActivateResponse[size];
        }

    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
