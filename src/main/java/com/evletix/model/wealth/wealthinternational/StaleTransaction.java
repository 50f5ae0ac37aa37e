/*
 * Holds one record of five nullable strings that Gson fills from the annotated JSON keys and that
 * Android can pass between components as a Parcel. writeToParcel and the Parcel constructor must
 * stay in the same field order, because a Parcel is read back by position, not by name. equals and
 * hashCode both cover all five fields, so two records that are equal always hash alike.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StaleTransaction implements Parcelable {
    @SerializedName("customerName")
    protected String customerName;
    @SerializedName("customerNumber")
    protected String customerNumber;
    @SerializedName("icn")
    protected String icn;
    @SerializedName("indicator")
    protected String indicator;
    @SerializedName("transactionReference")
    protected String transactionReference;

    /**
     * Leaves every field null; Gson can build instances through this constructor and then set the
     * fields from JSON.
     */
    public StaleTransaction() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)return true;

        if (o == null)return false;

        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a StaleTransaction, even with the same field values, which keeps equals
        // symmetric.
        if (getClass() != o.getClass())return false;

        final StaleTransaction other = (StaleTransaction)o;

        // Each field check treats two nulls as equal and null against non-null as different, then
        // falls back to String.equals.
        if (this.customerName == null) {
            if (other.customerName != null)
                return false;
        } else if (!this.customerName.equals(other.customerName)) {
            return false;
        }

        if (this.customerNumber == null) {
            if (other.customerNumber != null)
                return false;
        } else if (!this.customerNumber.equals(other.customerNumber)) {
            return false;
        }

        if (this.icn == null) {
            if (other.icn != null)
                return false;
        } else if (!this.icn.equals(other.icn)) {
            return false;
        }

        if (this.indicator == null) {
            if (other.indicator != null)
                return false;
        } else if (!this.indicator.equals(other.indicator)) {
            return false;
        }

        if (this.transactionReference == null) {
            if (other.transactionReference != null)
                return false;
        } else if (!this.transactionReference.equals(other.transactionReference)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 plus the first field's hash, then each later field multiplies by 31 and
        // adds its own hash, with null counting as 0 and int overflow wrapping; with all fields
        // null the result runs 31, 961, 29791, 923521, 28629151.
        int result = 31 + (this.customerName == null ? 0 : this.customerName.hashCode());

        result = 31 * result + (this.customerNumber == null ? 0 : this.customerNumber.hashCode());

        result = 31 * result + (this.icn == null ? 0 : this.icn.hashCode());

        result = 31 * result + (this.indicator == null ? 0 : this.indicator.hashCode());

        result = 31 * result + (this.transactionReference == null ? 0 : this.transactionReference.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "StaleTransaction [customerName= " + this.customerName + ", customerNumber= " + this.customerNumber + ", icn= " + this.icn + ", indicator= " + this.indicator + ", transactionReference= " + this.transactionReference + "]";
    }

    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<StaleTransaction> CREATOR = new Creator<StaleTransaction>() {
        @Override
        public StaleTransaction createFromParcel(final Parcel in) {
            return new StaleTransaction(in);
        }

        @Override
        public StaleTransaction[] newArray(final int size) {
            return new StaleTransaction[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the flattened data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Fields go out in declaration order, and writeString accepts null, so absent values
        // survive the round trip as null.
        dest.writeString(this.customerName);
        dest.writeString(this.customerNumber);
        dest.writeString(this.icn);
        dest.writeString(this.indicator);
        dest.writeString(this.transactionReference);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; swapping two reads
     * would silently put values into the wrong fields.
     */
    protected StaleTransaction(final Parcel in) {
        this.customerName = in.readString();
        this.customerNumber = in.readString();
        this.icn = in.readString();
        this.indicator = in.readString();
        this.transactionReference = in.readString();
    }
}
