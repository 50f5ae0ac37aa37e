/*
 * One recent transaction as Gson reads it from JSON: a description, an amount, a currency code and
 * a transaction date, any of which may be null. The class implements Parcelable so that
 * transactions can travel between Android components. It writes the strings directly and sends the
 * amount and date through Parcel's generic value writer.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class RecentTransaction implements Parcelable {

    @SerializedName("description")
    protected String description;
    @SerializedName("amount")
    protected BigDecimal amount;
    @SerializedName("currencyCode")
    protected String currencyCode;
    @SerializedName("transactionDate")
    protected Date transactionDate;

    public RecentTransaction() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecentTransaction other = (RecentTransaction) o;
        // The amount is compared with BigDecimal.equals, which also compares scale, so amounts of
        // 5.0 and 5.00 make two transactions unequal even though they compare as numerically the
        // same.
        return Objects.equals(description, other.description)
                && Objects.equals(amount, other.amount)
                && Objects.equals(currencyCode, other.currencyCode)
                && Objects.equals(transactionDate, other.transactionDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, amount, currencyCode, transactionDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is description, amount, currencyCode, transactionDate. The Parcel
        // constructor reads in that same order, so any change has to be made on both sides.
        dest.writeString(description);
        // writeValue falls back to Java serialization for BigDecimal, so the exact scale travels
        // with the amount: 10.50 comes back as 10.50, not 10.5.
        dest.writeValue(amount);
        dest.writeString(currencyCode);
        dest.writeValue(transactionDate);
    }

    protected RecentTransaction(Parcel in) {
        description = in.readString();
        amount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        currencyCode = in.readString();
        transactionDate = (Date) in.readValue(Date.class.getClassLoader());
    }

    public static final Parcelable.Creator<RecentTransaction> CREATOR = new Parcelable.Creator<RecentTransaction>() {
        @Override
        public RecentTransaction createFromParcel(Parcel source) {
            return new RecentTransaction(source);
        }

        @Override
        public RecentTransaction[] newArray(int size) {
            return new RecentTransaction[size];
        }
    };
}
