/*
 * Holds the body of a request that carries an account number and a card number, both plain
 * Strings. Gson keys name them in JSON, and the class is Parcelable for passing between Android
 * components. writeToParcel writes the parent Request first and then the two strings, and the
 * Parcel constructor reads them in the same order. getObjectCopy uses that round trip to copy the
 * object. equals and hashCode fold in both strings and then defer to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class VirtualCardCancelRequest extends Request implements Parcelable
{ 
    @SerializedName(value = "accountNumber")
    protected String                                               accountNumber;
    
    @SerializedName(value = "cardNumber")
    protected String                                               cardNumber;

    /**
     * Android locates this field by name when it recreates instances from a Parcel.
     */
    public static final Parcelable.Creator<VirtualCardCancelRequest> CREATOR = new Parcelable.Creator<VirtualCardCancelRequest>()
    {
        public VirtualCardCancelRequest createFromParcel(Parcel in)
        {
            return new VirtualCardCancelRequest(in);
        }

        public VirtualCardCancelRequest[] newArray(int size)
        {
            return new VirtualCardCancelRequest[size];
        }
    };

    /**
     * Both numbers start null.
     */
    public VirtualCardCancelRequest ()
    {
        super();
    }

    @Override
    public int describeContents()
    {
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out , int flags)
    {
        // Parent data comes first to match super(in) at the top of the Parcel constructor.
        super.writeToParcel(out , flags);
        out.writeString(accountNumber);
        out.writeString(cardNumber);
    }

    protected VirtualCardCancelRequest (Parcel in)
    {
        super(in);
        // Both fields are Strings, so swapping these two reads would raise no error but would
        // silently exchange the account and card numbers.
        this.accountNumber = in.readString();
        this.cardNumber = in.readString();
    }

    public VirtualCardCancelRequest getObjectCopy()
    {
        // Deep copy via a parcel round trip
        VirtualCardCancelRequest result = null;
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Resets the read position to the start before reconstructing.
        parcel.setDataPosition(0);
        result = CREATOR.createFromParcel(parcel);
        // The Parcel is recycled here, so nothing may read it later.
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
         // Only an object of the exact same class can be equal.
         if(getClass() != o.getClass())
        {
            return false;
        }
        VirtualCardCancelRequest super_obj = (VirtualCardCancelRequest)o;
        // Each number is compared null-safely: two nulls match, and otherwise String.equals
        // decides.
        if(accountNumber == null)
        {
            if(super_obj.accountNumber != null)
            {
                return false;
            }
        }
        else if(!accountNumber.equals(super_obj.accountNumber))
        {
                return false;
        }
        if(cardNumber == null)
        {
            if(super_obj.cardNumber != null)
            {
                return false;
            }
        }
        else if(!cardNumber.equals(super_obj.cardNumber))
        {
                return false;
        }
        // Both numbers matched, so the parent's fields settle the result.
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // For accountNumber "a" (hash 97) and a null cardNumber, result goes 31*1+97 = 128, then
        // 31*128+0 = 3968, and super.hashCode() is added.
        result = prime * result + ((null == accountNumber)?0:accountNumber.hashCode());
        result = prime * result + ((null == cardNumber)?0:cardNumber.hashCode());
        return result + super.hashCode();
    }

    public String toString()
    {
        // Lists only the two numbers declared here.
        return "VirtualCardCancelRequest [accountNumber= " + accountNumber
              + ", cardNumber= " + cardNumber + "]";
    }
    
}
