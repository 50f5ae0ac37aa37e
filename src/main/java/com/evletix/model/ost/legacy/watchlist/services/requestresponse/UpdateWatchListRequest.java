/*
 * Holds a list of instrument keys, a default flag, a nullable Integer watch-list id and a name on
 * top of the base request fields, each with a Gson JSON key. The list is created on first access
 * by getInstrumentKeys, which both parcel paths call, so it is never null when parcelled. After
 * the base part, the order is list, flag byte, id flag with optional int, then name. CREATOR and
 * getObjectCopy both rebuild through the constructor that reads that order, and equals and
 * hashCode cover all four fields before the base class.
 */
package com.evletix.model.ost.legacy.watchlist.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.util.ArrayList;

public class UpdateWatchListRequest extends BaseRequest implements Parcelable {

    @SerializedName("instrumentKeys")
    protected ArrayList<InstrumentKey> instrumentKeys;

    /**
     * Creates and keeps an empty list when the field is null, so the result is never null and
     * edits to it reach this request. Once called, a null field has become an empty list, and
     * equals treats an empty list and a null list as different.
     */
    public ArrayList<InstrumentKey> getInstrumentKeys() {
        if (instrumentKeys == null) {
            instrumentKeys = new ArrayList<InstrumentKey>();
        }
        return instrumentKeys;
    }

    @SerializedName("isDefault")
    protected boolean isDefault;

    @SerializedName("watchListId")
    protected Integer watchListId;

    @SerializedName("watchListName")
    protected String watchListName;

    /**
     * Default constructor
     */
    public UpdateWatchListRequest() {

    }

    @Override
    public UpdateWatchListRequest getObjectCopy() {

        // The copy is made by writing to a pooled Parcel, rewinding to position 0 and reading
        // back. Since writing calls getInstrumentKeys, a null list ends up empty in both this
        // object and the copy.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UpdateWatchListRequest copy = CREATOR.createFromParcel(parcel);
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
        UpdateWatchListRequest other = (UpdateWatchListRequest) obj;
        // Uses ArrayList.equals, which compares keys pairwise in order, so a reordered list is
        // unequal.
        if(instrumentKeys == null) {
            if(other.instrumentKeys != null) {
                return false;
            }
        }
        else if(!instrumentKeys.equals(other.instrumentKeys)) {
            return false;
        }
        if(isDefault != other.isDefault) {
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
        result = prime * result + (instrumentKeys == null ? 0 : instrumentKeys.hashCode());
        // With a null list, isDefault false, id 1 and a null name: 31, then 31*31+1237 = 2198,
        // then 2198*31+1 = 68139, then 68139*31 = 2112309, then super.hashCode() is added.
        result = prime * result + (isDefault ? 1231 : 1237);
        result = prime * result + (watchListId == null ? 0 : watchListId.hashCode());
        result = prime * result + (watchListName == null ? 0 : watchListName.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UpdateWatchListRequest").append(" [");
        builder.append("instrumentKeys= ").append(instrumentKeys);
        builder.append(", isDefault= ").append(isDefault);
        builder.append(", watchListId= ").append(watchListId);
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
        // The typed list holds only each key's fields and no class name, so reading needs
        // InstrumentKey.CREATOR. An empty list writes just a count of 0.
        dest.writeTypedList(this.getInstrumentKeys());
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        if (this.watchListId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.watchListId);
        }
        dest.writeString(this.watchListName);
    }

    protected UpdateWatchListRequest(Parcel in) {
        super(in);
        // Fills the new empty list from getInstrumentKeys with keys made by InstrumentKey.CREATOR,
        // right after the base part and before the flag byte.
        in.readTypedList(this.getInstrumentKeys(), InstrumentKey.CREATOR);
        this.isDefault = in.readByte() != 0;
        // The int is read only after a non-zero flag, mirroring the write, so a null id uses up
        // just its flag.
        this.watchListId = in.readByte() == 0 ? null : in.readInt();
        this.watchListName = in.readString();
    }

    public static final Parcelable.Creator<UpdateWatchListRequest> CREATOR = new Parcelable.Creator<UpdateWatchListRequest>() {
        @Override
        public UpdateWatchListRequest createFromParcel(Parcel source) {
            return new UpdateWatchListRequest(source);
        }

        @Override
        public UpdateWatchListRequest[] newArray(int size) {
            return new UpdateWatchListRequest[size];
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
