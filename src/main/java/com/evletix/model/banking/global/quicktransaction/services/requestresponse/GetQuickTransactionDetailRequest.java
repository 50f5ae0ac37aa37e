/*
 * Request envelope that carries one transaction identifier. Gson sends it as JSON under the key
 * transactionUniqueId, and Android components pass it as a Parcel. Parcel writing and reading both
 * handle the Request base first and the string second, so writeToParcel and the Parcel constructor
 * must keep that order. getObjectCopy reuses the same round trip to build an independent copy.
 * equals and hashCode combine the identifier with the base class's results.
 */
package com.evletix.model.banking.global.quicktransaction.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetQuickTransactionDetailRequest extends Request implements Parcelable {

    /**
     * May be null; equals, hashCode and the parcel round trip all accept a null value.
     */
    @SerializedName("transactionUniqueId")
    protected String transactionUniqueId;

	public GetQuickTransactionDetailRequest() {
        // No operation
    }

    @Override
    public GetQuickTransactionDetailRequest getObjectCopy() {
        // Copies by writing this object into a pooled Parcel and reading a new one back from it.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Writing leaves the cursor at the end of the data, so without this rewind
        // createFromParcel would find nothing to read.
        parcel.setDataPosition(0);
        // noinspection unchecked
        GetQuickTransactionDetailRequest returnable = GetQuickTransactionDetailRequest.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool only after the new object has read everything from it.
        parcel.recycle();
        return returnable;
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The classes must match exactly, so a subclass instance never equals this class, even
		// with the same identifier.
		if (getClass() != obj.getClass())
			return false;
        GetQuickTransactionDetailRequest b = (GetQuickTransactionDetailRequest) obj;
		if (transactionUniqueId == null) {
			if (b.transactionUniqueId != null)
				return false;
		} else if (!transactionUniqueId.equals(b.transactionUniqueId))
			return false;
		// Reached only when the identifiers match (two nulls count as a match); the base fields
		// decide the rest.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int c = 1;
        // With a null identifier the result is 31 plus super.hashCode(); otherwise the string's
        // hash is added to that 31.
        c *= prime;
        c += ((transactionUniqueId == null) ? 0 : transactionUniqueId.hashCode());
        c += super.hashCode();
        return c;
	}

	@Override
	public String toString() {
        StringBuilder returnable = new StringBuilder("GetQuickTransactionDetailRequest [");
        returnable.append("transactionUniqueId= ").append(transactionUniqueId);
        returnable.append("]");
        return returnable.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(transactionUniqueId);
    }

    public static final Parcelable.Creator<GetQuickTransactionDetailRequest> CREATOR = new Parcelable.Creator<GetQuickTransactionDetailRequest>() {
        @Override
        public GetQuickTransactionDetailRequest createFromParcel(Parcel source) {
            return new GetQuickTransactionDetailRequest(source);
        }

        @Override
        public GetQuickTransactionDetailRequest[] newArray(int size) {
            return new GetQuickTransactionDetailRequest[size];
        }
    };

    protected GetQuickTransactionDetailRequest(Parcel in) {
        super(in);
        transactionUniqueId = in.readString();
    }
}
