/*
 * Carries the fields for replacing one watchlist item: an item id, an instrument key, the owning
 * watchlist id, and a tracker starting date, price and quantity. Gson maps these to JSON under the
 * annotated names, and Android Parcels carry them between components. The Parcel constructor reads
 * the fields back in exactly the order writeToParcel writes them, after the base request's own
 * fields, and getObjectCopy relies on that round trip to build a copy. equals and hashCode combine
 * this class's fields with the base request's results, and treat prices that differ only in scale
 * as equal.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.math.BigDecimal;
import java.util.Date;

public class ReplaceWatchlistItemRequest extends BaseRequest implements Parcelable {

    @SerializedName("id")
    protected Integer itemId;

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    @SerializedName("instrumentWatchlistId")
    protected Integer instrumentWatchlistId;

    @SerializedName("trackerStartingDate")
    protected Date trackerStartingDate;

    /**
     * Kept as a BigDecimal so the exact decimal value and its scale survive; equals compares it by
     * numeric value, not by scale.
     */
    @SerializedName("trackerStartingPriceRands")
    protected BigDecimal trackerStartingPriceRands;

    /**
     * Primitive, so it defaults to 0 and is written to the parcel without a presence flag.
     */
    @SerializedName("trackerStartingQuantity")
    protected long trackerStartingQuantity;

    public ReplaceWatchlistItemRequest() {

    }

    @Override
    public ReplaceWatchlistItemRequest getObjectCopy() {

        // The copy is made by writing to a parcel and reading it back, so any field not handled in
        // both writeToParcel and the Parcel constructor is lost from the copy.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Writing leaves the cursor at the end of the data, so it must be rewound to 0 or the read
        // would start past everything just written.
        parcel.setDataPosition(0);
        ReplaceWatchlistItemRequest objectCopy = CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has finished reading, since a parcel must not be
        // used after recycle.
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

        ReplaceWatchlistItemRequest other = (ReplaceWatchlistItemRequest) object;

        if (this.itemId == null) {

            if (other.itemId != null) {
                return false;
            }

        } else if (!this.itemId.equals(other.itemId)) {
            return false;
        }

        if (this.instrumentKey == null) {

            if (other.instrumentKey != null) {
                return false;
            }

        } else if (!this.instrumentKey.equals(other.instrumentKey)) {
            return false;
        }

        if (this.instrumentWatchlistId == null) {

            if (other.instrumentWatchlistId != null) {
                return false;
            }

        } else if (!this.instrumentWatchlistId.equals(other.instrumentWatchlistId)) {
            return false;
        }

        if (this.trackerStartingDate == null) {

            if (other.trackerStartingDate != null) {
                return false;
            }

        } else if (!this.trackerStartingDate.equals(other.trackerStartingDate)) {
            return false;
        }

        // Uses compareTo rather than equals so that 12.50 and 12.5 count as equal;
        // BigDecimal.equals would also compare their scales (2 vs 1) and return false.
        if (this.trackerStartingPriceRands == null) {

            if (other.trackerStartingPriceRands != null) {
                return false;
            }

        } else {

            if (other.trackerStartingPriceRands == null) {
                return false;
            }

            if (this.trackerStartingPriceRands.compareTo(other.trackerStartingPriceRands) != 0) {
                return false;
            }
        }

        if (this.trackerStartingQuantity != other.trackerStartingQuantity) {
            return false;
        }

        // All of this class's own fields matched, so the result now rests on the base request's
        // comparison.
        return super.equals(object);
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int hashCode = 1;

        hashCode = (hashCode * prime) + ((this.itemId == null) ? 0 : this.itemId.hashCode());
        hashCode = (hashCode * prime) + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
        hashCode = (hashCode * prime) + ((this.instrumentWatchlistId == null) ? 0 : this.instrumentWatchlistId.hashCode());
        hashCode = (hashCode * prime) + ((this.trackerStartingDate == null) ? 0 : this.trackerStartingDate.hashCode());
        // Zero of any scale hashes to 0, and other values are hashed after stripTrailingZeros,
        // which keeps hashCode consistent with the compareTo-based equals: 12.50 and 12.5 both
        // become 12.5 and get the same hash.
        hashCode = (hashCode * prime) + ((this.trackerStartingPriceRands == null || this.trackerStartingPriceRands.signum() == 0) ? 0 : this.trackerStartingPriceRands.stripTrailingZeros().hashCode());
        // Folds the 64-bit quantity into an int by XORing its high and low halves, the same result
        // Long.hashCode gives.
        hashCode = (hashCode * prime) + ((int) (this.trackerStartingQuantity ^ (this.trackerStartingQuantity >>> 32)));
        // The base hash is added to this class's hash rather than mixed into it.
        return super.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "ReplaceWatchlistItemRequest [id= " + this.itemId + ", instrumentKey= " + this.instrumentKey + ", instrumentWatchlistId= " + this.instrumentWatchlistId +
                ", trackerStartingDate= " + this.trackerStartingDate + ", trackerStartingPriceRands= " + this.trackerStartingPriceRands + ", trackerStartingQuantity= " + this.trackerStartingQuantity + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Base fields are written first, and the Parcel constructor calls super(in) first to read
        // them back, so the two orders must stay aligned.
        super.writeToParcel(dest, flags);

        // Each nullable value is preceded by a flag byte, 0x00 for null and 0x01 for present,
        // because writeInt and writeLong cannot express null.
        if (this.itemId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.itemId);
        }

        // writeParcelable records a null itself, so this field needs no flag byte.
        dest.writeParcelable(this.instrumentKey, flags);

        if (this.instrumentWatchlistId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.instrumentWatchlistId);
        }

        if (this.trackerStartingDate == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // The Date travels as epoch milliseconds.
            dest.writeLong(this.trackerStartingDate.getTime());
        }

        if (this.trackerStartingPriceRands == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // Written in string form so that new BigDecimal(String) on read restores both the
            // unscaled value and the scale exactly.
            dest.writeString(this.trackerStartingPriceRands.toString());
        }

        dest.writeLong(this.trackerStartingQuantity);
    }

    /**
     * Reads each value in the same sequence writeToParcel wrote it; any flag byte other than 0x00
     * counts as present.
     */
    protected ReplaceWatchlistItemRequest(Parcel in) {

        super(in);

        if (in.readByte() == 0x00) {
            this.itemId = null;
        } else {
            this.itemId = in.readInt();
        }

        // InstrumentKey's class loader is passed so the nested parcelable's class can be resolved
        // while reading.
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());

        if (in.readByte() == 0x00) {
            this.instrumentWatchlistId = null;
        } else {
            this.instrumentWatchlistId = in.readInt();
        }

        if (in.readByte() == 0x00) {
            this.trackerStartingDate = null;
        } else {
            this.trackerStartingDate = new Date(in.readLong());
        }

        if (in.readByte() == 0x00) {
            this.trackerStartingPriceRands = null;
        } else {
            this.trackerStartingPriceRands = new BigDecimal(in.readString());
        }

        this.trackerStartingQuantity = in.readLong();
    }

    /**
     * Used by Android to rebuild instances from a parcel, and by getObjectCopy.
     */
    public static final Creator<ReplaceWatchlistItemRequest> CREATOR = new Creator<ReplaceWatchlistItemRequest>() {

        @Override
        public ReplaceWatchlistItemRequest createFromParcel(Parcel parcel) {
            return new ReplaceWatchlistItemRequest(parcel);
        }

        @Override
        public ReplaceWatchlistItemRequest[] newArray(int size) {
            return new ReplaceWatchlistItemRequest[size];
        }
    };
}
