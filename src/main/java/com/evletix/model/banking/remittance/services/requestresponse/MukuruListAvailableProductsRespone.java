/*
 * A Gson-mapped, Parcelable response holding one page of available products, together with paging
 * counts. BBResponse handles its own data first in the parcel. The product list is parcelled as a
 * typed list through MukuruProductItems.CREATOR. Each nullable Integer count is parcelled as a
 * presence byte followed, when present, by its int value. getItems lazily creates the list, and
 * both writing and reading go through it, so the list is never null after either.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.MukuruProductItems;

import java.util.ArrayList;

public class MukuruListAvailableProductsRespone extends BBResponse implements Parcelable {
    public static final Parcelable.Creator<MukuruListAvailableProductsRespone> CREATOR = new Parcelable.Creator<MukuruListAvailableProductsRespone>() {
        @Override
        public MukuruListAvailableProductsRespone createFromParcel(Parcel in) {
            return new MukuruListAvailableProductsRespone(in);
        }

        @Override
        public MukuruListAvailableProductsRespone[] newArray(int size) {
            return new MukuruListAvailableProductsRespone[size];
        }
    };

    /**
     * Stays null when the JSON has no "items" key, until getItems or writeToParcel creates an
     * empty list.
     */
    @SerializedName(value = "items")
    protected ArrayList<MukuruProductItems> items;

    /**
     * Boxed Integers, so a count that is missing from the JSON stays null, which is different from
     * 0.
     */
    @SerializedName(value = "pageSize")
    protected Integer pageSize;

    @SerializedName(value = "totalItems")
    protected Integer totalItems;

    @SerializedName(value = "totalPages")
    protected Integer totalPages;

    public MukuruListAvailableProductsRespone() {
    }

    /**
     * Returns the live list, creating an empty one on first use. The raw ArrayList type leaves the
     * element type unchecked for callers.
     */
    public ArrayList getItems() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        return this.items;
    }

    /**
     * All four fields are compared null-safely, then the BBResponse part. A null items list is not
     * equal to an empty one.
     */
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
        MukuruListAvailableProductsRespone that = (MukuruListAvailableProductsRespone) obj;
        if (this.items == null) {
            if (that.items != null) {
                return false;
            }
        } else if (!this.items.equals(that.items)) {
            return false;
        }
        if (this.pageSize == null) {
            if (that.pageSize != null) {
                return false;
            }
        } else if (!this.pageSize.equals(that.pageSize)) {
            return false;
        }
        if (this.totalItems == null) {
            if (that.totalItems != null) {
                return false;
            }
        } else if (!this.totalItems.equals(that.totalItems)) {
            return false;
        }
        if (this.totalPages == null) {
            if (that.totalPages != null) {
                return false;
            }
        } else if (!this.totalPages.equals(that.totalPages)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The prime-31 fold over items, pageSize and totalItems, with totalPages added last, plus
     * super.hashCode(). With every field null, the sequence is 31 * 31 = 961, then 29791, then
     * 923521, and finally super.hashCode() + 923521.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = 31 * ((this.items == null ? 0 : this.items.hashCode()) + 31);
        hashCode = 31 * (hashCode + (this.pageSize == null ? 0 : this.pageSize.hashCode()));
        hashCode = 31 * (hashCode + (this.totalItems == null ? 0 : this.totalItems.hashCode()));
        if (this.totalPages != null) {
            i = this.totalPages.hashCode();
        }
        return super.hashCode() + (hashCode + i);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MukuruListAvailableProductsRespone [items= ").append(this.items).append(", pageSize= ").append(this.pageSize).append(", totalItems= ").append(this.totalItems).append(", totalPages= ").append(this.totalPages).append("]").toString();
    }

    /**
     * The parcel order is: BBResponse data, the items, then pageSize, totalItems and totalPages.
     * The Parcel constructor must read them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // getItems() ensures a non-null list, so a missing list is written as an empty one and
        // this object's items field is set as a side effect.
        dest.writeTypedList(getItems());
        // Parcel cannot hold a null int directly, so a 0 byte marks null. Otherwise a 1 byte is
        // followed by the value, so pageSize 20 is written as byte 1 and then int 20.
        if (this.pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageSize.intValue());
        }
        if (this.totalItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalItems.intValue());
        }
        if (this.totalPages == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalPages.intValue());
        }
    }

    /**
     * Mirrors writeToParcel. The items are read into the list getItems creates, so after
     * unparcelling items is never null.
     */
    protected MukuruListAvailableProductsRespone(Parcel in) {
        super(in);
        in.readTypedList(getItems(), MukuruProductItems.CREATOR);
        Integer valueOf;
        // A 0 byte means the value was null and no int follows. Any other byte means an int
        // follows.
        if (in.readByte() == (byte) 0) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(in.readInt());
        }
        this.pageSize = valueOf;
        if (in.readByte() == (byte) 0) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(in.readInt());
        }
        this.totalItems = valueOf;
        // The test is inverted compared with the two above, but it means the same thing: a
        // non-zero byte means an int follows.
        if (in.readByte() != (byte) 0) {
            valueOf = Integer.valueOf(in.readInt());
        } else {
            valueOf = null;
        }
        this.totalPages = valueOf;
    }

}
