/*
 * Holds the bond fee, the transfer fee and the total cost of a fees estimate as a response, with
 * Gson names taken from the annotations. The two Fee values and the AmountCurrency total are
 * parceled after the Response fields in the order bond fee, total, transfer fee. The protected
 * constructor behind CREATOR reads them back in that same order. equals and hashCode compare and
 * hash the same three fields on top of the Response versions.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.homeloans.Fee;

public class EstimatedFeesResponse extends Response implements Parcelable
{
    
    @SerializedName("bondFee") protected Fee bondFee;
    @SerializedName("totalCost") protected AmountCurrency totalCost;
    @SerializedName("transferFee") protected Fee transferFee;

	public static final Parcelable.Creator<EstimatedFeesResponse> CREATOR = new Parcelable.Creator<EstimatedFeesResponse>()
	{
		public EstimatedFeesResponse createFromParcel(Parcel in)
		{
			return new EstimatedFeesResponse(in);
		}
		
		public EstimatedFeesResponse[] newArray(int size)
		{
			return new EstimatedFeesResponse[size];
		}
	};

	public EstimatedFeesResponse()
    {	
    }
    
    public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// The read order in the constructor must mirror these three writes exactly, because
		// swapping two lines on either side gives the fields the wrong values.
		dest.writeParcelable(this.bondFee, flags);
		dest.writeParcelable(this.totalCost, flags);
		dest.writeParcelable(this.transferFee, flags);
	}

	protected EstimatedFeesResponse(Parcel in)
	{
		super(in);
		// The Fee values use the Fee class loader and the total uses the AmountCurrency one,
		// matching the type that each slot was written with.
		this.bondFee = in.readParcelable(Fee.class.getClassLoader());
		this.totalCost = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.transferFee = in.readParcelable(Fee.class.getClassLoader());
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
        EstimatedFeesResponse other = (EstimatedFeesResponse) obj;
        if (this.bondFee == null) 
        {
            if (other.bondFee != null)
                return false;
        } 
        else if (!this.bondFee.equals(other.bondFee))
            return false;
        if (this.totalCost == null) 
        {
            if (other.totalCost != null)
                return false;
        } 
        else if (!this.totalCost.equals(other.totalCost))
            return false;
        // As with the other two fields, null on both sides matches, and a null on one side only
        // ends the comparison with false.
        if (this.transferFee == null) 
        {
            if (other.transferFee != null)
                return false;
        } 
        else if (!this.transferFee.equals(other.transferFee))
            return false;
        return super.equals(obj);
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With all three fields null, the sum runs 31, 961, 29791 before the Response hash is
        // added.
        result = prime * result + (bondFee == null ? 0 : bondFee.hashCode());
        result = prime * result + (totalCost == null ? 0 : totalCost.hashCode());
        result = prime * result + (transferFee == null ? 0 : transferFee.hashCode());
        return result + super.hashCode();
    }

	@Override
	public int describeContents()
	{
	    return 0;
	}

	public String toString()
    {
        return "EstimatedFeesResponse [bondFee= " + this.bondFee + ", totalCost= " + this.totalCost + ", transferFee= " + this.transferFee + "]";
    }

}
