/*
 * Holds a list of instrument keys, a default flag, a nullable Integer watch-list id and a name on
 * top of the base request fields, each with a Gson JSON key. getInstrumentKeys creates the list on
 * first use, and both writeToParcel and the Parcel constructor go through it, so the list is never
 * null when parcelled. Fields are parcelled after the base part in the order list, flag byte, id
 * flag with optional int, then name. CREATOR and getObjectCopy build through the constructor that
 * reads that order.
 */
package com.evletix.model.ost.legacy.watchlist.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.util.ArrayList;

public class ReplaceWatchListRequest extends BaseRequest implements Parcelable {

    @SerializedName("instrumentKeys")
    protected ArrayList<InstrumentKey> instrumentKeys;

    /**
     * Stores and returns a new empty list the first time it finds the field null, so it never
     * returns null. Callers get the live list, and changes to it change the request. Calling it
     * turns a null field into an empty list, which equals treats as different from a null list.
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
    public ReplaceWatchListRequest() {

    }

    @Override
    public ReplaceWatchListRequest getObjectCopy() {

        // The round trip goes through getInstrumentKeys, so a null list becomes an empty list both
        // here and in the copy. Rewinding to 0 before reading, and recycling only after, are both
        // needed.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ReplaceWatchListRequest copy = CREATOR.createFromParcel(parcel);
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
        ReplaceWatchListRequest other = (ReplaceWatchListRequest) obj;
        // The lists are compared element by element in order, so the same keys in a different
        // order are unequal.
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
        // With an empty list (hash 1), isDefault true and the other two fields null: 31+1 = 32,
        // 32*31+1231 = 2223, 2223*31 = 68913, 68913*31 = 2136303, then super.hashCode() is added.
        result = prime * result + (isDefault ? 1231 : 1237);
        result = prime * result + (watchListId == null ? 0 : watchListId.hashCode());
        result = prime * result + (watchListName == null ? 0 : watchListName.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ReplaceWatchListRequest").append(" [");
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
        // writeTypedList writes the count and then each key's own fields without a class name,
        // which is why the reader must supply InstrumentKey.CREATOR. An empty list writes only a
        // count of 0.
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

    protected ReplaceWatchListRequest(Parcel in) {
        super(in);
        // getInstrumentKeys hands readTypedList a new empty list to fill with keys built by
        // InstrumentKey.CREATOR, so a parcelled instance always ends with a non-null list.
        in.readTypedList(this.getInstrumentKeys(), InstrumentKey.CREATOR);
        this.isDefault = in.readByte() != 0;
        // The id is read as a flag first, with the int read only when the flag is non-zero,
        // matching the conditional write above.
        this.watchListId = in.readByte() == 0 ? null : in.readInt();
        this.watchListName = in.readString();
    }

    public static final Parcelable.Creator<ReplaceWatchListRequest> CREATOR = new Parcelable.Creator<ReplaceWatchListRequest>() {
        @Override
        public ReplaceWatchListRequest createFromParcel(Parcel source) {
            return new ReplaceWatchListRequest(source);
        }

        @Override
        public ReplaceWatchListRequest[] newArray(int size) {
            return new ReplaceWatchListRequest[size];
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
