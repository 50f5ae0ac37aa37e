/*
 * Carries the card number, replacement card number and stop reason for a debit card replacement
 * request, mapped to JSON keys by Gson. It is Parcelable so it can pass between Android components
 * or be copied. getObjectCopy depends on writeToParcel and the Parcel constructor handling the
 * same three fields in the same order, after the superclass state. equals and hashCode treat each
 * field null-safely and then combine with the superclass results.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.StopCardReason;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DebitCardReplacementRequest extends Request implements Parcelable
{
    @SerializedName("cardNumber")
    protected String cardNumber;
    @SerializedName("replaceCardNumber")
    protected String replaceCardNumber;
    @SerializedName("stopCardReason")
    protected StopCardReason stopCardReason;
    
    @Override
    public DebitCardReplacementRequest getObjectCopy()
    {
        // Copies by writing this object into a pooled Parcel and reading it back through CREATOR,
        // so the result is a separate instance rebuilt from the written values. Any field written
        // but not read, or read out of order, corrupts the copy.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        // Writing leaves the position at the end of the data, so without rewinding to 0 the read
        // would find nothing.
        p.setDataPosition(0);
        DebitCardReplacementRequest copy = DebitCardReplacementRequest.CREATOR.createFromParcel(p);
        // The Parcel returns to the pool here and must not be used afterwards.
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
        DebitCardReplacementRequest other = (DebitCardReplacementRequest)obj;
        // Each field follows the same rule: two nulls match, null against non-null differs, and
        // otherwise the field's own equals decides, including StopCardReason's for the reason.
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
        if (replaceCardNumber == null)
        {
            if (other.replaceCardNumber != null)
            {
                return false;
            }
        }
        else if (!replaceCardNumber.equals(other.replaceCardNumber))
        {
            return false;
        }
        if (stopCardReason == null)
        {
            if (other.stopCardReason != null)
            {
                return false;
            }
        }
        else if (!stopCardReason.equals(other.stopCardReason))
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
        hashCode = prime * hashCode + ((cardNumber == null) ? 0 : cardNumber.hashCode());
        hashCode = prime * hashCode + ((replaceCardNumber == null) ? 0 : replaceCardNumber.hashCode());
        // With all three fields null the own part is ((1*31+0)*31+0)*31+0 = 29791, to which
        // super.hashCode() is added.
        hashCode = prime * hashCode + ((stopCardReason == null) ? 0 : stopCardReason.hashCode());
        return super.hashCode() + hashCode;
    }
    
    @Override
    public String toString()
    {
        return "DebitCardReplacementRequest " + "["
               + "cardNumber= " + cardNumber
               + ", replaceCardNumber= " + replaceCardNumber
               + ", stopCardReason= " + stopCardReason
               + "]";
    }
    
    
    // Parcel Stuff
    /**
     *************************************************************************************************************************************************
     *
     * <b>Description:</b>A Creator is used to write and read a DebitCardReplacementRequest object to and from a Parcel
     *
     ************************************************************************************************************************************************
     */
    public static final Parcelable.Creator<DebitCardReplacementRequest> CREATOR = new Parcelable.Creator<DebitCardReplacementRequest>()
    {
        @Override
        public DebitCardReplacementRequest createFromParcel(Parcel source)
        {
            return new DebitCardReplacementRequest(source);
        }
        
        @Override
        public DebitCardReplacementRequest[] newArray(int size)
        {
            return new DebitCardReplacementRequest[size];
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
        dest.writeString(cardNumber);
        dest.writeString(replaceCardNumber);
        // writeParcelable records the object's class ahead of its contents and also accepts null,
        // which the matching readParcelable returns as null.
        dest.writeParcelable(stopCardReason, flags);
    }
    
    public DebitCardReplacementRequest()
    {
    }
    
    
    protected DebitCardReplacementRequest(Parcel in)
    {
        super(in);
        cardNumber = in.readString();
        replaceCardNumber = in.readString();
        // The StopCardReason class loader resolves the class name written by writeParcelable.
        // These three reads must stay in the same order as the three writes.
        stopCardReason = in.readParcelable(StopCardReason.class.getClassLoader());
        
    }
}
