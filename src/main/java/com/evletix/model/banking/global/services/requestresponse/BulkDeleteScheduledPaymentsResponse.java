/*
 * Returns one response entry per scheduled payment in a bulk delete, on top of the Response base
 * fields. Gson reads the list from the JSON key scheduledPaymentResponseList. As a Parcelable, the
 * base class writes and reads its part before the list, and equals and hashCode cover the list
 * before bringing in the base class.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class BulkDeleteScheduledPaymentsResponse
        extends Response
        implements Parcelable
{
    @SerializedName("scheduledPaymentResponseList")
    protected ArrayList<ScheduledPaymentResponseV1> scheduledPaymentResponseList;

    public BulkDeleteScheduledPaymentsResponse()
    {
    }

    // property accessors


    public ArrayList getScheduledPaymentResponseList()
    {
        // The getter always yields a list, creating an empty one on first call, so the parcel code
        // below can rely on it.
        if (this.scheduledPaymentResponseList == null) {
            this.scheduledPaymentResponseList = new ArrayList();
        }
        return this.scheduledPaymentResponseList;
    }

    // equals()

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (getClass() != other.getClass()) { return false; }

        BulkDeleteScheduledPaymentsResponse otherInst = (BulkDeleteScheduledPaymentsResponse) other;

        if (this.scheduledPaymentResponseList == null)
        {
            if (otherInst.scheduledPaymentResponseList != null) { return false; }
        }
        else if (!this.scheduledPaymentResponseList.equals(otherInst.scheduledPaymentResponseList)) { return false; }

        return super.equals(other);
    }

    // hashCode()

    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = 1;
        // A null list adds 0 and an empty list adds ArrayList's hash of 1, so the value is 31 or
        // 32 before the base hash is added.
        result = prime * result + ((this.scheduledPaymentResponseList == null) ?  0 : this.scheduledPaymentResponseList.hashCode());

        result += super.hashCode();

        return result;
    }

    //toString()

    @Override
    public String toString()
    {
        return "BulkDeleteScheduledPaymentsResponse [scheduledPaymentResponseList= " + this.scheduledPaymentResponseList + "]";
    }

    // Parcelable

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int options)
    {
        super.writeToParcel(parcel, options);
        // writeTypedList writes the element count and then each element's own parcel form, and the
        // matching constructor reads it back the same way.
        parcel.writeTypedList(getScheduledPaymentResponseList());
    }

    public static final Parcelable.Creator<BulkDeleteScheduledPaymentsResponse> CREATOR = new Parcelable.Creator<BulkDeleteScheduledPaymentsResponse>()
    {
        public BulkDeleteScheduledPaymentsResponse createFromParcel(Parcel parcel)
        {
            return new BulkDeleteScheduledPaymentsResponse(parcel);
        }

        public BulkDeleteScheduledPaymentsResponse[] newArray(int length)
        {
            return new BulkDeleteScheduledPaymentsResponse[length];
        }
    };

    protected BulkDeleteScheduledPaymentsResponse(Parcel parcel)
    {
        super(parcel);
        // Reads in write order, base first, then the list, filling the empty list the getter just
        // created through each element's CREATOR.
        parcel.readTypedList(getScheduledPaymentResponseList(), ScheduledPaymentResponseV1.CREATOR);
    }
}
