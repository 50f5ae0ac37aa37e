/*
 * Holds the id of a watch list to remove, alongside the data of the BaseRequest superclass, and
 * Gson maps it to the JSON key "watchlistId". writeToParcel writes the superclass data, then a
 * presence byte and the int. The Parcel constructor reads them back in the same sequence.
 * getObjectCopy clones the request through that round trip, while equals and hashCode merge the id
 * with the superclass results.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

/**
 * OST Request for the removal of a Watchlist, identified by its id.
 */
public class RemoveWatchlistRequest extends BaseRequest implements Parcelable {

    /**
     * Null means no watch list id was set; a flag byte in the Parcel form keeps null apart from
     * every int.
     */
    @SerializedName("watchlistId")
    protected Integer watchlistId;

    /**
     * Returns a complete copy of this RemoveWatchlistRequest.
     */
    @Override
    public RemoveWatchlistRequest getObjectCopy() {
        final Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Rewinds after writing so the Creator reads from the first byte and not from the end of
        // the data.
        parcel.setDataPosition(0);
        final RemoveWatchlistRequest copy = CREATOR.createFromParcel(parcel);
        // Recycled only after the copy has been fully read from the parcel.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class check, so a subclass with the same id is not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoveWatchlistRequest other = (RemoveWatchlistRequest) obj;
        if (this.watchlistId == null) {
            if (other.watchlistId != null) {
                return false;
            }
        }
        else if (!this.watchlistId.equals(other.watchlistId)) {
            return false;
        }
        // Reached only when both watch list ids are null or equal; BaseRequest decides the rest.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For id 3 the local part is 31 * 1 + 3 = 34, and a null id gives 31; the superclass hash
        // is added on top.
        result = prime * result + ((this.watchlistId == null) ? 0 : this.watchlistId.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RemoveWatchlistRequest [watchlistId= " + this.watchlistId + "]";
    }

    /**
     * Methods enabling this OST request object to implement the
     * android.os.Parcelable interface.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // 0x00 marks a null id and 0x01 a present one, since writeInt cannot carry null.
        if (this.watchlistId == null) {
            out.writeByte((byte) 0x00);
        }
        else {
            out.writeByte((byte) 0x01);
            out.writeInt(this.watchlistId);
        }
    }

    public static final Parcelable.Creator<RemoveWatchlistRequest> CREATOR = new Parcelable.Creator<RemoveWatchlistRequest>() {

        @Override
        public RemoveWatchlistRequest createFromParcel(Parcel in) {
            return new RemoveWatchlistRequest(in);
        }

        @Override
        public RemoveWatchlistRequest[] newArray(int size) {
            return new RemoveWatchlistRequest[size];
        }
    };

    protected RemoveWatchlistRequest(Parcel in) {
        // Superclass data has to be read before the flag byte because writeToParcel writes it
        // first.
        super(in);
        if (in.readByte() == 0x00) {
            this.watchlistId = null;
        }
        else {
            this.watchlistId = in.readInt();
        }
    }

    /**
     * Public constructor
     */
    public RemoveWatchlistRequest() {}

}
