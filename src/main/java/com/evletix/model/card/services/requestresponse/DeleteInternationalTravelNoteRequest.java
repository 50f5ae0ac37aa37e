/*
 * Carries the card number for a request to delete an international travel note, mapped to the JSON
 * key cardNumber by Gson. It is Parcelable for passing between Android components. getObjectCopy
 * round-trips through a Parcel, so it relies on writeToParcel and the Parcel constructor handling
 * the superclass state and then the card number in the same order.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteInternationalTravelNoteRequest extends Request implements Parcelable
{
    @SerializedName("cardNumber")
    protected String cardNumber;
    
    @Override
    public DeleteInternationalTravelNoteRequest getObjectCopy()
    {
        // The copy is made by serializing into a pooled Parcel and reading it back through
        // CREATOR, which yields a new instance built from the written values.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        // The read must start where the write started; without this rewind the position sits past
        // the written data.
        p.setDataPosition(0);
        DeleteInternationalTravelNoteRequest copy = DeleteInternationalTravelNoteRequest.CREATOR.createFromParcel(p);
        p.recycle();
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
        DeleteInternationalTravelNoteRequest other = (DeleteInternationalTravelNoteRequest)obj;
        // Two null card numbers match; a null and a non-null one do not; otherwise String.equals
        // decides before the superclass comparison runs.
        if (cardNumber == null)
        {
            if (other.cardNumber != null)
            {
                return false;
            }
        }
        else if (!cardNumber.equals(other.cardNumber))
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
        // With a null card number the own part is 31*1+0 = 31, and super.hashCode() is added to
        // it.
        hashCode = prime * hashCode + ((cardNumber == null) ? 0 : cardNumber.hashCode());
        return super.hashCode() + hashCode;
    }
    
    @Override
    public String toString()
    {
        return "DeleteInternationalTravelNoteRequest " + "["
               + "cardNumber= " + cardNumber
               + "]";
    }
    
    
    // Parcel Stuff
    /**
     ************************************************************************************************************************************************
     *
     * <b>Description:</b>A Creator is used to write and read a DeleteInternationalTravelNoteRequest object to and from a Parcel
     *
     ************************************************************************************************************************************************
     */
    public static final Parcelable.Creator<DeleteInternationalTravelNoteRequest> CREATOR = new Parcelable.Creator<DeleteInternationalTravelNoteRequest>()
    {
        @Override
        public DeleteInternationalTravelNoteRequest createFromParcel(Parcel source)
        {
            return new DeleteInternationalTravelNoteRequest(source);
        }
        
        @Override
        public DeleteInternationalTravelNoteRequest[] newArray(int size)
        {
            return new DeleteInternationalTravelNoteRequest[size];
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
        // writeString accepts null, and readString returns it as null, so an unset card number
        // survives the round trip.
        dest.writeString(cardNumber);
    }
    
    public DeleteInternationalTravelNoteRequest()
    {
    }
    
    
    protected DeleteInternationalTravelNoteRequest(Parcel in)
    {
        super(in);
        // Read after super(in) to match the order in writeToParcel.
        cardNumber = in.readString();
    }
}
