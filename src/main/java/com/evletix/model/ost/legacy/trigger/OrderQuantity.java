/*
 * Holds an order quantity as an Integer type id plus a BigDecimal amount, read from JSON through
 * the SerializedName keys, compared by numeric amount, and carried between Android components as a
 * Parcelable.
 */
package com.evletix.model.ost.legacy.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OrderQuantity implements Parcelable {

    public OrderQuantity() {

    }

    @SerializedName("typeId")
    protected Integer typeId;

    @SerializedName("value")
    protected BigDecimal value;

    /**
     * The amount matches by compareTo, so 3 and 3.000 are equal. A separate null branch runs first
     * because compareTo throws on null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        OrderQuantity other = (OrderQuantity) obj;
        if (typeId == null) {
            if (other.typeId != null)
                return false;
        } else if (!typeId.equals(other.typeId))
            return false;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (other.value == null) {
            return false;
        } else if (value.compareTo(other.value) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((typeId == null) ? 0 : typeId.hashCode());
        // Null and zero of any scale both add 0, and nonzero values drop trailing zeros, so equal
        // amounts hash alike. Example: typeId 2 with value null or 0.00 gives 31*(31+2) + 0 =
        // 1023.
        result = prime * result + ((value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrderQuantity [typeId= " + typeId + ", value= " + value + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a presence byte and then the value for each field, with the amount as its toString
     * text. The Parcel constructor must read the fields in this same order.
     */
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
            dest.writeString(this.value.toString());
        }
    }

    /**
     * Reads the type id first and the amount second, matching writeToParcel; new BigDecimal
     * restores the exact value and scale that was written.
     */
    protected OrderQuantity(Parcel in) {
        if (in.readByte() == 0) {
            this.typeId = null;
        } else {
            this.typeId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.value = null;
        } else {
            this.value = new BigDecimal(in.readString());
        }
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns a
     * null-filled array of the given size.
     */
    public static final Parcelable.Creator<OrderQuantity> CREATOR = new Parcelable.Creator<OrderQuantity>() {
        @Override
        public OrderQuantity createFromParcel(Parcel source) {
            return new OrderQuantity(source);
        }

        @Override
        public OrderQuantity[] newArray(int size) {
            return new OrderQuantity[size];
        }
    };
}
