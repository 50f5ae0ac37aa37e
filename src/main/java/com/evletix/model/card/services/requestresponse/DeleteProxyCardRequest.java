/*
 * Carries the virtual card number for a request to delete a proxy card, mapped by Gson to the JSON
 * key virtualCardNumber. It is Parcelable so it can pass between Android components. getObjectCopy
 * builds the copy by writing to a Parcel and reading back through CREATOR, so writeToParcel and
 * the Parcel constructor must keep the superclass state first and the virtual card number second.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteProxyCardRequest extends Request implements Parcelable
{
    @SerializedName("virtualCardNumber")
    protected String virtualCardNumber;
    
    @Override
    public DeleteProxyCardRequest getObjectCopy()
    {
        // A pooled Parcel is filled with this object's state and then decoded into a fresh
        // instance.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        // Rewinding to position 0 lets CREATOR read from the start of what was just written.
        p.setDataPosition(0);
        DeleteProxyCardRequest copy = DeleteProxyCardRequest.CREATOR.createFromParcel(p);
        // Returns the Parcel to the pool; it must not be read after this.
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
        DeleteProxyCardRequest other = (DeleteProxyCardRequest)obj;
        // Null-safe comparison: two null numbers are equal, and a single null makes the objects
        // unequal.
        if (virtualCardNumber == null)
        {
            if (other.virtualCardNumber != null)
            {
                return false;
            }
        }
        else if (!virtualCardNumber.equals(other.virtualCardNumber))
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
        // A null virtual card number adds 0, so the own part is 31 before super.hashCode() is
        // added.
        hashCode = prime * hashCode + ((virtualCardNumber == null) ? 0 : virtualCardNumber.hashCode());
        return super.hashCode() + hashCode;
    }
    
    @Override
    public String toString()
    {
        return "DeleteProxyCardRequest " + "["
               + "virtualCardNumber= " + virtualCardNumber
               + "]";
    }
    
    
    // Parcel Stuff
    /**
     ************************************************************************************************************************************************
     *
     * <b>Description:</b>A Creator is used to write and read a DeleteProxyCardRequest object to and from a Parcel
     *
     ************************************************************************************************************************************************
     */
    public static final Parcelable.Creator<DeleteProxyCardRequest> CREATOR = new Parcelable.Creator<DeleteProxyCardRequest>()
    {
        @Override
        public DeleteProxyCardRequest createFromParcel(Parcel source)
        {
            return new DeleteProxyCardRequest(source);
        }
        
        @Override
        public DeleteProxyCardRequest[] newArray(int size)
        {
            return new DeleteProxyCardRequest[size];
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
        // A null number is written as a null string and read back as null.
        dest.writeString(virtualCardNumber);
    }
    
    public DeleteProxyCardRequest()
    {
    }
    
    
    protected DeleteProxyCardRequest(Parcel in)
    {
        super(in);
        // Must follow super(in), since the superclass state precedes this string in the parcel.
        virtualCardNumber = in.readString();
    }
}
