/*
 * Carries a service response with four lists of PendingTransactionItem (inter-account transfers,
 * inter-customer transfers, payments and stored payments) plus a flag telling whether approval is
 * required. Gson fills the fields from the SerializedName keys, and the Parcelable methods carry
 * them between Android components. Each list has a lazy getter that both parcel directions use, so
 * lists always travel as lists and null ones come back empty. The parcel order is superclass
 * state, the first three lists, the flag as a byte, then stored payments, and the reading
 * constructor mirrors it exactly.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.PendingTransactionItem;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/**
 *  Response for pending transactions 
 *
 */
public class PendingTransactionsResponse extends Response implements Parcelable
{
    /**
     * All four lists hold the same element type, so only their position in the write and read
     * order keeps them apart in the parcel.
     */
    @SerializedName("interAccountTransfers")
    protected ArrayList <PendingTransactionItem> interAccountTransfers;

    @SerializedName("interCustomerTransfers")
    protected ArrayList <PendingTransactionItem> interCustomerTransfers;

    @SerializedName("payments")
    protected ArrayList <PendingTransactionItem> payments;

    /**
     * A primitive, so it is false when unset and is parcelled as a single byte.
     */
    @SerializedName("requiresApproval")
    protected boolean requiresApproval;

    @SerializedName("storedPayments")
    protected ArrayList <PendingTransactionItem> storedPayments;


    public PendingTransactionsResponse ()
    {
    }


    /**
     * @return the interAccountTransfers
     */
    public ArrayList <PendingTransactionItem> getInterAccountTransfers ()
    {
        // Each getter stores the list it creates, so callers share this object's list and changes
        // made through it stay here.
        if (interAccountTransfers == null)
        {
            interAccountTransfers = new ArrayList <PendingTransactionItem> ();
        }

        return interAccountTransfers;
    }


    /**
     * @return the interCustomerTransfers
     */
    public ArrayList <PendingTransactionItem> getInterCustomerTransfers ()
    {
        if (interCustomerTransfers == null)
        {
            interCustomerTransfers = new ArrayList <PendingTransactionItem> ();
        }

        return interCustomerTransfers;
    }


    /**
     * @return the payments
     */
    public ArrayList <PendingTransactionItem> getPayments ()
    {
        if (payments == null)
        {
            payments = new ArrayList <PendingTransactionItem> ();
        }

        return payments;
    }


    /**
     * @return the storedPayments
     */
    public ArrayList <PendingTransactionItem> getStoredPayments ()
    {
        if (storedPayments == null)
        {
            storedPayments = new ArrayList <PendingTransactionItem> ();
        }

        return storedPayments;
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

        PendingTransactionsResponse other = (PendingTransactionsResponse) obj;
        // Each list is compared in turn; a null list equals only a null list, not an empty one.
        if (interAccountTransfers == null)
        {
            if (other.interAccountTransfers != null)
            {
                return false;
            }
        }
        else
        {
            if (! interAccountTransfers.equals (other.interAccountTransfers))
            {
                return false;
            }
        }

        if (interCustomerTransfers == null)
        {
            if (other.interCustomerTransfers != null)
            {
                return false;
            }
        }
        else
        {
            if (! interCustomerTransfers.equals (other.interCustomerTransfers))
            {
                return false;
            }
        }

        if (payments == null)
        {
            if (other.payments != null)
            {
                return false;
            }
        }
        else
        {
            if (! payments.equals (other.payments))
            {
                return false;
            }
        }

        if (requiresApproval != other.requiresApproval)
        {
            return false;
        }

        if (storedPayments == null)
        {
            if (other.storedPayments != null)
            {
                return false;
            }
        }
        else
        {
            if (! storedPayments.equals (other.storedPayments))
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

        result = (prime * result) + (interAccountTransfers == null ? 0 : interAccountTransfers.hashCode ());
        result = (prime * result) + (interCustomerTransfers == null ? 0 : interCustomerTransfers.hashCode ());
        result = (prime * result) + (payments == null ? 0 : payments.hashCode ());
        // True and false hash to the fixed values 1231 and 1237, as in Boolean.hashCode; with the
        // three lists before it null and the flag true, this step gives 29791*31 + 1231 = 924752.
        result = (prime * result) + (requiresApproval ? 1231 : 1237);
        result = (prime * result) + (storedPayments == null ? 0 : storedPayments.hashCode ());

        // finally the hashcode super:

        result = result + super.hashCode ();

        return result;
    }


    @Override
    public String toString ()
    {
        return "PendingTransactionsResponse [interAccountTransfers= " + interAccountTransfers + ", interCustomerTransfers= " + interCustomerTransfers + ", payments= " + payments + ", requiresApproval= " + requiresApproval + ", storedPayments= " + storedPayments + "]";
    }


    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        // Superclass state goes first, matching the super(in) call in the Parcel constructor.
        super.writeToParcel (dest, flags);

        // Going through the getters writes empty lists for null fields and leaves those fields set
        // to empty lists on this object.
        dest.writeTypedList (getInterAccountTransfers ());
        dest.writeTypedList (getInterCustomerTransfers ());
        dest.writeTypedList (getPayments ());
        // Written as 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte ((byte) (requiresApproval ? 1 : 0));
        dest.writeTypedList (getStoredPayments ());
    }


    /**
     *  Constructor for Parcelable
     *  @param in
     */
    protected PendingTransactionsResponse (Parcel in)
    {
    	super (in);

    	// Reads follow writeToParcel exactly; because every list uses the same element CREATOR,
    	// swapping two of these lines would put items in the wrong list without any error.
    	in.readTypedList (getInterAccountTransfers (), PendingTransactionItem.CREATOR);
    	in.readTypedList (getInterCustomerTransfers (), PendingTransactionItem.CREATOR);
    	in.readTypedList (getPayments (), PendingTransactionItem.CREATOR);
    	// The flag sits between payments and stored payments here, just as in writeToParcel.
    	this.requiresApproval = in.readByte () != 0;
    	in.readTypedList (getStoredPayments (), PendingTransactionItem.CREATOR);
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
    public static final Parcelable.Creator <PendingTransactionsResponse> CREATOR = new Parcelable.Creator <PendingTransactionsResponse>()
    {
		@Override
		public PendingTransactionsResponse createFromParcel (Parcel source)
        {
            return new PendingTransactionsResponse (source);
        }

        @Override
        public PendingTransactionsResponse [] newArray (int size)
        {
            return new PendingTransactionsResponse [size];
        }
    };
}
