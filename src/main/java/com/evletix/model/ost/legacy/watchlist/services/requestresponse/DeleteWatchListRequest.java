/*
 * Holds one nullable watch-list id on top of the base request fields, with a Gson JSON key and an
 * Android Parcel encoding that keeps null apart from every number. The id is parcelled as a
 * presence byte, followed by the int only when it is set. The protected Parcel constructor reads
 * it back in that order after the base part, and both CREATOR and getObjectCopy construct through
 * it.
 */
package com.evletix.model.ost.legacy.watchlist.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class DeleteWatchListRequest extends BaseRequest implements Parcelable {

    @SerializedName("watchListId")
    protected Integer watchListId;

    /**
     * Default constructor
     */
    public DeleteWatchListRequest() {

    }

    @Override
    public DeleteWatchListRequest getObjectCopy() {

        // Writes, rewinds to 0, reads back through CREATOR, then recycles. Without the rewind the
        // constructor would start reading past the written data.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DeleteWatchListRequest copy = CREATOR.createFromParcel(parcel);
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
        DeleteWatchListRequest other = (DeleteWatchListRequest) obj;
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
        // Integer.hashCode is the int itself, so an id of 7 gives 31*1+7 = 38 before
        // super.hashCode() is added. A null id and an id of 0 both give 31.
        result = prime * result + (watchListId == null ? 0 : watchListId.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeleteWatchListRequest").append(" [");
        builder.append("watchListId= ").append(watchListId);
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
        // A lone 0 byte marks null. Otherwise a 1 byte comes before the int, so an id of 42 writes
        // 1 and then 42.
        if (this.watchListId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.watchListId);
        }
    }

    protected DeleteWatchListRequest(Parcel in) {
        super(in);
        // The ternary reads the int only when the flag byte is non-zero, so a null id uses up just
        // its flag and leaves later data aligned.
        this.watchListId = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Parcelable.Creator<DeleteWatchListRequest> CREATOR = new Parcelable.Creator<DeleteWatchListRequest>() {
        @Override
        public DeleteWatchListRequest createFromParcel(Parcel source) {
            return new DeleteWatchListRequest(source);
        }

        @Override
        public DeleteWatchListRequest[] newArray(int size) {
            return new DeleteWatchListRequest[size];
        }
    };

    /**
     * Returns the same round-trip copy typed as Request; the object is always a
     * DeleteWatchListRequest.
     */
    @Override
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }
}
