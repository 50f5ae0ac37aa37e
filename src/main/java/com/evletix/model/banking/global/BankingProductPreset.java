/*
 * Holds a product preset's amount, name and code, filled from JSON by Gson through the serialized
 * key names and passed between Android components as a Parcel. Equality and hashing compare all
 * three fields by value, and two nulls count as equal. The parcel constructor must read the fields
 * in the order writeToParcel writes them: amount, name, then productCode.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class BankingProductPreset implements Parcelable {

    @SerializedName("amount")
    protected AmountCurrency amount;

    @SerializedName("name")
    protected String name;

    @SerializedName("productCode")
    protected String productCode;

    public BankingProductPreset() {
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain preset
     * even with identical fields; a null field matches only a null field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        BankingProductPreset other = (BankingProductPreset) obj;
        if (amount == null) {
            if (other.amount != null) return false;
        } else if (!amount.equals(other.amount)) return false;

        if (name == null) {
            if (other.name != null) return false;
        } else if (!name.equals(other.name)) return false;

        if (productCode == null) {
            return other.productCode == null;
        } else return productCode.equals(other.productCode);
    }

    @Override
    public int hashCode() {
        // Mixes the three fields in equals order and adds 0 for a null, so a preset with every
        // field null hashes to 31*(31*(31*1)) = 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amount == null) ? 0 : amount.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return prime * result + ((productCode == null) ? 0 : productCode.hashCode());
    }

    @Override
    public String toString() {
        return "BankingProductPreset [amount= " + amount + ", name= " + name + ", " +
                "productCode= " + productCode + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.name);
        dest.writeString(this.productCode);
    }

    /**
     * Reads amount, name and productCode in writeToParcel's order; reordering either side makes
     * each read take another field's bytes.
     */
    protected BankingProductPreset(Parcel in) {
        this.amount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.name = in.readString();
        this.productCode = in.readString();
    }

    public static final Parcelable.Creator<BankingProductPreset> CREATOR = new Parcelable
            .Creator<BankingProductPreset>() {
        @Override
        public BankingProductPreset createFromParcel(Parcel source) {
            return new BankingProductPreset(source);
        }

        @Override
        public BankingProductPreset[] newArray(int size) {
            return new BankingProductPreset[size];
        }
    };
}
