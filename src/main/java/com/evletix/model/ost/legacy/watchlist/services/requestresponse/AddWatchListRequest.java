/*
 * Holds an instrument key, a default flag and a watch-list name on top of the base request fields.
 * Each field gets a Gson JSON key and an Android Parcel encoding. writeToParcel and the protected
 * Parcel constructor handle the base part first, then these three fields in one fixed order.
 * CREATOR and getObjectCopy both build instances through that constructor. equals and hashCode
 * compare the same three fields and then defer to the base class.
 */
package com.evletix.model.ost.legacy.watchlist.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class AddWatchListRequest extends BaseRequest implements Parcelable {

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    @SerializedName("isDefault")
    protected boolean isDefault;

    @SerializedName("watchListName")
    protected String watchListName;

    /**
     * Default constructor
     */
    public AddWatchListRequest() {

    }

    @Override
    public AddWatchListRequest getObjectCopy() {

        // Copies by writing every field into a pooled Parcel and reading it back. The rewind to
        // position 0 makes the constructor read from the first written value instead of from the
        // end. The Parcel is recycled only after the copy is built.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddWatchListRequest copy = CREATOR.createFromParcel(parcel);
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
        // The classes must match exactly, so a subclass instance never equals an instance of this
        // class, even with the same field values.
        if(getClass() != obj.getClass()) {
            return false;
        }
        AddWatchListRequest other = (AddWatchListRequest) obj;
        if(instrumentKey == null) {
            if(other.instrumentKey != null) {
                return false;
            }
        }
        else if(!instrumentKey.equals(other.instrumentKey)) {
            return false;
        }
        if(isDefault != other.isDefault) {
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
        result = prime * result + (instrumentKey == null ? 0 : instrumentKey.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses. With both references null and
        // isDefault false, result goes 1, then 31, then 31*31+1237 = 2198, then 31*2198 = 68138,
        // before super.hashCode() is added.
        result = prime * result + (isDefault ? 1231 : 1237);
        result = prime * result + (watchListName == null ? 0 : watchListName.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AddWatchListRequest").append(" [");
        builder.append("instrumentKey= ").append(instrumentKey);
        builder.append(", isDefault= ").append(isDefault);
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
        dest.writeParcelable(this.instrumentKey, flags);
        // The flag is stored as a byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.watchListName);
    }

    protected AddWatchListRequest(Parcel in) {
        // Reads must mirror writeToParcel exactly: base part, then key, flag byte and name.
        // Reordering either side shifts every later read.
        super(in);
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        this.isDefault = in.readByte() != 0;
        this.watchListName = in.readString();
    }

    public static final Parcelable.Creator<AddWatchListRequest> CREATOR = new Parcelable.Creator<AddWatchListRequest>() {
        @Override
        public AddWatchListRequest createFromParcel(Parcel source) {
            return new AddWatchListRequest(source);
        }

        @Override
        public AddWatchListRequest[] newArray(int size) {
            return new AddWatchListRequest[size];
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
