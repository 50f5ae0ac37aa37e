/*
 * Holds one banding: a high and a low AmountCurrency and a type string, filled from JSON by Gson
 * and carried between Android components as a Parcel. Both amounts travel as nested Parcelables
 * and the type as a plain string.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class IOGroupBanding implements Parcelable {

    @SerializedName("highAmount")
    protected AmountCurrency highAmount;

    @SerializedName("lowAmount")
    protected AmountCurrency lowAmount;

    @SerializedName("type")
    protected String type;

    public IOGroupBanding() {

    }

    /**
     * Compares both amounts through AmountCurrency.equals and the type as a string; paired nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        IOGroupBanding other = (IOGroupBanding) obj;
        if (this.highAmount == null) {
            if (other.highAmount != null) return false;
        } else if (!this.highAmount.equals(other.highAmount)) return false;
        if (this.lowAmount == null) {
            if (other.lowAmount != null) return false;
        } else if (!this.lowAmount.equals(other.lowAmount)) return false;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        return true;
    }

    /**
     * With all three fields null the result is 31 cubed, 29791.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((highAmount == null) ? 0 : highAmount.hashCode());
		result = prime * result + ((lowAmount == null) ? 0 : lowAmount.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "IOGroupBanding [highAmount= " + highAmount + ", lowAmount= " + lowAmount + ", type= " + type + "]";
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both amounts have the same type, so swapping the order here or in the constructor would not
     * fail; it would silently exchange high and low.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.highAmount, flags);
        dest.writeParcelable(this.lowAmount, flags);
        dest.writeString(this.type);
    }

    /**
     * Reads high, then low, then type, matching writeToParcel; the AmountCurrency class loader
     * lets readParcelable find its CREATOR.
     */
    protected IOGroupBanding(Parcel in) {
        this.highAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.lowAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.type = in.readString();
    }

    /**
     * Android looks up this field by name; IOGroupRights uses it through readTypedList to rebuild
     * its bandings list.
     */
    public static final Parcelable.Creator<IOGroupBanding> CREATOR = new Parcelable.Creator<IOGroupBanding>() {
        @Override
        public IOGroupBanding createFromParcel(Parcel source) {
            return new IOGroupBanding(source);
        }

        @Override
        public IOGroupBanding[] newArray(int size) {
            return new IOGroupBanding[size];
        }
    };
}
