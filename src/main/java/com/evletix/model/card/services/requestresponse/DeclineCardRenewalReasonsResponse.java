/*
 * Holds the list of reasons for declining a card renewal that a response returns, filled by Gson
 * from the JSON key declineCardRenewalReasons. It is Parcelable so it can move between Android
 * components. The getter creates the list on first access. writeToParcel and the Parcel
 * constructor both call that getter, so the parcel always carries a typed list, even an empty one.
 * The superclass state is written and read before the list, and equals and hashCode merge the list
 * with the superclass results.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.DeclineCardRenewalReason;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class DeclineCardRenewalReasonsResponse extends Response implements Parcelable
{
    @SerializedName("declineCardRenewalReasons")
    protected ArrayList<DeclineCardRenewalReason> declineCardRenewalReasons;
    
    public ArrayList<DeclineCardRenewalReason> getDeclineCardRenewalReasons()
    {
        // A missing list, after the default constructor or when the JSON omits the key, becomes an
        // empty list stored on the field, so callers can add to the returned list directly.
        if (declineCardRenewalReasons == null)
        {
            declineCardRenewalReasons = new ArrayList<DeclineCardRenewalReason>();
        }
        return declineCardRenewalReasons;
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
        DeclineCardRenewalReasonsResponse other = (DeclineCardRenewalReasonsResponse)obj;
        // A null list equals only a null list; an empty list is not equal to a null one, though
        // both parcel to the same empty list.
        if (declineCardRenewalReasons == null)
        {
            if (other.declineCardRenewalReasons != null)
            {
                return false;
            }
        }
        else if (!declineCardRenewalReasons.equals(other.declineCardRenewalReasons))
        {
            return false;
        }
        return super.equals(obj);
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int hashCode = 1;
        // A null list contributes 0, giving an own part of 31. An empty list hashes to 1 under the
        // List contract, giving 31*1+1 = 32. super.hashCode() is then added.
        hashCode = prime * hashCode + ((declineCardRenewalReasons == null) ? 0 : declineCardRenewalReasons.hashCode());
        return super.hashCode() + hashCode;
    }
    
    @Override
    public String toString()
    {
        return "DeclineCardRenewalReasonsResponse " + "["
               + "declineCardRenewalReasons= " + declineCardRenewalReasons
               + "]";
    }
    
    
    // Parcel Stuff
    /**
     ************************************************************************************************************************************************
     *
     * <b>Description:</b>A Creator is used to write and read a DeclineCardRenewalReasonsResponse object to and from a Parcel
     *
     ************************************************************************************************************************************************
     */
    public static final Parcelable.Creator<DeclineCardRenewalReasonsResponse> CREATOR = new Parcelable.Creator<DeclineCardRenewalReasonsResponse>()
    {
        @Override
        public DeclineCardRenewalReasonsResponse createFromParcel(Parcel source)
        {
            return new DeclineCardRenewalReasonsResponse(source);
        }
        
        @Override
        public DeclineCardRenewalReasonsResponse[] newArray(int size)
        {
            return new DeclineCardRenewalReasonsResponse[size];
        }
    };
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // The getter replaces a null field with an empty list on this object before writing, so no
        // null list reaches the parcel.
        dest.writeTypedList(getDeclineCardRenewalReasons());
    }
    
    public DeclineCardRenewalReasonsResponse()
    {
    }
    
    protected DeclineCardRenewalReasonsResponse(Parcel in)
    {
        super(in);
        // readTypedList appends into the list the getter has just created, using the element
        // CREATOR. It must follow super(in) because the superclass state was written first.
        in.readTypedList(getDeclineCardRenewalReasons(), DeclineCardRenewalReason.CREATOR);
    }
}
