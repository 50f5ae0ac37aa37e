/*
 * Carries one page of currency entries, each a MukuruAmountCurrency, together with the page size
 * and total counts read from JSON through Gson's key names. As a Parcelable it writes the list
 * through Parcel's typed-list support and then each count behind a one-byte presence flag. The
 * Parcel constructor decodes in the same sequence, and both directions call getItems, which leaves
 * the list non-null afterwards.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruCurrencyCodesResponse implements Parcelable {
    @SerializedName("items")
    protected ArrayList<MukuruAmountCurrency> items;
    @SerializedName("pageSize")
    protected Integer pageSize;
    @SerializedName("totalItems")
    protected Integer totalItems;
    @SerializedName("totalPages")
    protected Integer totalPages;

    public MukuruCurrencyCodesResponse() {
    }

    /**
     * Lazy getter over the field itself; the returned list is shared with this object, not copied.
     */
    public ArrayList<MukuruAmountCurrency> getItems() {
        if (items == null) {
            items = new ArrayList<MukuruAmountCurrency>();
        }
        return items;
    }

    /**
     * Compares field by field and requires the identical runtime class; a list left null differs
     * from an empty one, and a null count differs from zero.
     */
    public boolean equals(final Object o) {
        // self check
        if (this == o)
            return true;
        // null check
        if (o == null)
            return false;
        // type check and cast
        if (getClass() != o.getClass())
            return false;
        final MukuruCurrencyCodesResponse response = (MukuruCurrencyCodesResponse) o;
        //properties check
        if (items == null) {
            if (response.items != null)
                return false;
        } else if (!items.equals(response.items))
            return false;
        if (pageSize == null) {
            if (response.pageSize != null)
                return false;
        } else if (!pageSize.equals(response.pageSize))
            return false;
        if (totalItems == null) {
            if (response.totalItems != null)
                return false;
        } else if (!totalItems.equals(response.totalItems))
            return false;
        if (totalPages == null) {
            if (response.totalPages != null)
                return false;
        } else if (!totalPages.equals(response.totalPages))
            return false;
        return true;
    }

    /**
     * Starts at 1 and folds items, pageSize, totalItems and totalPages with factor 31; for empty
     * items, pageSize 50 and the other counts null: 32, then 32*31+50=1042, 32302, 1001362.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        result = prime * result + ((pageSize == null) ? 0 : pageSize.hashCode());
        result = prime * result + ((totalItems == null) ? 0 : totalItems.hashCode());
        result = prime * result + ((totalPages == null) ? 0 : totalPages.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruCurrencyCodesResponse [items= " + items + ", pageSize= " + pageSize + ", totalItems= " + totalItems + ", totalPages= " + totalPages + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getItems());
        // Presence byte 1 comes before the value and 0 stands alone, so a count of 0 is written as
        // 1 then 0, distinct from null.
        if (this.pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageSize);
        }
        if (this.totalItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalItems);
        }
        if (this.totalPages == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalPages);
        }
    }

    protected MukuruCurrencyCodesResponse(Parcel in) {
        // Elements are rebuilt with MukuruAmountCurrency.CREATOR into the list from getItems, then
        // each count becomes null when its flag byte is 0.
        in.readTypedList(getItems(), MukuruAmountCurrency.CREATOR);
        this.pageSize = in.readByte() == 0 ? null : in.readInt();
        this.totalItems = in.readByte() == 0 ? null : in.readInt();
        this.totalPages = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Parcelable.Creator<MukuruCurrencyCodesResponse> CREATOR = new Parcelable.Creator<MukuruCurrencyCodesResponse>() {
        @Override
        public MukuruCurrencyCodesResponse createFromParcel(Parcel source) {
            return new MukuruCurrencyCodesResponse(source);
        }

        @Override
        public MukuruCurrencyCodesResponse[] newArray(int size) {
            return new MukuruCurrencyCodesResponse[size];
        }
    };
}
