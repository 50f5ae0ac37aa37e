/*
 * Holds the body of a request with a Control, a ProxyCardControls value and a virtual card number.
 * Gson maps each field to its JSON key, and Parcelable lets the object move between Android
 * components. writeToParcel writes the parent Request first and then the three fields, and the
 * Parcel constructor reads them back in that same order, so the two must always change together.
 * getObjectCopy reuses that write/read pair to build an independent copy. equals and hashCode fold
 * in the three fields and then hand over to the parent's versions.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.proxycard.Control;
import com.evletix.model.card.proxycard.ProxyCardControls;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UpdateProxyCardRequest extends Request implements Parcelable
{ 
    @SerializedName(value = "control")
    protected Control                                              control;
    
    @SerializedName(value = "proxyCardControls")
    protected ProxyCardControls                                    proxyCardControls;
    
    @SerializedName(value = "virtualCardNumber")
    protected String                                               virtualCardNumber;

    /**
     * Android finds this public static field by name when it rebuilds the object from a Parcel.
     * createFromParcel hands off to the protected Parcel constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UpdateProxyCardRequest> CREATOR = new Parcelable.Creator<UpdateProxyCardRequest>()
    {
        public UpdateProxyCardRequest createFromParcel(Parcel in)
        {
            return new UpdateProxyCardRequest(in);
        }

        public UpdateProxyCardRequest[] newArray(int size)
        {
            return new UpdateProxyCardRequest[size];
        }
    };

    /**
     * Leaves all three fields null until they are set.
     */
    public UpdateProxyCardRequest ()
    {
        super();
    }

    @Override
    public int describeContents()
    {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out , int flags)
    {
        // Parent fields go first because the constructor below calls super(in) before reading its
        // own fields, and a Parcel is read strictly in write order.
        super.writeToParcel(out , flags);
        out.writeParcelable(control, flags);
        out.writeParcelable(proxyCardControls, flags);
        out.writeString(virtualCardNumber);
    }

    protected UpdateProxyCardRequest (Parcel in)
    {
        super(in);
        // Each read passes the field type's class loader so the nested Parcelable class can be
        // found. The reads follow the write order: control, proxyCardControls, then
        // virtualCardNumber.
        this.control = in.readParcelable(Control.class.getClassLoader());
        this.proxyCardControls = in.readParcelable(ProxyCardControls.class.getClassLoader());
        this.virtualCardNumber = in.readString();
    }

    public UpdateProxyCardRequest getObjectCopy()
    {
        // Deep copy via a parcel round trip
        UpdateProxyCardRequest result = null;
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start after writing; without this, createFromParcel would start reading
        // at the end of the data.
        parcel.setDataPosition(0);
        result = CREATOR.createFromParcel(parcel);
        // Returns the Parcel to the pool, so it must not be touched after this line.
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
         // Exact class comparison means an instance of a subclass never equals an instance of this
         // class.
         if(getClass() != o.getClass())
        {
            return false;
        }
        UpdateProxyCardRequest super_obj = (UpdateProxyCardRequest)o;
        // Each field is compared null-safely: two nulls match, a null against a non-null differs,
        // and otherwise the field's own equals decides.
        if(control == null)
        {
            if(super_obj.control != null)
            {
                return false;
            }
        }
        else if(!control.equals(super_obj.control))
        {
                return false;
        }
        if(proxyCardControls == null)
        {
            if(super_obj.proxyCardControls != null)
            {
                return false;
            }
        }
        else if(!proxyCardControls.equals(super_obj.proxyCardControls))
        {
                return false;
        }
        if(virtualCardNumber == null)
        {
            if(super_obj.virtualCardNumber != null)
            {
                return false;
            }
        }
        else if(!virtualCardNumber.equals(super_obj.virtualCardNumber))
        {
                return false;
        }
        // All three fields matched, so the parent's fields decide the result.
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Uses the 31-multiplier fold with null counted as 0. With every field null, result goes
        // 1, 31, 961, 29791 before super.hashCode() is added, and int overflow simply wraps.
        result = prime * result + ((null == control)?0:control.hashCode());
        result = prime * result + ((null == proxyCardControls)?0:proxyCardControls.hashCode());
        result = prime * result + ((null == virtualCardNumber)?0:virtualCardNumber.hashCode());
        return result + super.hashCode();
    }

    public String toString()
    {
        // Lists only the fields declared here, not the parent's.
        return "UpdateProxyCardRequest [control= " + control
              + ", proxyCardControls= " + proxyCardControls
              + ", virtualCardNumber= " + virtualCardNumber + "]";
    }
    
}
