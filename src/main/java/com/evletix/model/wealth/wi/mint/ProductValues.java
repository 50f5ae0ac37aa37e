/*
 * Holds one page of value entries for a product identifier, along with the page index, page size
 * and total, as Gson-mapped fields, and sends it between Android components as a Parcel. The three
 * counts are nullable Integers, each sent behind a presence byte. The value list is reached
 * through a getter that never returns null, and both Parcel methods rely on that.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

 public class ProductValues implements Parcelable{

    @SerializedName("pageIndex")
    protected Integer pageIndex;

    @SerializedName("pageSize")
    protected Integer pageSize;

    @SerializedName("productID")
    protected String productID;

    @SerializedName("total")
    protected Integer total;

    @SerializedName("values")
    protected ArrayList<ValueItem> values;

    public ProductValues() {
    }

    /**
     * Creates and stores an empty list on first call when the field is null, so callers and
     * readTypedList get a list to work on.
     */
    public ArrayList getValues() {
        if (values == null) {
            values = new ArrayList<>();
        }
        return values;
    }

    /**
     * Requires the same runtime class, then compares each field with null matching only null. The
     * value list is compared element by element in order.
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
        ProductValues other = (ProductValues) obj;
        if (pageIndex == null) {
            if (other.pageIndex != null) {
				return false;
            }
        } else if (!pageIndex.equals(other.pageIndex)) {
			return false;
        }
        if (pageSize == null) {
            if (other.pageSize != null) {
				return false;
            }
        } else if (!pageSize.equals(other.pageSize)) {
			return false;
        }
        if (productID == null) {
            if (other.productID != null) {
				return false;
            }
        } else if (!productID.equals(other.productID)) {
			return false;
        }
        if (total == null) {
            if (other.total != null) {
				return false;
            }
        } else if (!total.equals(other.total)) {
			return false;
        }
        if (values == null) {
            if (other.values != null) {
				return false;
            }
        } else if (!values.equals(other.values)) {
			return false;
        }
        return true;
    }

    /**
     * Uses the same fields in the same order as equals, with a null field adding 0, so objects
     * equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((pageIndex == null) ? 0 : pageIndex.hashCode());
        result = prime * result + ((pageSize == null) ? 0 : pageSize.hashCode());
        result = prime * result + ((productID == null) ? 0 : productID.hashCode());
        result = prime * result + ((total == null) ? 0 : total.hashCode());
        result = prime * result + ((values == null) ? 0 : values.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProductValues [");
        builder.append("pageIndex= ").append(pageIndex).append(", ");
        builder.append("pageSize= ").append(pageSize).append(", ");
        builder.append("productID= ").append(productID).append(", ");
        builder.append("total= ").append(total).append(", ");
        builder.append("values= ").append(values);
        builder.append("]");
        return builder.toString();
    }

    //        Parcel implementation
    @Override
    public int describeContents() {
        // Zero means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Integer goes out as a presence byte and then, only if present, the int. A null
        // pageIndex writes just 0, while 2 writes 1 then 2; the constructor reads the byte first
        // to know whether an int follows.
        if (pageIndex == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(pageIndex);
        }
        if (pageSize == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(pageSize);
        }
        dest.writeString(productID);
        if (total == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(total);
        }
        // Going through the getter sends a null list as empty, so the rebuilt copy holds an empty
        // list.
        dest.writeTypedList(getValues());
    }

    /**
     * Reads in the write order: two presence-checked counts, the identifier string, the third
     * count, then the list filled using ValueItem's creator.
     */
    protected ProductValues(Parcel in) {
        pageIndex = in.readByte() == 0 ? null : in.readInt();
        pageSize = in.readByte() == 0 ? null : in.readInt();
        productID = in.readString();
        total = in.readByte() == 0 ? null : in.readInt();
        in.readTypedList(getValues(), ValueItem.CREATOR);
    }

    /**
     * Android uses this field to rebuild instances from a Parcel; newArray supplies typed arrays
     * of the given size.
     */
    public static final Parcelable.Creator<ProductValues> CREATOR = new Parcelable.Creator<ProductValues>() {
        @Override
        public ProductValues createFromParcel(Parcel source) {
            return new ProductValues(source);
        }

        @Override
        public ProductValues[] newArray(int size) {
            return new ProductValues[size];
        }
    };
}
