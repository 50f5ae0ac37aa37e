/*
 * Describes a named amount range as a maximum and a minimum AmountCurrency plus a name, filled by
 * Gson from the annotated JSON keys. An instance passes through an Android Parcel as maxValue,
 * minValue, name, and the protected constructor reached through CREATOR reads them back in that
 * same order. equals and hashCode cover all three fields.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class OwnAmount implements Parcelable{
    @SerializedName(value = "maxValue")
    protected AmountCurrency maxValue;
    @SerializedName(value = "minValue")
    protected AmountCurrency minValue;
    @SerializedName(value = "name")
    protected String name;

    protected OwnAmount(Parcel in) {
        // Each bound is read with AmountCurrency's class loader so the platform can find its
        // CREATOR, and a null bound written by writeParcelable comes back as null.
        this.maxValue = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.minValue = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<OwnAmount> CREATOR = new Creator<OwnAmount>() {
        @Override
        public OwnAmount createFromParcel(Parcel in) {
            return new OwnAmount(in);
        }

        @Override
        public OwnAmount[] newArray(int size) {
            return new OwnAmount[size];
        }
    };

    /**
     * Leaves both bounds and the name null until they are set.
     */
    public OwnAmount() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final OwnAmount other = (OwnAmount) obj;
        // A field matches when both sides are null, or when equals on this side's value returns
        // true.
        if (this.maxValue == null) {
            if (other.maxValue != null)
                return false;
        } else if (!this.maxValue.equals(other.maxValue))
            return false;
        if (this.minValue == null) {
            if (other.minValue != null)
                return false;
        } else if (!this.minValue.equals(other.minValue))
            return false;
        if (this.name == null) {
            if (other.name != null)
                return false;
        } else if (!this.name.equals(other.name))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all three fields null the hash is 29791: 1 becomes 31, then 961, then 29791.
        result = prime * result + ((this.maxValue == null) ? 0 : this.maxValue.hashCode());
        result = prime * result + ((this.minValue == null) ? 0 : this.minValue.hashCode());
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OwnAmount [maxValue= " + this.maxValue + ", minValue= " + this.minValue + ", name= " + this.name + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay maxValue, minValue, name to line up with the reads in the Parcel
        // constructor.
        dest.writeParcelable(maxValue, flags);
        dest.writeParcelable(minValue, flags);
        dest.writeString(name);
    }

}
