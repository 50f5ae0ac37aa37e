/*
 * Carries a deposit amount, an interest rate, a purchase amount and an optional repayment term in
 * months as a request, serialized by Gson under the annotated names. In a Parcel these follow the
 * Request fields. The two AmountCurrency values travel as nested parcelables and the rate as a raw
 * double. The term sits behind a one-byte presence flag so that null survives the round trip.
 * getObjectCopy writes this object into a pooled parcel and reads it back through CREATOR to get a
 * separate instance, and equals and hashCode add these four fields to the Request results.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class EstimatedAmortizationCostsRequest extends Request implements Parcelable
{
    @SerializedName("depositAmount") protected AmountCurrency depositAmount;
    @SerializedName("interestRate") protected double interestRate;
    @SerializedName("purchaseAmount") protected AmountCurrency purchaseAmount;
    /**
     * The term is boxed so that it can be null, and writeToParcel and the constructor keep that
     * distinction with a marker byte.
     */
    @SerializedName("repaymentTermInMonths") protected Integer repaymentTermInMonths;

	public static final Parcelable.Creator<EstimatedAmortizationCostsRequest> CREATOR = new Parcelable.Creator<EstimatedAmortizationCostsRequest>()
	{
		public EstimatedAmortizationCostsRequest createFromParcel(Parcel in)
		{
			return new EstimatedAmortizationCostsRequest(in);
		}
		
		public EstimatedAmortizationCostsRequest[] newArray(int size)
		{
			return new EstimatedAmortizationCostsRequest[size];
		}
	};

	public EstimatedAmortizationCostsRequest()
    {	
    }

    public EstimatedAmortizationCostsRequest getObjectCopy()
	{
	    // The parcel is rewound before reading and recycled afterwards, and the returned copy
	    // holds no reference to it.
	    Parcel parcel = Parcel.obtain();
	    writeToParcel(parcel, 0);
	    parcel.setDataPosition(0);
	    EstimatedAmortizationCostsRequest copy = CREATOR.createFromParcel(parcel);
	    parcel.recycle();
	    return copy;
	}

    public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// A null amount is accepted here: writeParcelable records the null and readParcelable in
		// the constructor returns null for it.
		dest.writeParcelable(this.depositAmount, flags);
		dest.writeDouble(this.interestRate);
		dest.writeParcelable(this.purchaseAmount, flags);
		
		// Byte 0 means no term and byte 1 means an int follows, so a term of 240 is stored as 1
		// then 240, and null is stored as 0 alone.
		if (this.repaymentTermInMonths == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeInt(this.repaymentTermInMonths);
        }
	}

	protected EstimatedAmortizationCostsRequest(Parcel in)
	{
		super(in);
		this.depositAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.interestRate = in.readDouble();
		this.purchaseAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		
		// This reads the marker written above, and the int is read only when the marker is
		// non-zero, which keeps any later reads aligned.
		if (in.readByte() == 0)
        {
            this.repaymentTermInMonths = null;
        }
        else
        {
            this.repaymentTermInMonths = in.readInt();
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
        EstimatedAmortizationCostsRequest other = (EstimatedAmortizationCostsRequest) obj;
        if (this.depositAmount == null) 
        {
            if (other.depositAmount != null)
                return false;
        } 
        else if (!this.depositAmount.equals(other.depositAmount))
            return false;
        // Doubles are compared with !=, so the two rates must hold exactly the same value.
        if (this.interestRate != other.interestRate)
            return false;
        if (this.purchaseAmount == null) 
        {
            if (other.purchaseAmount != null)
                return false;
        } 
        else if (!this.purchaseAmount.equals(other.purchaseAmount))
            return false;
        if (this.repaymentTermInMonths == null)
        {
            if (other.repaymentTermInMonths != null)
                return false;
        } else if (!this.repaymentTermInMonths.equals(other.repaymentTermInMonths))
        {
            return false;
        }
        return super.equals(obj);
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (depositAmount == null ? 0 : depositAmount.hashCode());
        // The cast drops the fraction, so rates of 10.25 and 10.75 both add 10 here, and any two
        // rates that equals accepts still give the same hash.
        result = prime * result + ((int) interestRate);
        result = prime * result + (purchaseAmount == null ? 0 : purchaseAmount.hashCode());
        result = prime * result + (repaymentTermInMonths == null ? 0 : repaymentTermInMonths.hashCode());
        return result + super.hashCode();
    }

	@Override
	public int describeContents()
	{
	    return 0;
	}

	public String toString()
    {
        return "EstimatedAmortizationCostsRequest [depositAmount= " + this.depositAmount + ", interestRate= " + this.interestRate + ", purchaseAmount= " + this.purchaseAmount +
        		", repaymentTermInMonths= " + this.repaymentTermInMonths + "]";
    }
}
