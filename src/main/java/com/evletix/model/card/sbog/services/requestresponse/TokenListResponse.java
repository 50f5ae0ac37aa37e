/*
 * Holds a list of token reference strings from the JSON field "tokenUniqueReferenceList" and
 * supports Parcelable. getTokenUniqueReferenceList creates the list on first use. Both the parcel
 * writer and the Parcel constructor go through it, so neither works on a null list. The list
 * travels as a count-prefixed string array after the parent's data.
 */
package com.evletix.model.card.sbog.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class TokenListResponse extends Response implements Parcelable
{
    @SerializedName("tokenUniqueReferenceList")
    protected ArrayList<String> tokenUniqueReferenceList;

    public TokenListResponse() {
    }

    /**
     * Creates and stores an empty list on the first call when none is set; the return type is the
     * raw ArrayList.
     */
    public ArrayList getTokenUniqueReferenceList()
    {
        if (this.tokenUniqueReferenceList == null)
        {
            this.tokenUniqueReferenceList = new ArrayList();
        }

        return this.tokenUniqueReferenceList;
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
        TokenListResponse other = (TokenListResponse) obj;
        // Both null counts as a match; otherwise the lists must hold equal strings in the same
        // order.
        if (this.tokenUniqueReferenceList == null)
        {
            if (other.tokenUniqueReferenceList != null)
                return false;
        }
        else if (!this.tokenUniqueReferenceList.equals(other.tokenUniqueReferenceList))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The list's hash depends on element order, matching the order-sensitive list equality
        // above.
        result = prime * result + ((this.tokenUniqueReferenceList == null) ? 0 : this.tokenUniqueReferenceList.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "TokenListResponse [tokenUniqueReferenceList= " + this.tokenUniqueReferenceList + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        // The getter call runs before the argument's size() is evaluated, so the field is non-null
        // by then; the list is copied into an exactly sized String array, and an empty list writes
        // a count of 0.
        dest.writeStringArray((String[]) this.getTokenUniqueReferenceList().toArray(new String[this.tokenUniqueReferenceList.size()]));
    }

    protected TokenListResponse(Parcel in)
    {
        super(in);

        // The field is null here, so the getter supplies a new empty list that readStringList
        // fills with the count and strings written by writeStringArray.
        in.readStringList(this.getTokenUniqueReferenceList());
    }

    /**
     * Static CREATOR.
     */
    public static final Parcelable.Creator<TokenListResponse> CREATOR = new Parcelable.Creator<TokenListResponse>() {

        @Override
        public TokenListResponse createFromParcel(Parcel source)
        {
            return new TokenListResponse(source);
        }

        @Override
        public TokenListResponse[] newArray(int size)
        {
            return new TokenListResponse[size];
        }

    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
