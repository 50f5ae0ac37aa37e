/*
 * Holds the monthly bond repayment and the total cost returned for an amortization estimate, both
 * as AmountCurrency values that Gson reads under the annotated names. The two amounts are
 * flattened into a Parcel after the Response fields and read back in that same order by the
 * protected constructor that CREATOR calls. equals and hashCode combine the two amounts with the
 * Response versions, and toString lists both amounts.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class EstimatedAmortizationCostsResponse extends Response implements Parcelable
{
    
    @SerializedName("monthlyBondRepayment") protected AmountCurrency monthlyBondRepayment;
    @SerializedName("totalCost") protected AmountCurrency totalCost;

	public static final Parcelable.Creator<EstimatedAmortizationCostsResponse> CREATOR = new Parcelable.Creator<EstimatedAmortizationCostsResponse>()
	{
		public EstimatedAmortizationCostsResponse createFromParcel(Parcel in)
		{
			return new EstimatedAmortizationCostsResponse(in);
		}
		
		public EstimatedAmortizationCostsResponse[] newArray(int size)
		{
			return new EstimatedAmortizationCostsResponse[size];
		}
	};

	public EstimatedAmortizationCostsResponse()
    {	
    }

    public void writeToParcel(Parcel dest, int flags)
	{
		// The Response fields must be written first because the constructor reads them first
		// through super(in), and moving either step shifts every later read.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.monthlyBondRepayment, flags);
		dest.writeParcelable(this.totalCost, flags);
	}

	protected EstimatedAmortizationCostsResponse(Parcel in)
	{
		super(in);
		// Each amount is read with the AmountCurrency class loader, in the order writeToParcel put
		// them: repayment first, then total.
		this.monthlyBondRepayment = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.totalCost = in.readParcelable(AmountCurrency.class.getClassLoader());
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
        EstimatedAmortizationCostsResponse other = (EstimatedAmortizationCostsResponse) obj;
        if (this.monthlyBondRepayment == null) 
        {
            if (other.monthlyBondRepayment != null)
                return false;
        } 
        else if (!this.monthlyBondRepayment.equals(other.monthlyBondRepayment))
            return false;
        if (this.totalCost == null) 
        {
            if (other.totalCost != null)
                return false;
        } 
        else if (!this.totalCost.equals(other.totalCost))
            return false;
        // This is reached only when both amounts match, so the Response equals decides the rest.
        return super.equals(obj);
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With both amounts null, the result is 31 and then 961, and the Response hash is added to
        // that.
        result = prime * result + (monthlyBondRepayment == null ? 0 : monthlyBondRepayment.hashCode());
        result = prime * result + (totalCost == null ? 0 : totalCost.hashCode());
        return result + super.hashCode();
    }

	@Override
	public int describeContents()
	{
	    return 0;
	}

	public String toString()
    {
        return "EstimatedAmortizationCostsResponse [monthlyBondRepayment= " + this.monthlyBondRepayment + ", totalCost= " + this.totalCost + "]";
    }

}
