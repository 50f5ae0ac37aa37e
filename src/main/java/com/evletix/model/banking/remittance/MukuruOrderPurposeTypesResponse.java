/*
 * Holds one page of order-purpose items that Gson reads from the items, pageSize, totalItems and
 * totalPages keys, and moves that page across Android Parcels. It pairs a list of MukuruItem with
 * three nullable Integer counters. equals, hashCode and toString all cover the four fields. The
 * Parcel writer and reader must handle them in one shared order: the list first, then pageSize,
 * totalItems and totalPages.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruOrderPurposeTypesResponse  implements Parcelable{

    /**
     * Left null unless Gson sets it or getItems runs, and a null list and an empty list are not
     * equal under equals.
     */
    @SerializedName("items")
    protected ArrayList<MukuruItem> items;


    /**
     * Replaces a null list with an empty one and returns the field itself, so changes made through
     * the result are changes to this object.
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


    public MukuruOrderPurposeTypesResponse() {
    }

    @Override
    public boolean equals(Object _other) {

        if (this == _other) {
            return true;
        }
        if (_other == null) {
            return false;
        }
        // Compares exact runtime classes, so subclasses never equal this class.
        if (getClass() != _other.getClass()) {
            return false;
        }
        final MukuruOrderPurposeTypesResponse _o = (MukuruOrderPurposeTypesResponse) _other;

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
        // Starts at 1 and applies result = 31 * result + hash for each field, with 0 standing for
        // null; four null fields give 923521.
        result = prime * result + (this.items == null ? 0 : this.items.hashCode());
        result = prime * result + (this.pageSize == null ? 0 : this.pageSize.hashCode());
        result = prime * result + (this.totalItems == null ? 0 : this.totalItems.hashCode());
        result = prime * result + (this.totalPages == null ? 0 : this.totalPages.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MukuruOrderPurposeTypesResponse [items= " + this.items + ", pageSize= " + this.pageSize
                        + ", totalItems= " + this.totalItems + ", totalPages= " + this.totalPages + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // getItems turns a null list into an empty one before writing, so the reader always gets a
        // list, possibly of size 0.
        dest.writeTypedList(getItems());

        // Writes a presence byte, then the value. A totalItems of 45 is written as byte 1 and int
        // 45, while null is only byte 0, which keeps the reader in step.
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

    protected MukuruOrderPurposeTypesResponse(Parcel in) {
        // The constructor runs with items still null, so getItems creates the list that
        // readTypedList fills element by element through MukuruItem.CREATOR.
        in.readTypedList(getItems(), MukuruItem.CREATOR);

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

        // This is the last field read. Any change to the write order above must be matched here,
        // or every later value is read from the wrong bytes.
        if (in.readByte() == 0) {
            totalPages = null;
        } else {
            totalPages = in.readInt();
        }
    }

    public static final Creator<MukuruOrderPurposeTypesResponse> CREATOR = new Creator<MukuruOrderPurposeTypesResponse>() {
        @Override
        public MukuruOrderPurposeTypesResponse createFromParcel(Parcel in) {
            return new MukuruOrderPurposeTypesResponse(in);
        }

        @Override
        public MukuruOrderPurposeTypesResponse[] newArray(int size) {
            return new MukuruOrderPurposeTypesResponse[size];
        }
    };
}
