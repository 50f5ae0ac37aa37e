/*
 * Carries one card number string for a token list call, mapped by Gson and parceled for Android.
 * getObjectCopy writes it and the parent's data to a Parcel and reads a new instance back through
 * CREATOR.
 */
package com.evletix.model.card.sbog.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class TokenListRequest extends Request implements Parcelable
{
    @SerializedName("cardNumber")
    protected String cardNumber;

    public TokenListRequest() {
    }

    @Override
    public TokenListRequest getObjectCopy()
    {
        // Writes this object into a pooled Parcel, then rewinds it so CREATOR reads from the
        // parent's data at the start.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);

        p.setDataPosition(0);

        TokenListRequest tokenListRequest = TokenListRequest.CREATOR.createFromParcel(p);

        // Recycling waits until the copy has been read, since reading needs the parcel's data.
        p.recycle();

        return tokenListRequest;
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
        TokenListRequest other = (TokenListRequest) obj;
        // Both null counts as a match, and so do two equal strings; anything else returns false.
        if (this.cardNumber == null)
        {
            if (other.cardNumber != null)
                return false;
        }
        else if (!this.cardNumber.equals(other.cardNumber))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null card number gives 31 before the parent's hash; otherwise the result is 31 plus
        // the string's hash, wrapping on int overflow.
        result = prime * result + ((this.cardNumber == null) ? 0 : this.cardNumber.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "TokenListRequest [cardNumber= " + this.cardNumber + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parent's data must precede the card number to match super(in) in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);

        dest.writeString(this.cardNumber);
    }

    protected TokenListRequest(Parcel in)
    {
        super(in);

        // Reads the single string written after the parent's data.
        this.cardNumber = in.readString();
    }

    /**
     * Static CREATOR.
     */
    public static final Parcelable.Creator<TokenListRequest> CREATOR = new Parcelable.Creator<TokenListRequest>() {

        @Override
        public TokenListRequest createFromParcel(Parcel source)
        {
            return new TokenListRequest(source);
        }

        @Override
        public TokenListRequest[] newArray(int size)
        {
            return new TokenListRequest[size];
        }

    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
