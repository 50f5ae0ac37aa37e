/*
 * Holds the id of a watch list item to remove, alongside the data of the BaseRequest superclass,
 * and Gson maps it to the JSON key "watchlistItemId". writeToParcel writes the superclass data,
 * then a presence byte and the int. The Parcel constructor reads them back in that exact order.
 * getObjectCopy produces a clone by running that write and read through a pooled Parcel. equals
 * and hashCode combine the id with the superclass results.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

/**
 * OST Request for the removal of a watch list item, identified by its id.
 */
public class RemoveWatchlistItemRequest extends BaseRequest implements Parcelable {

    /**
     * Null means no item id was set; the Parcel form uses a flag byte so null survives the round
     * trip.
     */
    @SerializedName("watchlistItemId")
    protected Integer watchlistItemId;

    /**
     * Returns a complete copy of this RemoveWatchlistItemRequest.
     */
    @Override
    public RemoveWatchlistItemRequest getObjectCopy() {
        final Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Moves the read position back to the start after writing, so the Creator sees the data
        // from the beginning.
        parcel.setDataPosition(0);
        final RemoveWatchlistItemRequest copy = CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool only once the copy has been read out of it completely.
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
        // Uses an exact class check, so subclass instances are never equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoveWatchlistItemRequest other = (RemoveWatchlistItemRequest) obj;
        if (this.watchlistItemId == null) {
            if (other.watchlistItemId != null) {
                return false;
            }
        }
        else if (!this.watchlistItemId.equals(other.watchlistItemId)) {
            return false;
        }
        // Reached only when both item ids are null or equal; BaseRequest makes the final decision.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For id 5 the local part is 31 * 1 + 5 = 36, and a null id gives 31; the superclass hash
        // is then added.
        result = prime * result + ((this.watchlistItemId == null) ? 0 : this.watchlistItemId.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RemoveWatchlistItemRequest [watchlistItemId= " + this.watchlistItemId + "]";
    }

    /**
     * Methods enabling the OST request object to implement the
     * android.os.Parcelable interface.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Writes 0x00 for a null id and 0x01 followed by the int otherwise, because writeInt
        // cannot represent null.
        if (this.watchlistItemId == null) {
            out.writeByte((byte) 0x00);
        }
        else {
            out.writeByte((byte) 0x01);
            out.writeInt(this.watchlistItemId);
        }
    }

    public static final Parcelable.Creator<RemoveWatchlistItemRequest> CREATOR = new Parcelable.Creator<RemoveWatchlistItemRequest>() {

        @Override
        public RemoveWatchlistItemRequest createFromParcel(Parcel in) {
            return new RemoveWatchlistItemRequest(in);
        }

        @Override
        public RemoveWatchlistItemRequest[] newArray(int size) {
            return new RemoveWatchlistItemRequest[size];
        }
    };

    protected RemoveWatchlistItemRequest(Parcel in) {
        // Reads the superclass data before the flag byte because writeToParcel wrote it first, and
        // Parcel data must be read in write order.
        super(in);
        if (in.readByte() == 0x00) {
            this.watchlistItemId = null;
        }
        else {
            this.watchlistItemId = in.readInt();
        }
    }

    /**
     * Public constructor
     */
    public RemoveWatchlistItemRequest() {}

}
