/*
 * Carries a promised payment amount and the date it is promised for as a request, named for Gson
 * by the annotations. In a Parcel, after the Request fields, the amount goes as a nested
 * AmountCurrency. The date follows as a marker byte and then, when present, its millisecond time.
 * The protected constructor behind CREATOR reads these in the same order, and getObjectCopy chains
 * writing and reading through a pooled parcel to produce a separate instance. equals and hashCode
 * add both fields to the Request versions.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class MakePromiseToPayRequest extends Request implements Parcelable
{
    @SerializedName("promiseAmount") protected AmountCurrency promiseAmount;
    @SerializedName("promiseDate") protected Date promiseDate;

	public static final Parcelable.Creator<MakePromiseToPayRequest> CREATOR = new Parcelable.Creator<MakePromiseToPayRequest>()
	{
		public MakePromiseToPayRequest createFromParcel(Parcel in)
		{
			return new MakePromiseToPayRequest(in);
		}
		
		public MakePromiseToPayRequest[] newArray(int size)
		{
			return new MakePromiseToPayRequest[size];
		}
	};

	public MakePromiseToPayRequest()
    {	
    }

    public MakePromiseToPayRequest getObjectCopy()
	{
	    // The parcel is taken from a pool, rewound after writing so that the read starts at the
	    // first byte, and recycled once the copy is built.
	    Parcel parcel = Parcel.obtain();
	    writeToParcel(parcel, 0);
	    parcel.setDataPosition(0);
	    MakePromiseToPayRequest copy = CREATOR.createFromParcel(parcel);
	    parcel.recycle();
	    return copy;
	}

    public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.promiseAmount, flags);
		
		// Byte 0 stands for no date, and byte 1 is followed by getTime, the milliseconds since the
		// epoch, so a time of 1000 ms is stored as 1 then 1000.
		if (this.promiseDate == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(this.promiseDate.getTime());
        }
	}

	protected MakePromiseToPayRequest(Parcel in)
	{
		super(in);
		this.promiseAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		
		// When the marker is 0 no long is read, which keeps the parcel position in step with what
		// writeToParcel wrote.
		if (in.readByte() == 0)
        {
            this.promiseDate = null;
        }
        else
        {
            // A new Date is built from the stored milliseconds, so the object read back does not
            // share its Date instance with the one that was written.
            this.promiseDate= new Date(in.readLong());
        }
	}

	@Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MakePromiseToPayRequest other = (MakePromiseToPayRequest) obj;
        if (this.promiseAmount == null) 
        {
            if (other.promiseAmount != null)
                return false;
        } 
        else if (!this.promiseAmount.equals(other.promiseAmount))
            return false;
        // Two dates are equal when their millisecond times match, and null on both sides also
        // counts as a match.
        if (this.promiseDate == null) 
        {
            if (other.promiseDate != null)
                return false;
        } 
        else if (!this.promiseDate.equals(other.promiseDate))
            return false;
        return super.equals(obj);
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (promiseAmount == null ? 0 : promiseAmount.hashCode());
        // With both fields null, the result is 31 and then 961, and the Request hash is added to
        // that.
        result = prime * result + (promiseDate == null ? 0 : promiseDate.hashCode());
        return result + super.hashCode();
    }

	@Override
	public int describeContents()
	{
	    return 0;
	}

	public String toString()
    {
        return "MakePromiseToPayRequest [promiseAmount= " + this.promiseAmount + ", promiseDate= " + this.promiseDate + "]";
    }
}
