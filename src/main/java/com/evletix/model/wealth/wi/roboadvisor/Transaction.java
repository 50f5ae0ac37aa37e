/*
 * Describes a transaction by amount, frequency id, transaction type id, preferred day and broker
 * initial fee. Gson fills the fields from the annotated JSON keys, and the methods below pass the
 * object through a Parcel. The money values are BigDecimal, and they go through writeValue
 * together with the preferred day so that null stays null, while the two ids are strings. The
 * writes in writeToParcel come in the same order as the reads in the Parcel constructor.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Objects;

public class Transaction implements Parcelable {

    @SerializedName("amount")
    protected BigDecimal amount;
    @SerializedName("frequencyId")
    protected String frequencyId;
    @SerializedName("transactionTypeId")
    protected String transactionTypeId;
    /**
     * A nullable Integer that nothing here bounds, so any value from the JSON is kept.
     */
    @SerializedName("preferredDay")
    protected Integer preferredDay;
    @SerializedName("brokerInitialFee")
    protected BigDecimal brokerInitialFee;

    public Transaction() {
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public String getTransactionTypeId() {
        return transactionTypeId;
    }

    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    public Integer getPreferredDay() {
        return preferredDay;
    }

    public void setPreferredDay(Integer preferredDay) {
        this.preferredDay = preferredDay;
    }

    public BigDecimal getBrokerInitialFee() {
        return brokerInitialFee;
    }

    public void setBrokerInitialFee(BigDecimal brokerInitialFee) {
        this.brokerInitialFee = brokerInitialFee;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Transaction other = (Transaction) o;
        // BigDecimal.equals also compares scale, so an amount of 1.0 does not equal 1.00 even
        // though compareTo gives 0, and two transactions that differ only in that way are not
        // equal.
        return Objects.equals(amount, other.amount)
                && Objects.equals(frequencyId, other.frequencyId)
                && Objects.equals(transactionTypeId, other.transactionTypeId)
                && Objects.equals(preferredDay, other.preferredDay)
                && Objects.equals(brokerInitialFee, other.brokerInitialFee);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals because BigDecimal.hashCode also depends on scale, so 1.0
        // and 1.00 hash differently.
        return Objects.hash(amount, frequencyId, transactionTypeId, preferredDay, brokerInitialFee);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a BigDecimal as a Serializable, which keeps its scale, so 1.00 comes
        // back as 1.00 and still equals the original.
        dest.writeValue(amount);
        dest.writeString(frequencyId);
        dest.writeString(transactionTypeId);
        dest.writeValue(preferredDay);
        dest.writeValue(brokerInitialFee);
    }

    protected Transaction(Parcel in) {
        amount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        frequencyId = in.readString();
        transactionTypeId = in.readString();
        preferredDay = (Integer) in.readValue(Integer.class.getClassLoader());
        brokerInitialFee = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
