/*
 * Holds one page of country entries along with the page size and the total item and page counts,
 * mapped from JSON by Gson. Parcelling writes the items list and then each count behind a leading
 * presence byte, and the Parcel constructor reads them back in that order. getItems is called on
 * both sides, so the list is not null once the object has been parceled or rebuilt.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruCountryCodesResponse implements Parcelable {
    @SerializedName("items")
    protected ArrayList<MukuruCountryCodesItems> items;
    @SerializedName("pageSize")
    protected Integer pageSize;
    @SerializedName("totalItems")
    protected Integer totalItems;
    @SerializedName("totalPages")
    protected Integer totalPages;

    public MukuruCountryCodesResponse() {
    }

    /**
     * Returns the live list, creating an empty one on the first call; adding to it changes this
     * response.
     */
    public ArrayList<MukuruCountryCodesItems> getItems() {
        if (items == null) {
            items = new ArrayList<MukuruCountryCodesItems>();
        }
        return items;
    }

    /**
     * A null items list and an empty one are not equal, so calling getItems on only one of two
     * otherwise equal responses makes them unequal.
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
        final MukuruCountryCodesResponse response = (MukuruCountryCodesResponse) o;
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
     * Same 31-based fold as the item class; for an empty list and three null counts: 31+1=32, then
     * 992, 30752, 953312.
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
        return "MukuruCountryCodesResponse [items= " + items + ", pageSize= " + pageSize + ", totalItems= " + totalItems + ", totalPages= " + totalPages + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getItems());
        // Each nullable count is a flag byte followed by the int only when present: pageSize 20
        // writes 1 then 20, while null writes only 0.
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

    protected MukuruCountryCodesResponse(Parcel in) {
        in.readTypedList(getItems(), MukuruCountryCodesItems.CREATOR);
        // The flag decides whether an int follows; reading an int after a 0 flag would shift every
        // later field.
        this.pageSize = in.readByte() == 0 ? null : in.readInt();
        this.totalItems = in.readByte() == 0 ? null : in.readInt();
        this.totalPages = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Parcelable.Creator<MukuruCountryCodesResponse> CREATOR = new Parcelable.Creator<MukuruCountryCodesResponse>() {
        @Override
        public MukuruCountryCodesResponse createFromParcel(Parcel source) {
            return new MukuruCountryCodesResponse(source);
        }

        @Override
        public MukuruCountryCodesResponse[] newArray(int size) {
            return new MukuruCountryCodesResponse[size];
        }
    };
}
