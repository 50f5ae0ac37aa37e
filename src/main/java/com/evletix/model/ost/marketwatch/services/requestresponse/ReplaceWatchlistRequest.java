/*
 * Carries a full watchlist to replace: its id, name, description, default flag, two sets of column
 * order settings and its list of items, which Gson maps to JSON keys and Android Parcels carry
 * between components. writeToParcel appends these values after the base request's fields, and the
 * Parcel constructor reads them back in the same order, which getObjectCopy depends on to rebuild
 * a copy. The item list is created lazily by its getter, and both parcel methods go through that
 * getter, so serializing turns a null list into an empty one. equals and hashCode combine every
 * own field with the base request's results.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.marketwatch.InstrumentWatchlistItem;

import java.util.ArrayList;

public class ReplaceWatchlistRequest extends BaseRequest implements Parcelable {

    /**
     * May be null until getInstrumentWatchlistItemList is called; equals treats a null list and an
     * empty list as different.
     */
    @SerializedName("instrumentWatchlistItemList")
    protected ArrayList<InstrumentWatchlistItem> instrumentWatchlistItemList;

    @SerializedName("description")
    protected String description;

    @SerializedName("easyTraderColumnOrder")
    protected String easyTraderColumnOrder;

    @SerializedName("easyTraderColumnOrderBy")
    protected String easyTraderColumnOrderBy;

    /**
     * Boxed so a missing id can be null, which the parcel marks with a flag byte.
     */
    @SerializedName("id")
    protected Integer watchlistId;

    @SerializedName("isDefault")
    protected boolean isDefault;

    @SerializedName("name")
    protected String name;

    @SerializedName("websiteColumnOrder")
    protected String websiteColumnOrder;

    @SerializedName("websiteColumnOrderBy")
    protected String websiteColumnOrderBy;

    public ReplaceWatchlistRequest() {

    }

    /**
     * Returns the raw ArrayList type. The list is created on the first call and then returned as
     * the same live object, so changes made through it change this request.
     */
    public ArrayList getInstrumentWatchlistItemList() {

        if (this.instrumentWatchlistItemList == null) {
            this.instrumentWatchlistItemList = new ArrayList<InstrumentWatchlistItem>();
        }

        return this.instrumentWatchlistItemList;
    }

    @Override
    public ReplaceWatchlistRequest getObjectCopy() {

        // The copy comes from a round trip through a fresh Parcel; writing also replaces a null
        // item list on this object with an empty one.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Rewinds to the start so the read covers the data just written rather than beginning at
        // its end.
        parcel.setDataPosition(0);
        ReplaceWatchlistRequest objectCopy = CREATOR.createFromParcel(parcel);
        // Recycled only once reading is complete.
        parcel.recycle();

        return objectCopy;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        if (getClass() != object.getClass()) {
            return false;
        }

        ReplaceWatchlistRequest other = (ReplaceWatchlistRequest) object;

        if (this.description == null) {

            if (other.description != null) {
                return false;
            }

        } else if (!this.description.equals(other.description)) {
            return false;
        }

        if (this.easyTraderColumnOrder == null) {

            if (other.easyTraderColumnOrder != null) {
                return false;
            }

        } else if (!this.easyTraderColumnOrder.equals(other.easyTraderColumnOrder)) {
            return false;
        }

        if (this.easyTraderColumnOrderBy == null) {

            if (other.easyTraderColumnOrderBy != null) {
                return false;
            }

        } else if (!this.easyTraderColumnOrderBy.equals(other.easyTraderColumnOrderBy)) {
            return false;
        }

        if (this.watchlistId == null) {

            if (other.watchlistId != null) {
                return false;
            }

        } else if (!this.watchlistId.equals(other.watchlistId)) {
            return false;
        }

        // List equality compares the elements in order using each item's equals.
        if (this.instrumentWatchlistItemList == null) {

            if (other.instrumentWatchlistItemList != null) {
                return false;
            }

        } else if (!this.instrumentWatchlistItemList.equals(other.instrumentWatchlistItemList)) {
            return false;
        }

        if (this.isDefault != other.isDefault) {
            return false;
        }

        if (this.name == null) {

            if (other.name != null) {
                return false;
            }

        } else if (!this.name.equals(other.name)) {
            return false;
        }

        if (this.websiteColumnOrder == null) {

            if (other.websiteColumnOrder != null) {
                return false;
            }

        } else if (!this.websiteColumnOrder.equals(other.websiteColumnOrder)) {
            return false;
        }

        if (this.websiteColumnOrderBy == null) {

            if (other.websiteColumnOrderBy != null) {
                return false;
            }

        } else if (!this.websiteColumnOrderBy.equals(other.websiteColumnOrderBy)) {
            return false;
        }

        return super.equals(object);
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int hashCode = 1;

        hashCode = (hashCode * prime) + ((this.description == null) ? 0 : this.description.hashCode());
        hashCode = (hashCode * prime) + ((this.easyTraderColumnOrder == null) ? 0 : this.easyTraderColumnOrder.hashCode());
        hashCode = (hashCode * prime) + ((this.easyTraderColumnOrderBy == null) ? 0 : this.easyTraderColumnOrderBy.hashCode());
        hashCode = (hashCode * prime) + ((this.watchlistId == null) ? 0 : this.watchlistId.hashCode());
        hashCode = (hashCode * prime) + ((this.instrumentWatchlistItemList == null) ? 0 : this.instrumentWatchlistItemList.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        hashCode = (hashCode * prime) + (this.isDefault ? 1231 : 1237);
        hashCode = (hashCode * prime) + ((this.name == null) ? 0 : this.name.hashCode());
        hashCode = (hashCode * prime) + ((this.websiteColumnOrder == null) ? 0 : this.websiteColumnOrder.hashCode());
        hashCode = (hashCode * prime) + ((this.websiteColumnOrderBy == null) ? 0 : this.websiteColumnOrderBy.hashCode());
        // The base hash is added to the combined field hash.
        return super.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "ReplaceWatchlistRequest [description= " + this.description + ", easyTraderColumnOrder= " + this.easyTraderColumnOrder + ", easyTraderColumnOrderBy= " +
                this.easyTraderColumnOrderBy + ", id= " + this.watchlistId + ", instrumentWatchlistItemList= " + this.instrumentWatchlistItemList +
                ", isDefault= " + this.isDefault + ", name= " + this.name + ", websiteColumnOrder= " + this.websiteColumnOrder +
                ", websiteColumnOrderBy= " + this.websiteColumnOrderBy + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Base fields go first because the Parcel constructor's super(in) reads them before
        // anything else.
        super.writeToParcel(dest, flags);

        // writeString carries null by itself, so the String fields need no flag byte.
        dest.writeString(this.description);
        dest.writeString(this.easyTraderColumnOrder);
        dest.writeString(this.easyTraderColumnOrderBy);

        // Flag byte 0x00 marks a null id; 0x01 is followed by the int.
        if (this.watchlistId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.watchlistId);
        }

        // writeTypedList writes the size and then each item. Going through the getter means a null
        // field is written as an empty list, and the field is left set to that empty list.
        dest.writeTypedList(getInstrumentWatchlistItemList());
        // The boolean is stored as one byte, 0x01 for true.
        dest.writeByte((byte) (this.isDefault ? 0x01 : 0x00));
        dest.writeString(this.name);
        dest.writeString(this.websiteColumnOrder);
        dest.writeString(this.websiteColumnOrderBy);
    }

    protected ReplaceWatchlistRequest(Parcel in) {

        // Must run first so the cursor sits just past the base request's fields.
        super(in);

        this.description = in.readString();
        this.easyTraderColumnOrder = in.readString();
        this.easyTraderColumnOrderBy = in.readString();

        if (in.readByte() == 0x00) {
            this.watchlistId = null;
        } else {
            this.watchlistId = in.readInt();
        }

        // The field is still null at this point, so the getter creates a new list, which
        // readTypedList fills with items built by InstrumentWatchlistItem.CREATOR; this read must
        // sit in the same position as the writeTypedList call.
        in.readTypedList(getInstrumentWatchlistItemList(), InstrumentWatchlistItem.CREATOR);
        // Any non-zero byte reads back as true.
        this.isDefault = in.readByte() != 0x00;

        this.name = in.readString();
        this.websiteColumnOrder = in.readString();
        this.websiteColumnOrderBy = in.readString();
    }

    public static final Creator<ReplaceWatchlistRequest> CREATOR = new Creator<ReplaceWatchlistRequest>() {

        @Override
        public ReplaceWatchlistRequest createFromParcel(Parcel parcel) {
            return new ReplaceWatchlistRequest(parcel);
        }

        @Override
        public ReplaceWatchlistRequest[] newArray(int size) {
            return new ReplaceWatchlistRequest[size];
        }
    };
}
