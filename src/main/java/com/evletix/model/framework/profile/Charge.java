/*
 * Holds one charge, an amount plus a free-text detail, as Gson reads it, and passes it between
 * components as a Parcel; CardProfile keeps a list of these. equals, hashCode and toString cover
 * both fields. writeToParcel and the Parcel constructor share one field order.
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class Charge implements Parcelable {

    @SerializedName("amount")
    protected AmountCurrency amount;

    @SerializedName("detail")
    protected String detail;

    public Charge() {}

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
        Charge other = (Charge) obj;
        if (this.amount == null) {
            if (other.amount != null) {
                return false;
            }
        } else if (!this.amount.equals(other.amount)) {
            return false;
        }
        if (this.detail == null) {
            if (other.detail != null) {
                return false;
            }
        } else if (!this.detail.equals(other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int result = ((this.amount == null ? 0 : this.amount.hashCode()) + 31) * 31;
        if (this.detail == null) {
            hashCode = 0;
        } else {
            hashCode = this.detail.hashCode();
        }
        return result + hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Charge [");
        builder.append("amount= ");
        builder.append(this.amount);
        builder.append(", ");
        builder.append("detail= ");
        builder.append(this.detail);
        builder.append("]");
        return builder.toString();
    }

    public static final Creator<Charge> CREATOR = new Creator() {

        @Override
        public Charge createFromParcel(Parcel in) {
            return new Charge(in);
        }

        @Override
        public Charge[] newArray(int size) {
            return new Charge[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes amount first, then detail, and the constructor below must read them in this same
        // order.
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.detail);
    }

    /**
     * Reads amount then detail, matching writeToParcel. The AmountCurrency loader resolves the
     * class name that writeParcelable recorded.
     */
    protected Charge(Parcel in) {
        this.amount = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.detail = in.readString();
    }
}
