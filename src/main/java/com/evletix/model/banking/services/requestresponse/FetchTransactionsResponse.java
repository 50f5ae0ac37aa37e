/*
 * Response carrying a Transactions object, filled by Gson from the "transactions" key and
 * parcelable between Android components. The parcel holds base Response data followed by the
 * transactions. The Parcel constructor, reached through CREATOR, reads them in the same order.
 * equals and hashCode compare the transactions and then defer to the base Response.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.Transactions;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class FetchTransactionsResponse extends Response implements Parcelable {
    @SerializedName("transactions")
    protected Transactions transactions;

    public FetchTransactionsResponse() { }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        if(getClass() != object.getClass()) {
            return false;
        }
        FetchTransactionsResponse other = (FetchTransactionsResponse) object;
        if(transactions == null) {
            if(other.transactions != null) {
                return false;
            }
        } else {
            // Delegates to Transactions.equals, so the depth of this comparison depends on that
            // class.
            if(!transactions.equals(other.transactions)) {
                return false;
            }
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        final int p = 31;
        int r = 1;

        // With null transactions r is 31, and the base hash is added to it.
        r = (p * r) + ((transactions == null) ? 0 : transactions.hashCode());

        return r + super.hashCode();
    }

    @Override
    public String toString() {
        return String.format("FetchTransactionsResponse [transactions= %s]", transactions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(transactions, flags);
    }

    protected FetchTransactionsResponse(Parcel in) {
        super(in);
        // Transactions' class loader lets readParcelable resolve the stored class. This read comes
        // after super(in) to match writeToParcel.
        transactions = in.readParcelable(Transactions.class.getClassLoader());
    }

    public static final Creator<FetchTransactionsResponse> CREATOR = new Creator<FetchTransactionsResponse>() {
        public FetchTransactionsResponse createFromParcel(Parcel in) {
            return new FetchTransactionsResponse(in);
        }

        public FetchTransactionsResponse[] newArray(int size) {
            return new FetchTransactionsResponse[size];
        }
    };
}
