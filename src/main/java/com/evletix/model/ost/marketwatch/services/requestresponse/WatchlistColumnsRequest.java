/*
 * Carries a limit, an offset and a sort string for a watchlist columns request. Gson maps them to
 * JSON, and Android Parcels carry them after the base request's fields. The Parcel constructor
 * mirrors writeToParcel's order, getObjectCopy builds a copy through that round trip, and equals
 * and hashCode add the base request's results to these three fields.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class WatchlistColumnsRequest extends BaseRequest implements Parcelable {

    /**
     * Boxed so it can be left unset; a null is written as a 0x00 flag with no int following.
     */
    @SerializedName("limit")
    protected Integer limit;

    @SerializedName("offset")
    protected Integer offset;

    @SerializedName("sort")
    protected String sort;

    public WatchlistColumnsRequest() {

    }

    @Override
    public WatchlistColumnsRequest getObjectCopy() {

        // The copy is built by writing this object into a fresh Parcel and reading it back through
        // CREATOR.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Rewinds to the start of the data so the read does not begin at the end, where the write
        // left the cursor.
        parcel.setDataPosition(0);
        WatchlistColumnsRequest objectCopy = CREATOR.createFromParcel(parcel);
        // Recycled only after the copy has been read out.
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

        WatchlistColumnsRequest other = (WatchlistColumnsRequest) object;

        if (this.limit == null) {

            if (other.limit != null) {
                return false;
            }

        } else if (!this.limit.equals(other.limit)) {
            return false;
        }

        if (this.offset == null) {

            if (other.offset != null) {
                return false;
            }

        } else if (!this.offset.equals(other.offset)) {
            return false;
        }

        if (this.sort == null) {

            if (other.sort != null) {
                return false;
            }

        } else if (!this.sort.equals(other.sort)) {
            return false;
        }

        // With limit, offset and sort all equal, the result is left to the base request's
        // comparison.
        return super.equals(object);
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int hashCode = 1;

        hashCode = (hashCode * prime) + ((this.limit == null) ? 0 : this.limit.hashCode());
        hashCode = (hashCode * prime) + ((this.offset == null) ? 0 : this.offset.hashCode());
        hashCode = (hashCode * prime) + ((this.sort == null) ? 0 : this.sort.hashCode());
        // For example, with all three fields null the own part is ((1*31+0)*31+0)*31+0 = 29791,
        // which is then added to the base hash.
        return super.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "WatchlistColumnsRequest [limit= " + this.limit + ", offset= " + this.offset + ", sort= " + this.sort + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Base fields come first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);

        // A flag byte of 0x00 means null; 0x01 is followed by the int value.
        if (this.limit == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.limit);
        }

        if (this.offset == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.offset);
        }

        // writeString handles a null sort itself, so it needs no flag.
        dest.writeString(this.sort);
    }

    protected WatchlistColumnsRequest(Parcel in) {

        // Reads the base request's fields before this class's fields, as they were written.
        super(in);

        // Fields are read in the order written: the limit flag and value, then the offset flag and
        // value, then sort.
        if (in.readByte() == 0x00) {
            this.limit = null;
        } else {
            this.limit = in.readInt();
        }

        if (in.readByte() == 0x00) {
            this.offset = null;
        } else {
            this.offset = in.readInt();
        }

        this.sort = in.readString();
    }

    public static final Creator<WatchlistColumnsRequest> CREATOR = new Creator<WatchlistColumnsRequest>() {

        @Override
        public WatchlistColumnsRequest createFromParcel(Parcel parcel) {
            return new WatchlistColumnsRequest(parcel);
        }

        @Override
        public WatchlistColumnsRequest[] newArray(int size) {
            return new WatchlistColumnsRequest[size];
        }
    };
}
