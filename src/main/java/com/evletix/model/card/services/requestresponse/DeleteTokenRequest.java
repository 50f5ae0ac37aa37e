/*
 * Carries a payment app instance id and a list of token references for a token deletion request,
 * mapped to JSON keys by Gson. It is Parcelable for passing between Android components. The list
 * is created lazily by its getter, which both parcel methods use. getObjectCopy depends on
 * writeToParcel and the Parcel constructor handling the superclass state, the id and the
 * references in that order. equals and hashCode compare both fields null-safely and combine with
 * the superclass results.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class DeleteTokenRequest extends Request implements Parcelable
{
    @SerializedName("paymentAppInstanceId")
    protected String paymentAppInstanceId;
    @SerializedName("tokenUniqueReferences")
    protected ArrayList<String> tokenUniqueReferences;
    
    @Override
    public DeleteTokenRequest getObjectCopy()
    {
        // Copies by writing into a pooled Parcel, rewinding, reading back through CREATOR and
        // recycling the Parcel, so the copy holds its own list rather than this object's.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        DeleteTokenRequest copy = DeleteTokenRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }
    
    
    public ArrayList<String> getTokenUniqueReferences()
    {
        // A null list, after the default constructor or when the JSON lacks the key, becomes an
        // empty list stored on the field, so callers can add references directly.
        if (tokenUniqueReferences == null)
        {
            tokenUniqueReferences = new ArrayList<String>();
        }
        return tokenUniqueReferences;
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
        DeleteTokenRequest other = (DeleteTokenRequest)obj;
        // Each field is compared null-safely. The references use ArrayList.equals, so order and
        // duplicates matter, and a null list does not equal an empty one.
        if (paymentAppInstanceId == null)
        {
            if (other.paymentAppInstanceId != null)
            {
                return false;
            }
        }
        else if (!paymentAppInstanceId.equals(other.paymentAppInstanceId))
        {
            return false;
        }
        if (tokenUniqueReferences == null)
        {
            if (other.tokenUniqueReferences != null)
            {
                return false;
            }
        }
        else if (!tokenUniqueReferences.equals(other.tokenUniqueReferences))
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
        hashCode = prime * hashCode + ((paymentAppInstanceId == null) ? 0 : paymentAppInstanceId.hashCode());
        // With a null id and an empty list the own part is (31*1+0)*31+1 = 962, since an empty
        // list hashes to 1. super.hashCode() is then added.
        hashCode = prime * hashCode + ((tokenUniqueReferences == null) ? 0 : tokenUniqueReferences.hashCode());
        return super.hashCode() + hashCode;
    }
    
    @Override
    public String toString()
    {
        return "DeleteTokenRequest " + "["
               + "paymentAppInstanceId= " + paymentAppInstanceId
               + ", tokenUniqueReferences= " + tokenUniqueReferences
               + "]";
    }
    
    
    // Parcel Stuff
    /**
     ************************************************************************************************************************************************
     *
     * <b>Description:</b>A Creator is used to write and read a DeleteTokenRequest object to and from a Parcel
     *
     ************************************************************************************************************************************************
     */
    public static final Parcelable.Creator<DeleteTokenRequest> CREATOR = new Parcelable.Creator<DeleteTokenRequest>()
    {
        @Override
        public DeleteTokenRequest createFromParcel(Parcel source)
        {
            return new DeleteTokenRequest(source);
        }
        
        @Override
        public DeleteTokenRequest[] newArray(int size)
        {
            return new DeleteTokenRequest[size];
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
        dest.writeString(paymentAppInstanceId);
        // The array is sized to the list so toArray fills it in place. An empty list writes a
        // zero-length array.
        String[] array = new String[getTokenUniqueReferences().size()];
        // writeStringArray writes a count and then each string, a layout that readStringList in
        // the Parcel constructor reads back as list entries.
        dest.writeStringArray(getTokenUniqueReferences().toArray(array));
    }
    
    public DeleteTokenRequest()
    {
    }
    
    
    protected DeleteTokenRequest(Parcel in)
    {
        super(in);
        paymentAppInstanceId = in.readString();
        // readStringList fills an existing list, which the getter provides. It must come after the
        // id read to mirror the write order.
        in.readStringList(getTokenUniqueReferences());
    }
}
