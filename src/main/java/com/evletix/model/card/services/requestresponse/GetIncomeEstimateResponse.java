/*
 * Carries one net income amount in a response, read by Gson from the JSON key netIncome. The
 * amount travels through an Android Parcel after the parent Response data, and the Parcel
 * constructor reads it back through CREATOR in that order. equals and hashCode compare the amount
 * first and then defer to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class GetIncomeEstimateResponse extends Response implements Parcelable{
    @SerializedName("netIncome")
    protected AmountCurrency netIncome;

	public GetIncomeEstimateResponse() {
		super();
	}

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass rather than instanceof means an instance never equals an instance of a
        // subclass.
        if (getClass() != obj.getClass())
            return false;
        GetIncomeEstimateResponse other = (GetIncomeEstimateResponse) obj;
        if (this.netIncome == null) {
            if (other.netIncome != null)
                return false;
        } else if (!this.netIncome.equals(other.netIncome))
            return false;
        return super.equals(obj);
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null amount adds 0, so the fold gives 31 before the parent's hash is added.
        result = prime * result + ((this.netIncome == null) ? 0 : this.netIncome.hashCode());
        return result + super.hashCode();
    }

	@Override
    public String toString() {
        return "GetIncomeEstimateResponse [netIncome= " + this.netIncome + "]";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeParcelable also stores the amount's class name, and a null amount is written as a
		// null marker, which comes back as null.
		dest.writeParcelable(this.netIncome, flags);
	}
	
	protected GetIncomeEstimateResponse(Parcel in) {
		super(in);
		// Rebuilding the amount from its recorded class name needs AmountCurrency's class loader.
		this.netIncome = in.readParcelable(AmountCurrency.class.getClassLoader());
	}

	public static final Parcelable.Creator<GetIncomeEstimateResponse> CREATOR = new Parcelable.Creator<GetIncomeEstimateResponse>() {
		@Override
		public GetIncomeEstimateResponse createFromParcel(Parcel source) {
			return new GetIncomeEstimateResponse(source);
		}

		@Override
		public GetIncomeEstimateResponse[] newArray(int size) {
			return new GetIncomeEstimateResponse[size];
		}
	};
}
