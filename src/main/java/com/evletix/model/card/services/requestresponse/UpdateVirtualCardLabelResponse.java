/*
 * Holds a response that carries one VirtualCard. It extends Response, uses a Gson key for the
 * field, and is Parcelable for passing between Android components. writeToParcel writes the parent
 * first and then virtualCard, and the Parcel constructor reads in that order. equals and hashCode
 * check virtualCard before deferring to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.VirtualCard;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class UpdateVirtualCardLabelResponse extends Response implements Parcelable
{ 
    @SerializedName(value = "virtualCard")
    protected VirtualCard                                          virtualCard;

    /**
     * Creator here is Parcelable.Creator, reachable unqualified because the class implements
     * Parcelable. Android looks the field up by name.
     */
    public static final Creator<UpdateVirtualCardLabelResponse> CREATOR = new Creator<UpdateVirtualCardLabelResponse>()
    {
        public UpdateVirtualCardLabelResponse createFromParcel(Parcel in)
        {
            return new UpdateVirtualCardLabelResponse(in);
        }

        public UpdateVirtualCardLabelResponse[] newArray(int size)
        {
            return new UpdateVirtualCardLabelResponse[size];
        }
    };

    /**
     * virtualCard stays null until it is set.
     */
    public UpdateVirtualCardLabelResponse ()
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
        // Parent data is written first because the constructor reads it first through super(in).
        super.writeToParcel(out , flags);
        out.writeParcelable(virtualCard, flags);
    }

    protected UpdateVirtualCardLabelResponse (Parcel in)
    {
        super(in);
        // VirtualCard's class loader lets the nested Parcelable type be resolved on read.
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
         // Exact class match is required, so subclass instances never compare equal.
         if(getClass() != o.getClass())
        {
            return false;
        }
        UpdateVirtualCardLabelResponse super_obj = (UpdateVirtualCardLabelResponse)o;
        // Null-safe comparison: two nulls match, and otherwise VirtualCard.equals decides.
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
        // With virtualCard null, this part is 31*1+0 = 31, and super.hashCode() is then added.
        result = prime * result + ((null == virtualCard)?0:virtualCard.hashCode());
        return result + super.hashCode();
    }

    public String toString()
    {
        // Shows only virtualCard, not the inherited fields.
        return "UpdateVirtualCardLabelResponse [virtualCard= " + virtualCard + "]";
    }
    
}
