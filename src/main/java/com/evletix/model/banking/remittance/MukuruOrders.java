/*
 * Holds one page of order results, the order items plus paging counts, mapped by Gson from the
 * JSON keys in the annotations and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Each
 * nullable Integer travels as a presence byte, followed by its int only when present. equals and
 * hashCode cover all four fields and treat two nulls as equal.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruOrders implements Parcelable {

    @SerializedName("orderItems")
    protected MukuruOrderItems orderItems;

    @SerializedName("pageSize")
    protected Integer pageSize;

    @SerializedName("totalItems")
    protected Integer totalItems;

    @SerializedName("totalPages")
    protected Integer totalPages;


    /**
     * Gson and callers use this constructor before filling fields, so every field starts out null.
     */
    public MukuruOrders() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        MukuruOrders other = (MukuruOrders) obj;
        if (orderItems == null) {
            if (other.orderItems != null) return false;
        } else if (!orderItems.equals(other.orderItems)) return false;
        if (pageSize == null) {
            if (other.pageSize != null) return false;
        } else if (!pageSize.equals(other.pageSize)) return false;
        if (totalItems == null) {
            if (other.totalItems != null) return false;
        } else if (!totalItems.equals(other.totalItems)) return false;
        if (totalPages == null) {
            if (other.totalPages != null) return false;
        } else if (!totalPages.equals(other.totalPages)) return false;
        return true;
    }

    /**
     * Combines the same four fields that equals checks, using the 31 multiplier and counting null
     * as 0, so equal objects hash alike.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((orderItems == null) ? 0 : orderItems.hashCode());
        result = prime * result + ((pageSize == null) ? 0 : pageSize.hashCode());
        result = prime * result + ((totalItems == null) ? 0 : totalItems.hashCode());
        result = prime * result + ((totalPages == null) ? 0 : totalPages.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruOrders [orderItems= " + orderItems + ", pageSize= " + pageSize + ", totalItems= " + totalItems
                + ", totalPages= " + totalPages + "]";

    }

    public void writeToParcel(Parcel dest, int flags) {
        // Null orderItems is allowed here, and readParcelable hands null back on the reading side.
        dest.writeParcelable(orderItems, flags);
        // A flag byte of 0 marks null and 1 marks a value, because writeInt cannot carry null. For
        // example, pageSize 20 is written as 1 then 20, while a null pageSize is a single 0.
        if (pageSize == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(pageSize);
        }
        if (totalItems == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(totalItems);
        }
        if (totalPages == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(totalPages);
        }
    }

    protected MukuruOrders(Parcel in) {
        // Reads mirror writeToParcel: orderItems first, then the three flag-and-int pairs. The
        // class loader lets the nested object be rebuilt.
        orderItems = in.readParcelable(MukuruOrderItems.class.getClassLoader());
        if (in.readByte() == 0x00) {
            pageSize = null;
        } else {
            pageSize = in.readInt();
        }
        if (in.readByte() == 0x00) {
            totalItems = null;
        } else {
            totalItems = in.readInt();
        }
        if (in.readByte() == 0x00) {
            totalPages = null;
        } else {
            totalPages = in.readInt();
        }
    }

    /**
     * Android calls this creator to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<MukuruOrders> CREATOR = new Parcelable.Creator<MukuruOrders>() {
        public MukuruOrders createFromParcel(Parcel in) {
            return new MukuruOrders(in);
        }

        public MukuruOrders[] newArray(int size) {
            return new MukuruOrders[size];
        }
    };
}
