/*
 * Describes one preset prepaid option: an amount, a display name and a product code. It is mapped
 * from JSON keys by Gson and passed between Android components as a Parcelable. equals and
 * hashCode cover the same three fields, and the Parcel writer and constructor follow the same
 * three-step order.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PrepaidPreset implements Parcelable {

    @SerializedName("amount")
    protected AmountCurrency amount;

    @SerializedName("friendlyName")
    protected String friendlyName;

    @SerializedName("productCode")
    protected String productCode;

    public PrepaidPreset() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // A field matches when both sides are null or when the field's own equals agrees. For
        // amount, that means the equals method of AmountCurrency.
        PrepaidPreset other = (PrepaidPreset) obj;
        if (amount == null) {
            if (other.amount != null) {
                return false;
            }
        } else if (!amount.equals(other.amount)) {
            return false;
        }
        if (friendlyName == null) {
            if (other.friendlyName != null) {
                return false;
            }
        } else if (!friendlyName.equals(other.friendlyName)) {
            return false;
        }
        if (productCode == null) {
            if (other.productCode != null) {
                return false;
            }
        } else if (!productCode.equals(other.productCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With every field null the result goes from 1 to 31, then 961, then 29791 after the three
        // folds. A null field adds 0, and overflow wraps silently.
        int result = 1;
        result = 31 * result + ((amount == null) ? 0 : amount.hashCode());
        result = 31 * result + ((friendlyName == null) ? 0 : friendlyName.hashCode());
        result = 31 * result + ((productCode == null) ? 0 : productCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PrepaidPreset [" + "amount= " + amount + ", friendlyName= " + friendlyName + ", productCode= " + productCode + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes amount, then friendlyName, then productCode, and the Parcel constructor must read
        // them in that order. A null amount is written by writeParcelable as a null marker.
        dest.writeParcelable(amount, flags);
        dest.writeString(friendlyName);
        dest.writeString(productCode);
    }

    protected PrepaidPreset(Parcel in) {
        // The AmountCurrency class loader lets the Parcel resolve the class name stored ahead of
        // the amount's data.
        amount = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        friendlyName = in.readString();
        productCode = in.readString();
    }

    public static final Parcelable.Creator<PrepaidPreset> CREATOR = new Parcelable.Creator<PrepaidPreset>() {
        public PrepaidPreset createFromParcel(Parcel source) {
            return new PrepaidPreset(source);
        }

        public PrepaidPreset[] newArray(int size) {
            return new PrepaidPreset[size];
        }
    };
}
