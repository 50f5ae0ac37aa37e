/*
 * Wraps the list of BidsAndOffers entries that Gson fills from the bidsAndOffers key, and passes
 * that list between components as a Parcelable. A lazy getter creates the list on demand, and both
 * writeToParcel and the Parcel constructor go through the getter, so the parcel path never works
 * on a null list.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.legacy.quote.BidsAndOffers;

import java.util.ArrayList;

public class BidsAndOffersResponse implements Parcelable
{
    //region Properties
    @com.google.gson.annotations.SerializedName("bidsAndOffers")
    protected ArrayList<BidsAndOffers> bidsAndOffers;
    //endregion

    //region Public Constructors
    public BidsAndOffersResponse()
    {
        super();
    }
    //endregion

    //region getBidsAndOffers
    public ArrayList getBidsAndOffers()
    {
        if (this.bidsAndOffers == null)
        {
            this.bidsAndOffers = new ArrayList<BidsAndOffers>();
        }
        return this.bidsAndOffers;
    }
    //endregion

    //region equals
    public boolean equals(java.lang.Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        BidsAndOffersResponse other = (BidsAndOffersResponse)obj;
        // A null list and an empty list are not equal here, so a response whose getter has never
        // run differs from one whose getter has.
        if (this.bidsAndOffers == null)
        {
            if (other.bidsAndOffers != null)
            {
                return false;
            }
        }
        else if (!this.bidsAndOffers.equals(other.bidsAndOffers))
        {
            return false;
        }
        return true;
    }
    //endregion

    //region hashCode
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.bidsAndOffers == null) ? 0 : this.bidsAndOffers.hashCode());
        return result;
    }
    //endregion

    //region toString
    public String toString()
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("BidsAndOffersResponse [bidsAndOffers= ");
        strBuilder.append(this.bidsAndOffers);
        strBuilder.append("]");
        return strBuilder.toString();
    }
    //endregion

    //region Parcelable

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // Going through the getter sends a null list as size 0, and it also stores that empty list
        // in this object as a side effect.
        dest.writeTypedList(this.getBidsAndOffers());
    }

    protected BidsAndOffersResponse(Parcel source)
    {
        // Fills the newly created empty list with one entry per written element, each rebuilt by
        // BidsAndOffers.CREATOR.
        source.readTypedList(this.getBidsAndOffers(), BidsAndOffers.CREATOR);
    }

    public static final Creator<BidsAndOffersResponse> CREATOR = new Creator<BidsAndOffersResponse> ()
    {
        public BidsAndOffersResponse createFromParcel(Parcel source)
        {
            return new BidsAndOffersResponse(source);
        }

        public BidsAndOffersResponse[] newArray(int size)
        {
            return new BidsAndOffersResponse[size];
        }

    };

    //endregion
}
