/*
 * Holds two nullable Integer ids, an account id and a watch-list id, on top of the base request
 * fields, with Gson JSON keys and an Android Parcel encoding. Each id is parcelled as a presence
 * byte followed, when set, by its int: accountId first, then watchListId. The protected Parcel
 * constructor reads them back in that order after the base part. CREATOR and getObjectCopy build
 * through it, and equals and hashCode compare both ids before deferring to the base class.
 */
package com.evletix.model.ost.legacy.watchlist.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class WatchListIdRequest extends BaseRequest implements Parcelable {

    @SerializedName("accountId")
    protected Integer accountId;

    @SerializedName("watchListId")
    protected Integer watchListId;

    /**
     * Default constructor
     */
    public WatchListIdRequest() {

    }

    @Override
    public WatchListIdRequest getObjectCopy() {

        // Round-trip copy: write to a pooled Parcel, rewind to 0 so the constructor reads from the
        // start, build through CREATOR, then recycle.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WatchListIdRequest copy = CREATOR.createFromParcel(parcel);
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
        WatchListIdRequest other = (WatchListIdRequest) obj;
        if(accountId == null) {
            if(other.accountId != null) {
                return false;
            }
        }
        else if(!accountId.equals(other.accountId)) {
            return false;
        }
        if(watchListId == null) {
            if(other.watchListId != null) {
                return false;
            }
        }
        else if(!watchListId.equals(other.watchListId)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // accountId 10 with a null watchListId gives 31+10 = 41, then 41*31+0 = 1271, before
        // super.hashCode() is added. Swapping which field holds 10 gives 31, then 31*31+10 = 971.
        result = prime * result + (accountId == null ? 0 : accountId.hashCode());
        result = prime * result + (watchListId == null ? 0 : watchListId.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Only this class's fields appear, for example WatchListIdRequest [accountId= 10,
        // watchListId= null]; base-request fields are not shown.
        StringBuilder builder = new StringBuilder("WatchListIdRequest").append(" [");
        builder.append("accountId= ").append(accountId);
        builder.append(", watchListId= ").append(watchListId);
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
        // Each id gets its own flag. A null accountId with watchListId 4 writes 0, then 1 and 4.
        if (this.accountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.accountId);
        }
        if (this.watchListId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.watchListId);
        }
    }

    protected WatchListIdRequest(Parcel in) {
        super(in);
        // The flag-then-value reads follow write order. A null accountId uses up only its flag, so
        // the next byte is watchListId's flag.
        this.accountId = in.readByte() == 0 ? null : in.readInt();
        this.watchListId = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Parcelable.Creator<WatchListIdRequest> CREATOR = new Parcelable.Creator<WatchListIdRequest>() {
        @Override
        public WatchListIdRequest createFromParcel(Parcel source) {
            return new WatchListIdRequest(source);
        }

        @Override
        public WatchListIdRequest[] newArray(int size) {
            return new WatchListIdRequest[size];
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
