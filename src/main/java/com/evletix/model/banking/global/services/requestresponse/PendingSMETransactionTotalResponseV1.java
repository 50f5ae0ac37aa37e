/*
 * Carries a service response with one optional count of pending SME transactions, mapped from JSON
 * by Gson and passed between Android components as a Parcelable. The count is a boxed Integer, so
 * null and zero stay distinct: the parcel form puts a presence byte before the int, and equals and
 * hashCode handle null explicitly.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class PendingSMETransactionTotalResponseV1 extends Response implements Parcelable
{
    /**
     * Stays null when the JSON has no such key, which is a different state from a total of 0.
     */
    @SerializedName("pendingTransactionsTotal")
    protected Integer pendingTransactionsTotal;


    public PendingSMETransactionTotalResponseV1 ()
    {
    }


    @Override
    public boolean equals (Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (getClass () != obj.getClass ())
        {
            return false;
        }

        PendingSMETransactionTotalResponseV1 other = (PendingSMETransactionTotalResponseV1) obj;
        if (pendingTransactionsTotal == null)
        {
            if (other.pendingTransactionsTotal != null)
            {
                return false;
            }
        }
        else
        {
            // Integer.equals compares values, so two separately boxed totals of the same number
            // are equal.
            if (! pendingTransactionsTotal.equals (other.pendingTransactionsTotal))
            {
                return false;
            }
        }

        // finally equals super:

        return super.equals (obj);
    }


    @Override
    public int hashCode ()
    {
        final int prime = 31;

        int result = 1;

        // A null total adds 0, and so does a total of 0, so both give 31 at this step although
        // equals keeps them apart.
        result = (prime * result) + (pendingTransactionsTotal == null ? 0 : pendingTransactionsTotal.hashCode ());

        // finally the hashcode super:

        result = result + super.hashCode ();

        return result;
    }


    @Override
    public String toString ()
    {
        return "PendingSMETransactionTotalResponseV1 [pendingTransactionsTotal= " + pendingTransactionsTotal + "]";
    }


    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        super.writeToParcel (dest, flags);

        // Presence byte first: 0 for null, or 1 followed by the int value.
        if (pendingTransactionsTotal == null)
        {
        	dest.writeByte ((byte) 0);
        }
        else
        {
        	dest.writeByte ((byte) 1);
        	// Unboxing happens only on this branch, where the value is known not to be null.
        	dest.writeInt (pendingTransactionsTotal);
        }
    }


    /**
     *  Constructor for Parcelable
     *  @param in
     */
    protected PendingSMETransactionTotalResponseV1 (Parcel in)
    {
    	super (in);

    	// Example: a total of 0 is written as 1 then 0 and comes back as 0; a null total is
    	// written as the byte 0 alone and comes back null without an int being read.
    	byte tmpPendingTransactionsTotal = in.readByte ();
    	this.pendingTransactionsTotal = (tmpPendingTransactionsTotal == 0) ? null : in.readInt ();
	}


    @Override
    public int describeContents ()
    {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator <PendingSMETransactionTotalResponseV1> CREATOR = new Parcelable.Creator <PendingSMETransactionTotalResponseV1>()
    {
		@Override
		public PendingSMETransactionTotalResponseV1 createFromParcel (Parcel source)
        {
            return new PendingSMETransactionTotalResponseV1 (source);
        }

        @Override
        public PendingSMETransactionTotalResponseV1 [] newArray (int size)
        {
            return new PendingSMETransactionTotalResponseV1 [size];
        }
    };
}
