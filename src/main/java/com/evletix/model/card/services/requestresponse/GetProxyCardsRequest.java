/*
 * Request for proxy cards that carries one value, realCardNumber, under the JSON key of the same
 * name. For Android Parcels, the parent Request data is written first and this value after it, and
 * the Parcel constructor reads them back in the same order. getObjectCopy uses that round trip to
 * make a separate copy. equals and hashCode compare the value and then defer to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetProxyCardsRequest extends Request implements Parcelable{
    @SerializedName("realCardNumber")
    protected String realCardNumber;

	public GetProxyCardsRequest() {
		super();
	}

	@Override
	public GetProxyCardsRequest getObjectCopy() {
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		GetProxyCardsRequest object =  GetProxyCardsRequest.CREATOR.createFromParcel(p);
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
        GetProxyCardsRequest other = (GetProxyCardsRequest) obj;
        if (this.realCardNumber == null) {
            if (other.realCardNumber != null)
                return false;
        } else if (!this.realCardNumber.equals(other.realCardNumber))
            return false;
        return super.equals(obj);
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null realCardNumber adds 0, so this step gives 31*1+0 = 31 before the parent's hash is
        // added.
        result = prime * result + ((this.realCardNumber == null) ? 0 : this.realCardNumber.hashCode());
        return result + super.hashCode();
    }

	@Override
    public String toString() {
        return "GetProxyCardsRequest [realCardNumber= " + this.realCardNumber + "]";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The string must follow the parent's data, because the constructor calls super(in) before
		// it reads it. A null value is written as null and read back as null.
		dest.writeString(this.realCardNumber);
	}
	
	protected GetProxyCardsRequest(Parcel in) {
		super(in);
		this.realCardNumber = in.readString();
	}

	public static final Parcelable.Creator<GetProxyCardsRequest> CREATOR = new Parcelable.Creator<GetProxyCardsRequest>() {
		@Override
		public GetProxyCardsRequest createFromParcel(Parcel source) {
			return new GetProxyCardsRequest(source);
		}

		@Override
		public GetProxyCardsRequest[] newArray(int size) {
			return new GetProxyCardsRequest[size];
		}
	};
}
