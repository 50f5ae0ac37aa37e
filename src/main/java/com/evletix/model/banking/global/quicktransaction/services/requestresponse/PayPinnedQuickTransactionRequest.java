/*
 * Request envelope that holds the identifier of one pinned transaction to pay. Gson sends it as
 * JSON under transactionUniqueId, and Android uses it as a Parcel. The Request base fields are
 * parcelled first and the identifier after them; the Parcel constructor reads them in that same
 * order. getObjectCopy builds a separate instance from that round trip. equals and hashCode add
 * the identifier to the base class's own results.
 */
package com.evletix.model.banking.global.quicktransaction.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PayPinnedQuickTransactionRequest extends Request implements Parcelable {

    /**
     * Null is allowed and survives parcelling as null, because writeString and readString both
     * accept it.
     */
    @SerializedName("transactionUniqueId")
    protected String transactionUniqueId;

	public PayPinnedQuickTransactionRequest() {
        // No operation
    }

    @Override
    public PayPinnedQuickTransactionRequest getObjectCopy() {
        // Serializes into a pooled Parcel and builds the copy from it through CREATOR.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start so the read begins where the write began; without it nothing would
        // be read.
        parcel.setDataPosition(0);
        // noinspection unchecked
        PayPinnedQuickTransactionRequest returnable = PayPinnedQuickTransactionRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return returnable;
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so only objects of exactly this class can be
		// equal.
		if (getClass() != obj.getClass())
			return false;
        PayPinnedQuickTransactionRequest b = (PayPinnedQuickTransactionRequest) obj;
		if (transactionUniqueId == null) {
			if (b.transactionUniqueId != null)
				return false;
		} else if (!transactionUniqueId.equals(b.transactionUniqueId))
			return false;
		// Runs only after the identifiers match; a null identifier matches only another null.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int c = 1;
        // For an identifier whose String hash is h, the result is 31 + h + super.hashCode().
        c *= prime;
        c += ((transactionUniqueId == null) ? 0 : transactionUniqueId.hashCode());
        c += super.hashCode();
        return c;
	}

	@Override
	public String toString() {
        StringBuilder returnable = new StringBuilder("PayPinnedQuickTransactionRequest [");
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
        // The base fields are written first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(transactionUniqueId);
    }

    public static final Parcelable.Creator<PayPinnedQuickTransactionRequest> CREATOR = new Parcelable.Creator<PayPinnedQuickTransactionRequest>() {
        @Override
        public PayPinnedQuickTransactionRequest createFromParcel(Parcel source) {
            return new PayPinnedQuickTransactionRequest(source);
        }

        @Override
        public PayPinnedQuickTransactionRequest[] newArray(int size) {
            return new PayPinnedQuickTransactionRequest[size];
        }
    };

    protected PayPinnedQuickTransactionRequest(Parcel in) {
        super(in);
        transactionUniqueId = in.readString();
    }
}
