/*
 * Holds a nullable Integer watch-list id and a watch-list name on top of the base request fields,
 * with Gson JSON keys and an Android Parcel encoding. The id is parcelled as a presence byte plus
 * its int when set, and the name as a Parcel string. The protected Parcel constructor reads both
 * back in that order after the base part. CREATOR and getObjectCopy construct through it, and
 * equals and hashCode cover both fields before deferring to the base class.
 */
package com.evletix.model.ost.legacy.watchlist.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class RenameWatchListRequest extends BaseRequest implements Parcelable {

    @SerializedName("watchListId")
    protected Integer watchListId;

    @SerializedName("watchListName")
    protected String watchListName;

    /**
     * Default constructor
     */
    public RenameWatchListRequest() {

    }

    @Override
    public RenameWatchListRequest getObjectCopy() {

        // Copies by a write-then-read round trip through a pooled Parcel. The rewind to 0 is what
        // lets the constructor see the written data.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RenameWatchListRequest copy = CREATOR.createFromParcel(parcel);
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
        RenameWatchListRequest other = (RenameWatchListRequest) obj;
        if(watchListId == null) {
            if(other.watchListId != null) {
                return false;
            }
        }
        else if(!watchListId.equals(other.watchListId)) {
            return false;
        }
        if(watchListName == null) {
            if(other.watchListName != null) {
                return false;
            }
        }
        else if(!watchListName.equals(other.watchListName)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // An id of 2 with a null name gives 31+2 = 33, then 33*31+0 = 1023, before
        // super.hashCode() is added.
        result = prime * result + (watchListId == null ? 0 : watchListId.hashCode());
        result = prime * result + (watchListName == null ? 0 : watchListName.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RenameWatchListRequest").append(" [");
        builder.append("watchListId= ").append(watchListId);
        builder.append(", watchListName= ").append(watchListName);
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
        // Null is written as a lone 0 byte. A set id is written as 1 followed by the int, so an id
        // of 2 writes 1 and then 2.
        if (this.watchListId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.watchListId);
        }
        // Parcel.writeString accepts null and readString returns it as null, so the name needs no
        // separate presence flag, unlike the Integer id.
        dest.writeString(this.watchListName);
    }

    protected RenameWatchListRequest(Parcel in) {
        super(in);
        // Reads the flag and optional int first, then the string, matching writeToParcel. Swapping
        // the two lines would read string data as the flag.
        this.watchListId = in.readByte() == 0 ? null : in.readInt();
        this.watchListName = in.readString();
    }

    public static final Parcelable.Creator<RenameWatchListRequest> CREATOR = new Parcelable.Creator<RenameWatchListRequest>() {
        @Override
        public RenameWatchListRequest createFromParcel(Parcel source) {
            return new RenameWatchListRequest(source);
        }

        @Override
        public RenameWatchListRequest[] newArray(int size) {
            return new RenameWatchListRequest[size];
        }
    };

    /**
     * Returns the same round-trip copy typed as Request.
     */
    @Override
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }
}
