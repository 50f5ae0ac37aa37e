/*
 * Holds a response that carries one VirtualCard. It extends Response, uses a Gson key for the
 * field, and is Parcelable so it can move between Android components. writeToParcel writes the
 * parent first and then virtualCard, and the Parcel constructor reads in the same order. equals
 * and hashCode compare virtualCard before deferring to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.VirtualCard;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class VirtualCardDetailsResponse extends Response implements Parcelable
{ 
    @SerializedName(value = "virtualCard")
    protected VirtualCard                                          virtualCard;

    /**
     * This is Parcelable.Creator, reached unqualified because the class implements Parcelable.
     * Android looks it up by field name.
     */
    public static final Creator<VirtualCardDetailsResponse> CREATOR = new Creator<VirtualCardDetailsResponse>()
    {
        public VirtualCardDetailsResponse createFromParcel(Parcel in)
        {
            return new VirtualCardDetailsResponse(in);
        }

        public VirtualCardDetailsResponse[] newArray(int size)
        {
            return new VirtualCardDetailsResponse[size];
        }
    };

    /**
     * virtualCard remains null until it is assigned.
     */
    public VirtualCardDetailsResponse ()
    {
        super();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out , int flags)
    {
        // super(in) reads the parent's data first, so the parent writes first here.
        super.writeToParcel(out , flags);
        out.writeParcelable(virtualCard, flags);
    }

    protected VirtualCardDetailsResponse (Parcel in)
    {
        super(in);
        // The class loader from VirtualCard lets the nested Parcelable type be resolved.
        this.virtualCard = in.readParcelable(VirtualCard.class.getClassLoader());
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
         // Subclass instances never compare equal because the classes must match exactly.
         if(getClass() != o.getClass())
        {
            return false;
        }
        VirtualCardDetailsResponse super_obj = (VirtualCardDetailsResponse)o;
        // Two nulls match, and otherwise VirtualCard.equals decides.
        if(virtualCard == null)
        {
            if(super_obj.virtualCard != null)
            {
                return false;
            }
        }
        else if(!virtualCard.equals(super_obj.virtualCard))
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
        // A null virtualCard gives 31 here, to which super.hashCode() is added.
        result = prime * result + ((null == virtualCard)?0:virtualCard.hashCode());
        return result + super.hashCode();
    }

    public String toString()
    {
        // Shows only virtualCard.
        return "VirtualCardDetailsResponse [virtualCard= " + virtualCard + "]";
    }
    
}
