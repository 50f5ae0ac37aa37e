/*
 * Carries a deposit amount and a purchase amount as a fees estimate request, named for Gson by the
 * annotations and flattened into a Parcel after the Request fields. writeToParcel and the
 * protected constructor handle the deposit first and then the purchase, and CREATOR links that
 * constructor to Android's unmarshalling. getObjectCopy chains those two steps through a pooled
 * parcel to give a separate instance, and equals and hashCode build on the Request versions.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class EstimatedFeesRequest extends Request implements Parcelable
{
    @SerializedName("depositAmount") protected AmountCurrency depositAmount;
    @SerializedName("purchaseAmount") protected AmountCurrency purchaseAmount;

	public static final Parcelable.Creator<EstimatedFeesRequest> CREATOR = new Parcelable.Creator<EstimatedFeesRequest>()
	{
		public EstimatedFeesRequest createFromParcel(Parcel in)
		{
			return new EstimatedFeesRequest(in);
		}
		
		public EstimatedFeesRequest[] newArray(int size)
		{
			return new EstimatedFeesRequest[size];
		}
	};

	public EstimatedFeesRequest()
    {	
    }

    public EstimatedFeesRequest getObjectCopy()
	{
	    // The parcel comes from a pool and is rewound so that the read starts at the first written
	    // byte, and it is recycled once the copy exists.
	    Parcel parcel = Parcel.obtain();
	    writeToParcel(parcel, 0);
	    parcel.setDataPosition(0);
	    EstimatedFeesRequest copy = CREATOR.createFromParcel(parcel);
	    parcel.recycle();
	    return copy;
	}

    public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// A null amount is accepted: writeParcelable records the null and readParcelable in the
		// constructor returns null for it.
		dest.writeParcelable(this.depositAmount, flags);
		dest.writeParcelable(this.purchaseAmount, flags);
	}

	protected EstimatedFeesRequest(Parcel in)
	{
		super(in);
		this.depositAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.purchaseAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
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
        EstimatedFeesRequest other = (EstimatedFeesRequest) obj;
        // Null on both sides counts as a match, while null on one side only does not.
        if (this.depositAmount == null) 
        {
            if (other.depositAmount != null)
                return false;
        } 
        else if (!this.depositAmount.equals(other.depositAmount))
            return false;
        if (this.purchaseAmount == null) 
        {
            if (other.purchaseAmount != null)
                return false;
        } 
        else if (!this.purchaseAmount.equals(other.purchaseAmount))
            return false;
        return super.equals(obj);
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (depositAmount == null ? 0 : depositAmount.hashCode());
        result = prime * result + (purchaseAmount == null ? 0 : purchaseAmount.hashCode());
        // The Request hash is added rather than multiplied in, so it shifts the local total by a
        // fixed amount.
        return result + super.hashCode();
    }

	@Override
	public int describeContents()
	{
	    return 0;
	}

	public String toString()
    {
        return "EstimatedFeesRequest [depositAmount= " + this.depositAmount + ", purchaseAmount= " + this.purchaseAmount + "]";
    }
}
