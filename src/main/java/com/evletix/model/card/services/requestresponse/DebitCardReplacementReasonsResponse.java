/*
 * Holds the list of stop-card reasons returned by a response, filled by Gson from the JSON key
 * stopCardReasons, and lets it pass between Android components as a Parcelable. The getter creates
 * the list on first use. Both parcel methods go through that getter, so a null list is never
 * written or read. Parcel writing and reading handle the superclass state before the list. equals
 * and hashCode fold the list into the superclass results.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.StopCardReason;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class DebitCardReplacementReasonsResponse extends Response implements Parcelable
{
    @SerializedName("stopCardReasons")
    protected ArrayList<StopCardReason> stopCardReasons;
    
    public ArrayList<StopCardReason> getStopCardReasons()
    {
        // A null field, as after the default constructor or when the JSON lacks the key, is
        // replaced by an empty list that is kept, so later calls return that same instance.
        if (stopCardReasons == null)
        {
            stopCardReasons = new ArrayList<StopCardReason>();
        }
        return stopCardReasons;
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
        DebitCardReplacementReasonsResponse other = (DebitCardReplacementReasonsResponse)obj;
        // ArrayList.equals compares element by element. A null list matches only another null
        // list, so null and empty lists are unequal here.
        if (stopCardReasons == null)
        {
            if (other.stopCardReasons != null)
            {
                return false;
            }
        }
        else if (!stopCardReasons.equals(other.stopCardReasons))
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
        // A null list adds 0, so with no list the own part is 31*1+0 = 31 before super.hashCode()
        // is added.
        hashCode = prime * hashCode + ((stopCardReasons == null) ? 0 : stopCardReasons.hashCode());
        return super.hashCode() + hashCode;
    }
    
    @Override
    public String toString()
    {
        return "DebitCardReplacementReasonsResponse " + "["
               + "stopCardReasons= " + stopCardReasons
               + "]";
    }
    
    
    // Parcel Stuff
    /**
     ************************************************************************************************************************************************
     *
     * <b>Description:</b>A Creator is used to write and read a DebitCardReplacementReasonsResponse object to and from a Parcel
     *
     ************************************************************************************************************************************************
     */
    public static final Parcelable.Creator<DebitCardReplacementReasonsResponse> CREATOR = new Parcelable.Creator<DebitCardReplacementReasonsResponse>()
    {
        @Override
        public DebitCardReplacementReasonsResponse createFromParcel(Parcel source)
        {
            return new DebitCardReplacementReasonsResponse(source);
        }
        
        @Override
        public DebitCardReplacementReasonsResponse[] newArray(int size)
        {
            return new DebitCardReplacementReasonsResponse[size];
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
        // Using the getter rather than the field turns a null list into an empty one on this
        // object before writing, so the reader always finds a typed list.
        dest.writeTypedList(getStopCardReasons());
    }
    
    public DebitCardReplacementReasonsResponse()
    {
    }
    
    protected DebitCardReplacementReasonsResponse(Parcel in)
    {
        super(in);
        // readTypedList fills an existing list, which the getter supplies. This read must come
        // after super(in) to mirror the write order.
        in.readTypedList(getStopCardReasons(), StopCardReason.CREATOR);
    }
}
