/*
 * Carries a card delivery flow and a customer card for a request for delivery options, mapped to
 * JSON keys by Gson. It is Parcelable so it can pass between Android components or be copied. Both
 * fields are nested Parcelables written with their class names. getObjectCopy therefore relies on
 * writeToParcel and the Parcel constructor keeping the superclass state, the flow and the card in
 * the same order. equals and hashCode compare both fields null-safely and then combine with the
 * superclass results.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.CardDeliveryFlow;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

public class DeliveryOptionsRequest extends Request implements Parcelable
{
    @SerializedName("cardDeliveryFlow")
    protected CardDeliveryFlow cardDeliveryFlow;
    @SerializedName("customerCard")
    protected Card customerCard;
    
    @Override
    public DeliveryOptionsRequest getObjectCopy()
    {
        // Serializes this object into a pooled Parcel, rewinds to position 0, and reads a new
        // instance through CREATOR. The nested flow and card are rebuilt from the parcel rather
        // than shared, and the Parcel is recycled afterwards.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        DeliveryOptionsRequest copy = DeliveryOptionsRequest.CREATOR.createFromParcel(p);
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
        DeliveryOptionsRequest other = (DeliveryOptionsRequest)obj;
        // Two nulls match and a single null differs. Otherwise the result rests on
        // CardDeliveryFlow's and Card's own equals, checked in field order before the superclass.
        if (cardDeliveryFlow == null)
        {
            if (other.cardDeliveryFlow != null)
            {
                return false;
            }
        }
        else if (!cardDeliveryFlow.equals(other.cardDeliveryFlow))
        {
            return false;
        }
        if (customerCard == null)
        {
            if (other.customerCard != null)
            {
                return false;
            }
        }
        else if (!customerCard.equals(other.customerCard))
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
        hashCode = prime * hashCode + ((cardDeliveryFlow == null) ? 0 : cardDeliveryFlow.hashCode());
        // With both fields null the own part is (31*1+0)*31+0 = 961, to which super.hashCode() is
        // added.
        hashCode = prime * hashCode + ((customerCard == null) ? 0 : customerCard.hashCode());
        return super.hashCode() + hashCode;
    }
    
    @Override
    public String toString()
    {
        return "DeliveryOptionsRequest " + "["
               + "cardDeliveryFlow= " + cardDeliveryFlow
               + ", customerCard= " + customerCard
               + "]";
    }
    
    
    // Parcel Stuff
    /**
     ************************************************************************************************************************************************
     *
     * <b>Description:</b>A Creator is used to write and read a DeliveryOptionsRequest object to and from a Parcel
     *
     ************************************************************************************************************************************************
     */
    public static final Parcelable.Creator<DeliveryOptionsRequest> CREATOR = new Parcelable.Creator<DeliveryOptionsRequest>()
    {
        @Override
        public DeliveryOptionsRequest createFromParcel(Parcel source)
        {
            return new DeliveryOptionsRequest(source);
        }
        
        @Override
        public DeliveryOptionsRequest[] newArray(int size)
        {
            return new DeliveryOptionsRequest[size];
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
        // writeParcelable stores each object's class name ahead of its contents and writes a null
        // marker for a null field, which readParcelable returns as null.
        dest.writeParcelable(cardDeliveryFlow, flags);
        dest.writeParcelable(customerCard, flags);
    }
    
    public DeliveryOptionsRequest()
    {
    }
    
    
    protected DeliveryOptionsRequest(Parcel in)
    {
        super(in);
        // Each read uses its field type's class loader to resolve the class name written above.
        // The flow must be read before the card to match the write order.
        cardDeliveryFlow = in.readParcelable(CardDeliveryFlow.class.getClassLoader());
        customerCard = in.readParcelable(Card.class.getClassLoader());
    }
}
