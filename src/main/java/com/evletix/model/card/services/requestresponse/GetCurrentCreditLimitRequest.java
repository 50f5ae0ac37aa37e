/*
 * Request that carries one card number, sent under the JSON key cardNumber, to ask for that card's
 * current credit limit. It is written to an Android Parcel with the parent Request data first and
 * the card number after it, and it is rebuilt in the same order. getObjectCopy uses that same
 * round trip to make a separate copy. equals and hashCode compare the card number and then defer
 * to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetCurrentCreditLimitRequest extends Request implements Parcelable {
    @SerializedName("cardNumber")
    protected String cardNumber;

	public GetCurrentCreditLimitRequest() {
		super();
	}

	@Override
	public GetCurrentCreditLimitRequest getObjectCopy() {
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		GetCurrentCreditLimitRequest object =  GetCurrentCreditLimitRequest.CREATOR.createFromParcel(p);
		p.recycle();
		return object;
	}
	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GetCurrentCreditLimitRequest other = (GetCurrentCreditLimitRequest) obj;
        if (this.cardNumber == null) {
            if (other.cardNumber != null)
                return false;
        } else if (!this.cardNumber.equals(other.cardNumber))
            return false;
        return super.equals(obj);
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null card number this gives 31*1+0 = 31 before the parent's hash is added.
        result = prime * result + ((this.cardNumber == null) ? 0 : this.cardNumber.hashCode());
        return result + super.hashCode();
    }

	@Override
    public String toString() {
        return "GetCurrentCreditLimitRequest [cardNumber= " + this.cardNumber + "]";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeString accepts null, and readString in the constructor returns it as null, so an
		// unset card number survives a copy.
		dest.writeString(this.cardNumber);
	}
	
	protected GetCurrentCreditLimitRequest(Parcel in) {
		super(in);
		this.cardNumber = in.readString();
	}

	public static final Parcelable.Creator<GetCurrentCreditLimitRequest> CREATOR = new Parcelable.Creator<GetCurrentCreditLimitRequest>() {
		@Override
		public GetCurrentCreditLimitRequest createFromParcel(Parcel source) {
			return new GetCurrentCreditLimitRequest(source);
		}

		@Override
		public GetCurrentCreditLimitRequest[] newArray(int size) {
			return new GetCurrentCreditLimitRequest[size];
		}
	};
}
