/*
 * Holds the order trigger returned for a replace-order request, read from JSON under the key
 * orderTrigger and passed between Android components as a Parcelable. That one nested value is the
 * whole parcel content and the only input to equals, hashCode and toString.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.OrderTrigger;

public class ReplaceOrderTriggerResponse
    implements Parcelable
{

    public ReplaceOrderTriggerResponse()
    {
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
        {
            return false;
        } else
        {
            ReplaceOrderTriggerResponse response = (ReplaceOrderTriggerResponse)obj;
            // Equal when both triggers are null or the triggers are equal by their own equals.
            return orderTrigger == null ? response.orderTrigger == null : orderTrigger.equals(response.orderTrigger);
        }
    }

    public int hashCode()
    {
        int result = 31 * 1;
        int orderTriggerHash;
        if(orderTrigger == null)
            orderTriggerHash = 0;
        else
            orderTriggerHash = orderTrigger.hashCode();
        // Gives 31 plus the trigger's hash, so a response without a trigger hashes to 31.
        return result + orderTriggerHash;
    }

    public String toString()
    {
        return (new StringBuilder()).append("ReplaceOrderTriggerResponse [orderTrigger= ").append(orderTrigger).append("]").toString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A null trigger is written as null and read back as null by the constructor.
        parcel.writeParcelable(orderTrigger, flags);
    }

    public static final android.os.Parcelable.Creator<ReplaceOrderTriggerResponse> CREATOR = new android.os.Parcelable.Creator<ReplaceOrderTriggerResponse>() {

        public ReplaceOrderTriggerResponse createFromParcel(Parcel parcel)
        {
            return new ReplaceOrderTriggerResponse(parcel);
        }

        public ReplaceOrderTriggerResponse[] newArray(int size)
        {
            return new ReplaceOrderTriggerResponse[size];
        }
    };
    @SerializedName("orderTrigger")
    protected OrderTrigger orderTrigger;


    protected ReplaceOrderTriggerResponse(Parcel parcel)
    {
        // Reads the one value writeToParcel wrote, resolving its class through OrderTrigger's
        // class loader.
        orderTrigger = (OrderTrigger)parcel.readParcelable(OrderTrigger.class.getClassLoader());
    }
}
