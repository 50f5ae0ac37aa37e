/*
 * Request carrying an optional contextId in addition to the fields of BaseRequest, serialized by
 * Gson under "contextId" and parcelable on Android. Parcel data is ordered as the base fields,
 * then a presence byte, then the int if present, and the constructor must read it back in that
 * same order. getObjectCopy builds an independent copy by writing to a parcel and reading it back.
 */
package com.evletix.model.ost.autoshareinvest.resources.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class FetchFootNotesRequest
    extends BaseRequest
    implements Parcelable
{

    /**
     * Nullable; null becomes a lone 0 byte in the parcel, and a value becomes byte 1 plus the int.
     */
    @SerializedName("contextId")
    protected Integer contextId;
    
    public FetchFootNotesRequest() {
    }

    @Override
    public FetchFootNotesRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinding is needed because the write left the position at the end of the data.
        parcel.setDataPosition(0);
        FetchFootNotesRequest result = CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has finished reading from it.
        parcel.recycle();
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class check, so instances of subclasses never compare equal to this class.
        if (getClass() != obj.getClass())
            return false;
        FetchFootNotesRequest other = (FetchFootNotesRequest) obj;
        if (contextId == null) {
            if (other.contextId != null)
                return false;
        } else if (!contextId.equals(other.contextId))
            return false;
        // Equality also depends on the base class fields.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For example, contextId 7 gives 31 + 7 = 38, and null gives 31; the base class hash is
        // then added.
        result = prime * result + ((contextId == null) ? 0 : contextId.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "FetchFootNotesRequest [contextId= " + contextId + "]";
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The base class data comes first, and super(in) in the constructor consumes it in the
        // same position.
        super.writeToParcel(dest, flags);
        if (contextId == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(contextId);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    protected FetchFootNotesRequest(Parcel in) {
        super(in);
        Integer tempContextId;
        // A 0 byte restores null; any other value means an int follows.
        if (in.readByte() == 0) {
            tempContextId = null;
        } else {
            tempContextId = in.readInt();
        }
        this.contextId = tempContextId;
    }
    
    public static final Creator<FetchFootNotesRequest> CREATOR = new Creator<FetchFootNotesRequest>() {

        @Override
        public FetchFootNotesRequest createFromParcel(Parcel source) {
            return new FetchFootNotesRequest(source);
        }

        @Override
        public FetchFootNotesRequest[] newArray(int size) {
            return new FetchFootNotesRequest[size];
        }
    };
    
}
