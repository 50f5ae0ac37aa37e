/*
 * Wraps a service response listing pending SME transactions as SMEPendingTransactionV1 items,
 * mapped from JSON by Gson and carried between Android components as a Parcelable. The list is
 * created lazily by getTransactionList, and both writeToParcel and the Parcel constructor go
 * through that getter, so the parcel always holds a list and an empty list replaces null after a
 * round trip. equals and hashCode combine the list with the superclass result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.SMEPendingTransactionV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PendingSMETransactionListResponseV1 extends Response implements Parcelable
{
    /**
     * Null until JSON or the getter sets it; writing to a parcel calls the getter, which also sets
     * this field to an empty list on the sending object.
     */
    @SerializedName("transactionList")
    protected ArrayList <SMEPendingTransactionV1> transactionList;


    public PendingSMETransactionListResponseV1 ()
    {
    }


    /**
     * @return the transactionList
     */
    public ArrayList <SMEPendingTransactionV1> getTransactionList ()
    {
        // The new list is kept in the field, so later calls return the same instance and changes
        // made through it stay on this object.
        if (transactionList == null)
        {
            transactionList = new ArrayList <SMEPendingTransactionV1> ();
        }

        return transactionList;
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

        PendingSMETransactionListResponseV1 other = (PendingSMETransactionListResponseV1) obj;
        // Null and an empty list are not equal here, so two responses differ if only one of them
        // has had its getter called.
        if (transactionList == null)
        {
            if (other.transactionList != null)
            {
                return false;
            }
        }
        else
        {
            if (! transactionList.equals (other.transactionList))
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

        // A null list adds 0 and an empty ArrayList hashes to 1, so this step gives 31 or 32
        // before the superclass hash is added.
        result = (prime * result) + (transactionList == null ? 0 : transactionList.hashCode ());

        // finally the hashcode super:

        result = result + super.hashCode ();

        return result;
    }


    @Override
    public String toString ()
    {
        return "PendingSMETransactionListResponseV1 [transactionList= " + transactionList + "]";
    }


    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        super.writeToParcel (dest, flags);

        // Calling the getter here writes an empty list rather than null and leaves the field
        // non-null on this object.
        dest.writeTypedList (getTransactionList ());
    }


    /**
     *  Constructor for Parcelable
     *  @param in
     */
    protected PendingSMETransactionListResponseV1 (Parcel in)
    {
    	super (in);

    	// Fills the list the getter has just created, since the field is still null in a fresh
    	// instance; the element CREATOR rebuilds each item.
    	in.readTypedList (getTransactionList (), SMEPendingTransactionV1.CREATOR);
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
    public static final Parcelable.Creator <PendingSMETransactionListResponseV1> CREATOR = new Parcelable.Creator <PendingSMETransactionListResponseV1>()
    {
		@Override
		public PendingSMETransactionListResponseV1 createFromParcel (Parcel source)
        {
            return new PendingSMETransactionListResponseV1 (source);
        }

        @Override
        public PendingSMETransactionListResponseV1 [] newArray (int size)
        {
            return new PendingSMETransactionListResponseV1 [size];
        }
    };
}
