/*
 * Holds which delivery methods a delivery-options response allows, as three flags for branch, hand
 * and locker delivery, plus a reroute limit note, all mapped from JSON keys by Gson. It is
 * Parcelable so it can move between Android components. writeToParcel stores the flags as single
 * bytes and the note as a string, after the superclass state. The Parcel constructor reads them
 * back in the same order. equals and hashCode cover all four fields and then combine with the
 * superclass results.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DeliveryOptionsResponse extends Response implements Parcelable
{
    @SerializedName("branchDelivery")
    protected boolean branchDelivery;
    @SerializedName("handDelivery")
    protected boolean handDelivery;
    @SerializedName("lockerDelivery")
    protected boolean lockerDelivery;
    @SerializedName("rerouteLimitNote")
    protected String rerouteLimitNote;
    
    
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
        DeliveryOptionsResponse other = (DeliveryOptionsResponse)obj;
        // The flags are primitives and compare directly. Only the note needs the null-safe check,
        // where two nulls match.
        if (branchDelivery != other.branchDelivery)
        {
            return false;
        }
        if (handDelivery != other.handDelivery)
        {
            return false;
        }
        if (lockerDelivery != other.lockerDelivery)
        {
            return false;
        }
        if (rerouteLimitNote == null)
        {
            if (other.rerouteLimitNote != null)
            {
                return false;
            }
        }
        else if (!rerouteLimitNote.equals(other.rerouteLimitNote))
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
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // shifts the hash differently.
        hashCode = prime * hashCode + (branchDelivery ? 1231 : 1237);
        hashCode = prime * hashCode + (handDelivery ? 1231 : 1237);
        hashCode = prime * hashCode + (lockerDelivery ? 1231 : 1237);
        // With all flags false and a null note the own part is
        // ((((31+1237)*31+1237)*31+1237)*31)+0 = 39002092, before super.hashCode() is added.
        hashCode = prime * hashCode + ((rerouteLimitNote == null) ? 0 : rerouteLimitNote.hashCode());
        return super.hashCode() + hashCode;
    }
    
    @Override
    public String toString()
    {
        return "DeliveryOptionsResponse " + "["
               + "branchDelivery= " + branchDelivery
               + ", handDelivery= " + handDelivery
               + ", lockerDelivery= " + lockerDelivery
               + ", rerouteLimitNote= " + rerouteLimitNote
               + "]";
    }
    
    
    // Parcel Stuff
    /**
     ************************************************************************************************************************************************
     *
     * <b>Description:</b>A Creator is used to write and read a DeliveryOptionsResponse object to and from a Parcel
     *
     ************************************************************************************************************************************************
     */
    public static final Parcelable.Creator<DeliveryOptionsResponse> CREATOR = new Parcelable.Creator<DeliveryOptionsResponse>()
    {
        @Override
        public DeliveryOptionsResponse createFromParcel(Parcel source)
        {
            return new DeliveryOptionsResponse(source);
        }
        
        @Override
        public DeliveryOptionsResponse[] newArray(int size)
        {
            return new DeliveryOptionsResponse[size];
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
        // Each boolean is written as byte 1 for true and 0 for false. The three flag bytes must
        // stay in this order for the reader.
        dest.writeByte((byte)(this.branchDelivery ? 1 : 0));
        dest.writeByte((byte)(this.handDelivery ? 1 : 0));
        dest.writeByte((byte)(this.lockerDelivery ? 1 : 0));
        dest.writeString(this.rerouteLimitNote);
    }
    
    public DeliveryOptionsResponse()
    {
    }
    
    protected DeliveryOptionsResponse(Parcel in)
    {
        super(in);
        // Any non-zero byte reads as true, so the 1 written for true comes back as true and 0 as
        // false.
        this.branchDelivery = in.readByte() != 0;
        this.handDelivery = in.readByte() != 0;
        this.lockerDelivery = in.readByte() != 0;
        // The note is read last, matching writeToParcel. A null note written with writeString
        // comes back as null.
        this.rerouteLimitNote = in.readString();
    }
}
