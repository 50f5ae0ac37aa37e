/*
 * Carries a request that names payment data by a single transaction id, mapped to JSON by Gson and
 * passed between Android components as a Parcelable. getObjectCopy makes a new instance by writing
 * this object to a parcel and reading it back through CREATOR, so the copy holds exactly what
 * writeToParcel and the Parcel constructor transfer, superclass state first.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 *  Request for payment data
 *
 */
public class PaymentDataRequest extends Request implements Parcelable
{
    @SerializedName("transactionId")
    protected String transactionId;


    /**
     * Default constructor
     */
    public PaymentDataRequest ()
    {

    }


    /**
     * Copies this request by writing it to a parcel and reading it back.
     */
    @Override
    public PaymentDataRequest getObjectCopy ()
    {
    	Parcel parcel = Parcel.obtain ();

        writeToParcel (parcel, 0);

        // Rewinds to the start of the written data; without it createFromParcel would begin
        // reading at the end of the parcel.
        parcel.setDataPosition (0);

        PaymentDataRequest newObj = CREATOR.createFromParcel (parcel);

        // The parcel goes back to the pool only after the copy has been read from it and must not
        // be used afterwards.
        parcel.recycle ();

        return newObj;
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

        // Requires the exact same class, so subclass instances never compare equal to this type.
        if (getClass () != obj.getClass ())
        {
            return false;
        }

        PaymentDataRequest other = (PaymentDataRequest) obj;
        if (transactionId == null)
        {
            if (other.transactionId != null)
            {
                return false;
            }
        }
        else if (! transactionId.equals (other.transactionId))
        {
            return false;
        }

        // finally equals super:

        return super.equals (obj);
    }


    @Override
    public int hashCode ()
    {
        final int prime = 31;

        int result = 1;

        // With a null transactionId this gives 31*1+0 = 31 before the superclass hash is added.
        result = (prime * result) + (transactionId == null ? 0 : transactionId.hashCode ());

        // Finally the hashCode super:

        result += super.hashCode ();

        return result;
    }


    @Override
    public String toString ()
    {
        return "PaymentDataRequest [transactionId= " + transactionId + "]";
    }


    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        super.writeToParcel (dest, flags);

        // Written after the superclass fields; the Parcel constructor reads it at that same
        // position, after super(in).
        dest.writeString (transactionId);
    }


    /**
     *  Constructor for Parcelable
     *  @param in
     */
    protected PaymentDataRequest (Parcel in)
    {
    	super (in);

    	this.transactionId = in.readString ();
	}


    @Override
    public int describeContents ()
    {
        return 0;
    }

    public static final Parcelable.Creator <PaymentDataRequest> CREATOR = new Parcelable.Creator <PaymentDataRequest>()
    {
		@Override
		public PaymentDataRequest createFromParcel (Parcel source)
        {
            return new PaymentDataRequest (source);
        }

        @Override
        public PaymentDataRequest [] newArray (int size)
        {
            return new PaymentDataRequest [size];
        }
    };
}
