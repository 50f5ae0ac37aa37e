/*
 * Response holding a list of RecentTransaction entries and a total count, read from the
 * "transactions" and "total" JSON keys and parcelable. The list is written first and the total
 * second, and the constructor reads them in that order.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

public class FetchRecentTransactionsResponse implements Parcelable {

    @SerializedName("transactions")
    protected ArrayList<RecentTransaction> transactions = new ArrayList<>();
    /**
     * This is a boxed Integer, so a response can carry no total at all; null is distinct from 0
     * here.
     */
    @SerializedName("total")
    protected Integer total;

    public FetchRecentTransactionsResponse() {
    }

    public ArrayList<RecentTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(ArrayList<RecentTransaction> transactions) {
        this.transactions = transactions;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchRecentTransactionsResponse other = (FetchRecentTransactionsResponse) o;
        return Objects.equals(transactions, other.transactions)
                && Objects.equals(total, other.total);
    }

    @Override
    public int hashCode() {
        return Objects.hash(transactions, total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(transactions);
        // writeValue is used instead of writeInt because it tags the value's type and can store
        // null. readValue below returns that null, or an Integer for a number such as 42.
        dest.writeValue(total);
    }

    protected FetchRecentTransactionsResponse(Parcel in) {
        transactions = in.createTypedArrayList(RecentTransaction.CREATOR);
        // The cast is needed because readValue returns Object.
        total = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<FetchRecentTransactionsResponse> CREATOR = new Parcelable.Creator<FetchRecentTransactionsResponse>() {
        @Override
        public FetchRecentTransactionsResponse createFromParcel(Parcel source) {
            return new FetchRecentTransactionsResponse(source);
        }

        @Override
        public FetchRecentTransactionsResponse[] newArray(int size) {
            return new FetchRecentTransactionsResponse[size];
        }
    };
}
