/*
 * Holds a trigger price as a type number and a decimal value. Its equality ignores decimal scale,
 * and its hash is built to agree with that. Each field is parceled as a presence byte followed by
 * the value, with the decimal as text, and is read back in the same order.
 */
package com.evletix.model.ost.marketwatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TriggerPrice implements Parcelable {

    @SerializedName("typeId")
    protected Integer typeId;

    @SerializedName("value")
    protected BigDecimal value;

    public TriggerPrice() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TriggerPrice other = (TriggerPrice) obj;
        if (this.typeId == null) {
            if (other.typeId != null)
                return false;
        } else if (!this.typeId.equals(other.typeId))
            return false;
        // compareTo treats 5.0 and 5.00 as equal. The extra null test on other keeps compareTo
        // from receiving null, which would throw.
        if (this.value == null) {
            if (other.value != null)
                return false;
        } else if (other.value == null || this.value.compareTo(other.value) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.typeId == null) ? 0 : this.typeId.hashCode());
        // Zero of any scale hashes to 0. Other values lose trailing zeros first, so 5.00 and 5.0
        // both hash as 5, agreeing with equals.
        result = prime * result + ((this.value == null || this.value.signum() == 0) ? 0 : this.value.stripTrailingZeros().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TriggerPrice [typeId= " + this.typeId + ", value= " + this.value + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.typeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.typeId);
        }
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // toString keeps the scale and may use exponent form, both of which the
            // BigDecimal(String) constructor below accepts, so 5.00 comes back as 5.00.
            dest.writeString(this.value.toString());
        }
    }

    protected TriggerPrice(Parcel in) {
        // The reads mirror writeToParcel: a presence byte, then the value only when that byte is
        // nonzero.
        this.typeId = in.readByte() == 0 ? null : in.readInt();
        this.value = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TriggerPrice> CREATOR = new Parcelable.Creator<TriggerPrice>() {
        @Override
        public TriggerPrice createFromParcel(Parcel source) {
            return new TriggerPrice(source);
        }

        @Override
        public TriggerPrice[] newArray(int size) {
            return new TriggerPrice[size];
        }
    };
}
