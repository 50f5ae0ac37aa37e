/*
 * Wraps a list of MarketingConsent entries sent as a consent update, keyed as "consents" in JSON.
 * The list is created lazily by getConsents, which both writeToParcel and the Parcel constructor
 * go through. Each entry is parcelled via MarketingConsent.CREATOR, and getObjectCopy uses that
 * write-then-read cycle to clone the request, including newly built entries.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.MarketingConsent;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class UpdateMarketingConsentRequest extends Request implements Parcelable
{
	@SerializedName("consents")
    protected ArrayList<MarketingConsent> consents;

    public UpdateMarketingConsentRequest()
    {
        super();
    }

    /**
     * Never returns null. On the first call with no list it creates and stores an empty one, so
     * callers can add to the result directly and the field stays non-null from then on.
     */
    public ArrayList<MarketingConsent> getConsents()
    {
        if(this.consents == null)
        {
            this.consents = new ArrayList<MarketingConsent>();
        }
        return this.consents;
    }

    @Override
    public UpdateMarketingConsentRequest getObjectCopy()
    {
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        final UpdateMarketingConsentRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        UpdateMarketingConsentRequest other = (UpdateMarketingConsentRequest)obj;
        // List equality is element by element and in order, so the same consents in a different
        // order do not match.
        if (this.consents == null)
        {
            if (other.consents != null)
            {
                return false;
            }
        }
        else if (!this.consents.equals(other.consents))
        {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // The list hash combines its elements' hashes in order; an empty list contributes 1 and a
        // null list 0.
        int result = prime + (this.consents == null ? 0 : this.consents.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder toReturn = new StringBuilder();
        toReturn.append( "UpdateMarketingConsentRequest");
        toReturn.append( " [consents= ").append( this.consents);
        toReturn.append( "]");

        return toReturn.toString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        // Going through getConsents replaces a null list on this object with an empty one and
        // writes it as zero entries.
        out.writeTypedList(this.getConsents());
    }

    public static final Parcelable.Creator<UpdateMarketingConsentRequest> CREATOR = new Creator<UpdateMarketingConsentRequest>()
    {
        public UpdateMarketingConsentRequest createFromParcel(Parcel in)
        {
            return new UpdateMarketingConsentRequest(in);
        }

        public UpdateMarketingConsentRequest[] newArray(int size)
        {
            return new UpdateMarketingConsentRequest[size];
        }
    };

    protected UpdateMarketingConsentRequest(Parcel in)
    {
        super(in);
        // getConsents supplies a new empty list here, which readTypedList fills by building each
        // entry with MarketingConsent.CREATOR.
        in.readTypedList(this.getConsents(), MarketingConsent.CREATOR);
    }

    @Override
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }
}
