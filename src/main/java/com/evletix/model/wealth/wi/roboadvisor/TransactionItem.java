/*
 * Describes one transaction item: amount, frequency, source of funds code, description,
 * transaction type and preferred day. Gson fills the fields from the annotated JSON keys, and the
 * object is passed through a Parcel. Unlike Transaction, this class holds the frequency and type
 * as typed values rather than string ids. writeToParcel and the Parcel constructor handle the six
 * fields in the same order, and equals and hashCode cover all six.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Objects;

public class TransactionItem implements Parcelable {

    @SerializedName("amount")
    protected BigDecimal amount;
    /**
     * With Gson's default enum handling, the JSON string is matched against the constant name, so
     * "monthly" becomes monthly.
     */
    @SerializedName("frequencyCode")
    protected TransactionFrequencyCode frequencyCode;
    @SerializedName("sourceOfFundsCode")
    protected String sourceOfFundsCode;
    @SerializedName("transactionDescription")
    protected String transactionDescription;
    @SerializedName("transactionTypeCode")
    protected TransactionType transactionTypeCode;
    /**
     * A nullable Integer that nothing here bounds, so any number from the JSON is kept.
     */
    @SerializedName("preferredDay")
    protected Integer preferredDay;

    public TransactionItem() {
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public TransactionFrequencyCode getFrequencyCode() {
        return frequencyCode;
    }

    public void setFrequencyCode(TransactionFrequencyCode frequencyCode) {
        this.frequencyCode = frequencyCode;
    }

    public String getSourceOfFundsCode() {
        return sourceOfFundsCode;
    }

    public void setSourceOfFundsCode(String sourceOfFundsCode) {
        this.sourceOfFundsCode = sourceOfFundsCode;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public TransactionType getTransactionTypeCode() {
        return transactionTypeCode;
    }

    public void setTransactionTypeCode(TransactionType transactionTypeCode) {
        this.transactionTypeCode = transactionTypeCode;
    }

    public Integer getPreferredDay() {
        return preferredDay;
    }

    public void setPreferredDay(Integer preferredDay) {
        this.preferredDay = preferredDay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransactionItem other = (TransactionItem) o;
        // Enum fields compare by identity through Objects.equals, and the amount compares with its
        // scale, so amounts of 5.0 and 5.00 make two items unequal.
        return Objects.equals(amount, other.amount)
                && Objects.equals(frequencyCode, other.frequencyCode)
                && Objects.equals(sourceOfFundsCode, other.sourceOfFundsCode)
                && Objects.equals(transactionDescription, other.transactionDescription)
                && Objects.equals(transactionTypeCode, other.transactionTypeCode)
                && Objects.equals(preferredDay, other.preferredDay);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, frequencyCode, sourceOfFundsCode, transactionDescription, transactionTypeCode, preferredDay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(amount);
        // TransactionFrequencyCode is not Parcelable, so writeValue stores it as a Serializable;
        // reading it back yields the same constant, so identity comparisons still hold.
        dest.writeValue(frequencyCode);
        dest.writeString(sourceOfFundsCode);
        dest.writeString(transactionDescription);
        // writeValue chooses how to store this from the value's runtime type, so the cast in the
        // Parcel constructor must name the same type.
        dest.writeValue(transactionTypeCode);
        dest.writeValue(preferredDay);
    }

    protected TransactionItem(Parcel in) {
        amount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // A null frequency was written as a null marker, so it reads back as null before the cast,
        // and the cast accepts null.
        frequencyCode = (TransactionFrequencyCode) in.readValue(TransactionFrequencyCode.class.getClassLoader());
        sourceOfFundsCode = in.readString();
        transactionDescription = in.readString();
        transactionTypeCode = (TransactionType) in.readValue(TransactionType.class.getClassLoader());
        preferredDay = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<TransactionItem> CREATOR = new Parcelable.Creator<TransactionItem>() {
        @Override
        public TransactionItem createFromParcel(Parcel source) {
            return new TransactionItem(source);
        }

        @Override
        public TransactionItem[] newArray(int size) {
            return new TransactionItem[size];
        }
    };
}
