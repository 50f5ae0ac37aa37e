/*
 * Holds two nullable Integer ids on top of the base request fields, with Gson JSON keys and an
 * Android Parcel encoding. Each id is parcelled as a presence byte followed, when set, by its int,
 * first watchlistId and then watchlistItemId. The protected Parcel constructor reads them back in
 * that order after the base part. CREATOR and getObjectCopy both construct through it, and equals
 * and hashCode compare the two ids before deferring to the base class.
 */
package com.evletix.model.ost.legacy.watchlist.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class RemoveWatchListItemRequest extends BaseRequest implements Parcelable {

    /**
     * These JSON keys spell watchlist with a lower-case l. JSON keys match case-sensitively, so
     * they are distinct from the watchListId key used by the sibling requests.
     */
    @SerializedName("watchlistId")
    protected Integer watchlistId;

    @SerializedName("watchlistItemId")
    protected Integer watchlistItemId;

    /**
     * Default constructor
     */
    public RemoveWatchListItemRequest() {

    }

    @Override
    public RemoveWatchListItemRequest getObjectCopy() {

        // Round-trip copy: write, rewind to position 0 so reading starts at the first value, read
        // through CREATOR, then recycle the pooled Parcel.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RemoveWatchListItemRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();

        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        RemoveWatchListItemRequest other = (RemoveWatchListItemRequest) obj;
        if(watchlistId == null) {
            if(other.watchlistId != null) {
                return false;
            }
        }
        else if(!watchlistId.equals(other.watchlistId)) {
            return false;
        }
        if(watchlistItemId == null) {
            if(other.watchlistItemId != null) {
                return false;
            }
        }
        else if(!watchlistItemId.equals(other.watchlistItemId)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (watchlistId == null ? 0 : watchlistId.hashCode());
        // Field order matters. Ids 3 and 5 give 31+3 = 34, then 34*31+5 = 1059, while 5 and 3 give
        // 36, then 36*31+3 = 1119; super.hashCode() is added after.
        result = prime * result + (watchlistItemId == null ? 0 : watchlistItemId.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RemoveWatchListItemRequest").append(" [");
        builder.append("watchlistId= ").append(watchlistId);
        builder.append(", watchlistItemId= ").append(watchlistItemId);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each id carries its own flag, so any mix of null and set ids round-trips. For example,
        // null then 5 writes 0, then 1 and 5.
        if (this.watchlistId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.watchlistId);
        }
        if (this.watchlistItemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.watchlistItemId);
        }
    }

    protected RemoveWatchListItemRequest(Parcel in) {
        super(in);
        // The two flag-then-value reads keep the write order. A null first id uses up only its
        // flag, which leaves the second flag next in line.
        this.watchlistId = in.readByte() == 0 ? null : in.readInt();
        this.watchlistItemId = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Parcelable.Creator<RemoveWatchListItemRequest> CREATOR = new Parcelable.Creator<RemoveWatchListItemRequest>() {
        @Override
        public RemoveWatchListItemRequest createFromParcel(Parcel source) {
            return new RemoveWatchListItemRequest(source);
        }

        @Override
        public RemoveWatchListItemRequest[] newArray(int size) {
            return new RemoveWatchListItemRequest[size];
        }
    };

    /**
     * Returns the same round-trip copy under the Request return type.
     */
    @Override
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }
}
