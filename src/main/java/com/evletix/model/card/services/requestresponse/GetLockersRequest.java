/*
 * Request that carries one search string, sent under the JSON key search, for a lockers lookup.
 * For Android Parcels, the parent Request data is written first and the search string after it,
 * and the Parcel constructor reads them back in the same order. getObjectCopy uses that round trip
 * to build a separate copy. equals and hashCode compare the search string and then defer to the
 * parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetLockersRequest  extends Request implements Parcelable{
    @SerializedName("search")
    protected String search;

	public GetLockersRequest() {
		super();
	}

	@Override
	public GetLockersRequest getObjectCopy() {
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		GetLockersRequest object =  GetLockersRequest.CREATOR.createFromParcel(p);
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
        GetLockersRequest other = (GetLockersRequest) obj;
        if (this.search == null) {
            if (other.search != null)
                return false;
        } else if (!this.search.equals(other.search))
            return false;
        return super.equals(obj);
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null search adds 0, so this step gives 31 before the parent's hash is added.
        result = prime * result + ((this.search == null) ? 0 : this.search.hashCode());
        return result + super.hashCode();
    }

	@Override
    public String toString() {
        return "GetLockersRequest [search= " + this.search + "]";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeString accepts null, and readString in the constructor returns it as null, so an
		// unset search survives a copy.
		dest.writeString(this.search);
	}
	
	protected GetLockersRequest(Parcel in) {
		super(in);
		this.search = in.readString();
	}

	public static final Parcelable.Creator<GetLockersRequest> CREATOR = new Parcelable.Creator<GetLockersRequest>() {
		@Override
		public GetLockersRequest createFromParcel(Parcel source) {
			return new GetLockersRequest(source);
		}

		@Override
		public GetLockersRequest[] newArray(int size) {
			return new GetLockersRequest[size];
		}
	};
}
