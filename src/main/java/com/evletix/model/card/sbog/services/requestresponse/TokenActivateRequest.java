/*
 * Carries four strings for a token activation call, mapped to JSON names by Gson and parceled for
 * Android. writeToParcel appends them after the parent's data, and the Parcel constructor reads
 * them back in the same order. getObjectCopy runs that round trip to produce a separate instance.
 * equals and hashCode cover the four strings and then the parent.
 */
package com.evletix.model.card.sbog.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class TokenActivateRequest extends Request implements Parcelable
{
    @SerializedName("cardNumberSuffix")
    protected String cardNumberSuffix;
    @SerializedName("panUniqueReference")
    protected String panUniqueReference;
    @SerializedName("tokenSuffix")
    protected String tokenSuffix;
    @SerializedName("tokenUniqueReference")
    protected String tokenUniqueReference;

    public TokenActivateRequest() {
    }

    @Override
    public TokenActivateRequest getObjectCopy()
    {
        // Writes into a pooled Parcel and rewinds to position 0 so the read starts at the parent's
        // data. It then builds the copy through CREATOR and only afterwards recycles the parcel.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);

        p.setDataPosition(0);

        TokenActivateRequest tokenActivateRequest = TokenActivateRequest.CREATOR.createFromParcel(p);

        p.recycle();

        return tokenActivateRequest;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match keeps subclasses from comparing equal and keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        TokenActivateRequest other = (TokenActivateRequest) obj;
        // A pair of fields matches when both are null or equals holds; the first mismatch returns
        // false.
        if (this.cardNumberSuffix == null)
        {
            if (other.cardNumberSuffix != null)
                return false;
        }
        else if (!this.cardNumberSuffix.equals(other.cardNumberSuffix))
            return false;
        if (this.panUniqueReference == null)
        {
            if (other.panUniqueReference != null)
                return false;
        }
        else if (!this.panUniqueReference.equals(other.panUniqueReference))
            return false;
        if (this.tokenSuffix == null)
        {
            if (other.tokenSuffix != null)
                return false;
        }
        else if (!this.tokenSuffix.equals(other.tokenSuffix))
            return false;
        if (this.tokenUniqueReference == null)
        {
            if (other.tokenUniqueReference != null)
                return false;
        }
        else if (!this.tokenUniqueReference.equals(other.tokenUniqueReference))
            return false;
        // Only after all four strings match does the parent's equals decide.
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With all four fields null the fold gives 31, 961, 29791 and then 923521, before the
        // parent's hash is added.
        result = prime * result + ((this.cardNumberSuffix == null) ? 0 : this.cardNumberSuffix.hashCode());
        result = prime * result + ((this.panUniqueReference == null) ? 0 : this.panUniqueReference.hashCode());
        result = prime * result + ((this.tokenSuffix == null) ? 0 : this.tokenSuffix.hashCode());
        result = prime * result + ((this.tokenUniqueReference == null) ? 0 : this.tokenUniqueReference.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "TokenActivateRequest [cardNumberSuffix= " + this.cardNumberSuffix + ", panUniqueReference= " + this.panUniqueReference + ", tokenSuffix= " + this.tokenSuffix
                + ", tokenUniqueReference= " + this.tokenUniqueReference + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parent data first, then the four strings; the Parcel constructor must read in exactly
        // this order.
        super.writeToParcel(dest, flags);

        dest.writeString(this.cardNumberSuffix);
        dest.writeString(this.panUniqueReference);
        dest.writeString(this.tokenSuffix);
        dest.writeString(this.tokenUniqueReference);
    }

    protected TokenActivateRequest(Parcel in)
    {
        super(in);

        // Reads in the order writeToParcel used; swapping two reads would silently put one value
        // into another field.
        this.cardNumberSuffix = in.readString();
        this.panUniqueReference = in.readString();
        this.tokenSuffix = in.readString();
        this.tokenUniqueReference = in.readString();
    }

    /**
     * Static CREATOR.
     */
    public static final Parcelable.Creator<TokenActivateRequest> CREATOR = new Parcelable.Creator<TokenActivateRequest>() {

        @Override
        public TokenActivateRequest createFromParcel(Parcel source)
        {
            // Delegates to the protected Parcel constructor.
            return new TokenActivateRequest(source);
        }

        @Override
        public TokenActivateRequest[] newArray(int size)
        {
            return new TokenActivateRequest[size];
        }

    };

    @Override
    public int describeContents()
    {
        // Reports no special content flags.
        return 0;
    }
}
