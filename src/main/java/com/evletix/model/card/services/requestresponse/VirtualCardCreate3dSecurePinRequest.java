/*
 * Extends VirtualCardRequest with a single pin string, keyed "pin" for Gson and Parcelable for
 * passing between Android components. writeToParcel lets the parent write its fields first and
 * then appends the pin, and the Parcel constructor reads the parent data and then the pin in that
 * order. getObjectCopy copies through that round trip. equals and hashCode check the pin and then
 * defer to VirtualCardRequest.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VirtualCardCreate3dSecurePinRequest extends VirtualCardRequest implements Parcelable
{ 
    @SerializedName(value = "pin")
    protected String                                               pin;

    /**
     * Android finds this static field by name; createFromParcel routes to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<VirtualCardCreate3dSecurePinRequest> CREATOR = new Parcelable.Creator<VirtualCardCreate3dSecurePinRequest>()
    {
        public VirtualCardCreate3dSecurePinRequest createFromParcel(Parcel in)
        {
            return new VirtualCardCreate3dSecurePinRequest(in);
        }

        public VirtualCardCreate3dSecurePinRequest[] newArray(int size)
        {
            return new VirtualCardCreate3dSecurePinRequest[size];
        }
    };

    /**
     * The pin starts null.
     */
    public VirtualCardCreate3dSecurePinRequest ()
    {
        super();
    }

    @Override
    public int describeContents()
    {
        // Zero says the flattened form has no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out , int flags)
    {
        // VirtualCardRequest's data must come first, since super(in) reads it before the pin.
        super.writeToParcel(out , flags);
        out.writeString(pin);
    }

    protected VirtualCardCreate3dSecurePinRequest (Parcel in)
    {
        super(in);
        // The pin is the last value written, so it is read last.
        this.pin = in.readString();
    }

    public VirtualCardCreate3dSecurePinRequest getObjectCopy()
    {
        // Deep copy via a parcel round trip
        VirtualCardCreate3dSecurePinRequest result = null;
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds so the copy is read from the start of the written data.
        parcel.setDataPosition(0);
        result = CREATOR.createFromParcel(parcel);
        // The Parcel is returned to the pool and must not be used after this.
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
         // Requires an identical runtime class, so subclass instances never compare equal.
         if(getClass() != o.getClass())
        {
            return false;
        }
        VirtualCardCreate3dSecurePinRequest super_obj = (VirtualCardCreate3dSecurePinRequest)o;
        // Two null pins match, a null against a value does not, and otherwise String.equals
        // decides.
        if(pin == null)
        {
            if(super_obj.pin != null)
            {
                return false;
            }
        }
        else if(!pin.equals(super_obj.pin))
        {
                return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null pin gives 31*1+0 = 31 before the parent's hash is added.
        result = prime * result + ((null == pin)?0:pin.hashCode());
        return result + super.hashCode();
    }

    public String toString()
    {
        // Prints only the pin; the inherited fields are left out.
        return "VirtualCardCreate3dSecurePinRequest [pin= " + pin + "]";
    }
    
}
