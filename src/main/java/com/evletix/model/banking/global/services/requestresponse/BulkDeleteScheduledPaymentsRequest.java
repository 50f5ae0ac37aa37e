/*
 * Bundles a list of scheduled-payment delete requests into one Request so they can be sent
 * together. Gson maps the list to the JSON key scheduledPaymentDeleteRequestList. As a Parcelable
 * the base class writes its fields before the list, and the constructor reads them back in the
 * same order. getObjectCopy writes this object into a pooled Parcel and reads it back to build an
 * independent copy.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class BulkDeleteScheduledPaymentsRequest
        extends Request
        implements Parcelable
{
    @SerializedName("scheduledPaymentDeleteRequestList")
    protected ArrayList<ScheduledPaymentDeleteRequestV1> scheduledPaymentDeleteRequestList;

    public BulkDeleteScheduledPaymentsRequest()
    {
    }

    // copy via parcel round trip

    @Override
    public BulkDeleteScheduledPaymentsRequest getObjectCopy()
    {
        // Borrows a parcel from the platform pool; it is recycled once the copy has been read.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Resets the read position to the start of what was just written; readTypedList then
        // builds each element through its CREATOR, so the copy gets new element objects rather
        // than shared ones.
        parcel.setDataPosition(0);
        BulkDeleteScheduledPaymentsRequest result = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    // property accessors


    public ArrayList getScheduledPaymentDeleteRequestList()
    {
        // Replaces a null list with an empty one, so callers can add entries straight away and
        // parceling never sees null.
        if (this.scheduledPaymentDeleteRequestList == null) {
            this.scheduledPaymentDeleteRequestList = new ArrayList();
        }
        return this.scheduledPaymentDeleteRequestList;
    }

    // equals()

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (getClass() != other.getClass()) { return false; }

        BulkDeleteScheduledPaymentsRequest otherInst = (BulkDeleteScheduledPaymentsRequest) other;

        if (this.scheduledPaymentDeleteRequestList == null)
        {
            if (otherInst.scheduledPaymentDeleteRequestList != null) { return false; }
        }
        else if (!this.scheduledPaymentDeleteRequestList.equals(otherInst.scheduledPaymentDeleteRequestList)) { return false; }

        return super.equals(other);
    }

    // hashCode()

    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = 1;
        // An empty list hashes to 1 in ArrayList's scheme, giving 31+1 = 32, while a null list
        // gives 31; both then have the base hash added.
        result = prime * result + ((this.scheduledPaymentDeleteRequestList == null) ?  0 : this.scheduledPaymentDeleteRequestList.hashCode());

        result += super.hashCode();

        return result;
    }

    //toString()

    @Override
    public String toString()
    {
        return "BulkDeleteScheduledPaymentsRequest [scheduledPaymentDeleteRequestList= " + this.scheduledPaymentDeleteRequestList + "]";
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
        // Going through the getter means a null list is written as an empty one, so a copy holds
        // an empty list where the original held null.
        parcel.writeTypedList(getScheduledPaymentDeleteRequestList());
    }

    public static final Parcelable.Creator<BulkDeleteScheduledPaymentsRequest> CREATOR = new Parcelable.Creator<BulkDeleteScheduledPaymentsRequest>()
    {
        public BulkDeleteScheduledPaymentsRequest createFromParcel(Parcel parcel)
        {
            return new BulkDeleteScheduledPaymentsRequest(parcel);
        }

        public BulkDeleteScheduledPaymentsRequest[] newArray(int length)
        {
            return new BulkDeleteScheduledPaymentsRequest[length];
        }
    };

    protected BulkDeleteScheduledPaymentsRequest(Parcel parcel)
    {
        super(parcel);
        // The base fields must be consumed before the list, mirroring writeToParcel; elements are
        // rebuilt with the delete-request type's CREATOR.
        parcel.readTypedList(getScheduledPaymentDeleteRequestList(), ScheduledPaymentDeleteRequestV1.CREATOR);
    }
}
