/*
 * Holds the body of a request that pairs a Card with StatementDeliveryDetails. Gson keys name both
 * fields in JSON, and the class is Parcelable so it can cross Android component boundaries.
 * writeToParcel writes the parent Request first and then card and statementDeliveryDetails, and
 * the Parcel constructor reads them back in that exact order. getObjectCopy builds an independent
 * copy through a Parcel round trip. equals and hashCode combine both fields with the parent's
 * result.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.StatementDeliveryDetails;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

public class UpdateStatementDeliveryDetailsRequest extends Request implements Parcelable
{ 
    @SerializedName(value = "card")
    protected Card                                                 card;
    
    @SerializedName(value = "statementDeliveryDetails")
    protected StatementDeliveryDetails                             statementDeliveryDetails;

    /**
     * Android reads this field by name to rebuild instances; createFromParcel goes through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<UpdateStatementDeliveryDetailsRequest> CREATOR = new Parcelable.Creator<UpdateStatementDeliveryDetailsRequest>()
    {
        public UpdateStatementDeliveryDetailsRequest createFromParcel(Parcel in)
        {
            return new UpdateStatementDeliveryDetailsRequest(in);
        }

        public UpdateStatementDeliveryDetailsRequest[] newArray(int size)
        {
            return new UpdateStatementDeliveryDetailsRequest[size];
        }
    };

    /**
     * Both fields start null.
     */
    public UpdateStatementDeliveryDetailsRequest ()
    {
        super();
    }

    @Override
    public int describeContents()
    {
        // Zero means no file descriptors are part of the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out , int flags)
    {
        // Writing the parent first matches super(in) being the first step of the Parcel
        // constructor.
        super.writeToParcel(out , flags);
        out.writeParcelable(card, flags);
        out.writeParcelable(statementDeliveryDetails, flags);
    }

    protected UpdateStatementDeliveryDetailsRequest (Parcel in)
    {
        super(in);
        // Reads must follow the write order, card then statementDeliveryDetails. Swapping them
        // would hand each class loader the other field's bytes.
        this.card = in.readParcelable(Card.class.getClassLoader());
        this.statementDeliveryDetails = in.readParcelable(StatementDeliveryDetails.class.getClassLoader());
    }

    public UpdateStatementDeliveryDetailsRequest getObjectCopy()
    {
        // Deep copy via a parcel round trip
        UpdateStatementDeliveryDetailsRequest result = null;
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Moves the read position back to the start of the data just written.
        parcel.setDataPosition(0);
        result = CREATOR.createFromParcel(parcel);
        // The Parcel goes back to the pool here and must not be used afterwards.
        parcel.recycle();
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
             return true;
        }
        if(o == null)
        {
            return false;
        }
         // Requires the exact same runtime class, so subclasses never compare equal to this class.
         if(getClass() != o.getClass())
        {
            return false;
        }
        UpdateStatementDeliveryDetailsRequest super_obj = (UpdateStatementDeliveryDetailsRequest)o;
        // Two nulls count as equal, a null against a value does not, and otherwise Card.equals
        // decides; statementDeliveryDetails is checked the same way.
        if(card == null)
        {
            if(super_obj.card != null)
            {
                return false;
            }
        }
        else if(!card.equals(super_obj.card))
        {
                return false;
        }
        if(statementDeliveryDetails == null)
        {
            if(super_obj.statementDeliveryDetails != null)
            {
                return false;
            }
        }
        else if(!statementDeliveryDetails.equals(super_obj.statementDeliveryDetails))
        {
                return false;
        }
        // Own fields all matched, so the parent's fields settle equality.
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With both fields null, result goes 1, 31, 961, and super.hashCode() is then added.
        result = prime * result + ((null == card)?0:card.hashCode());
        result = prime * result + ((null == statementDeliveryDetails)?0:statementDeliveryDetails.hashCode());
        return result + super.hashCode();
    }

    public String toString()
    {
        // Prints only the two fields declared here.
        return "UpdateStatementDeliveryDetailsRequest [card= " + card
              + ", statementDeliveryDetails= " + statementDeliveryDetails + "]";
    }
    
}
