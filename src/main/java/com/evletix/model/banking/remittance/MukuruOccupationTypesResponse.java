/*
 * Holds one page of occupation-type items that Gson maps from the JSON keys items, pageSize,
 * totalItems and totalPages, and carries that page across Android Parcels. equals, hashCode and
 * toString all run over the same four fields, so two pages match only when every field matches.
 * writeToParcel and the Parcel constructor must visit the fields in the same order, list first and
 * then the three counters. Android uses CREATOR to rebuild an instance from a Parcel, and CREATOR
 * hands the Parcel to the protected constructor.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruOccupationTypesResponse implements Parcelable{

    /**
     * Stays null until Gson fills it or getItems is called, and equals treats a null list as
     * different from an empty one.
     */
    @SerializedName("items")
    protected ArrayList<MukuruItem> items;


    /**
     * Creates an empty list on the first call, so callers and the Parcel code never see null. The
     * list returned is the live field, so adding to it changes this object.
     */
    public ArrayList getItems()
    {
        if (this.items==null) this.items = new ArrayList<MukuruItem>();
        return this.items;
    }


    @SerializedName("pageSize")
    protected Integer pageSize;

    @SerializedName("totalItems")
    protected Integer totalItems;

    @SerializedName("totalPages")
    protected Integer totalPages;


    public MukuruOccupationTypesResponse() {
    }

    @Override
    public boolean equals(Object _other) {

        if (this == _other) {
            return true;
        }
        if (_other == null) {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals an instance of
        // this class, even with the same fields.
        if (getClass() != _other.getClass()) {
            return false;
        }
        final MukuruOccupationTypesResponse _o = (MukuruOccupationTypesResponse) _other;

        if (this.items == null) {
            if (_o.items != null) {
                return false;
            }
        } else if (!this.items.equals(_o.items)) {
            return false;
        }

        if (this.pageSize == null) {
            if (_o.pageSize != null) {
                return false;
            }
        } else if (!this.pageSize.equals(_o.pageSize)) {
            return false;
        }

        if (this.totalItems == null) {
            if (_o.totalItems != null) {
                return false;
            }
        } else if (!this.totalItems.equals(_o.totalItems)) {
            return false;
        }

        if (this.totalPages == null) {
            if (_o.totalPages != null) {
                return false;
            }
        } else if (!this.totalPages.equals(_o.totalPages)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies by 31 and adds the field's hash, with 0 for null. When all four
        // fields are null the result is 31^4 = 923521.
        result = prime * result + (this.items == null ? 0 : this.items.hashCode());
        result = prime * result + (this.pageSize == null ? 0 : this.pageSize.hashCode());
        result = prime * result + (this.totalItems == null ? 0 : this.totalItems.hashCode());
        result = prime * result + (this.totalPages == null ? 0 : this.totalPages.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MukuruOccupationTypesResponse [items= " + this.items + ", pageSize= " + this.pageSize
                        + ", totalItems= " + this.totalItems + ", totalPages= " + this.totalPages + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null items field is written as an empty list, so after a round trip items comes back
        // empty rather than null.
        dest.writeTypedList(getItems());

        // Each nullable Integer is written as a presence byte, followed by the value only when it
        // is present. A pageSize of 20 becomes byte 1 then int 20, while null becomes a single
        // byte 0.
        if (pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageSize);
        }

        if (totalItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalItems);
        }

        if (totalPages == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalPages);
        }
    }

    protected MukuruOccupationTypesResponse(Parcel in) {
        // Reads must follow the write order exactly. getItems supplies a fresh list for
        // readTypedList to fill, and MukuruItem.CREATOR rebuilds each element.
        in.readTypedList(getItems(), MukuruItem.CREATOR);

        // A 0 byte means the writer had null, so no int follows and the next read moves straight
        // on to the next field.
        if (in.readByte() == 0) {
            pageSize = null;
        } else {
            pageSize = in.readInt();
        }

        if (in.readByte() == 0) {
            totalItems = null;
        } else {
            totalItems = in.readInt();
        }

        if (in.readByte() == 0) {
            totalPages = null;
        } else {
            totalPages = in.readInt();
        }
    }

    public static final Creator<MukuruOccupationTypesResponse> CREATOR = new Creator<MukuruOccupationTypesResponse>() {
        @Override
        public MukuruOccupationTypesResponse createFromParcel(Parcel in) {
            return new MukuruOccupationTypesResponse(in);
        }

        @Override
        public MukuruOccupationTypesResponse[] newArray(int size) {
            return new MukuruOccupationTypesResponse[size];
        }
    };
}
