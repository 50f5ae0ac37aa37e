/*
 * Request that adds one optional whiteLabelPartnerId to the fields held by BaseRequest, so it can
 * be serialized by Gson and passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must stay in step: base fields first, then a presence byte, then the int when
 * present. getObjectCopy reuses that same round trip to build a separate copy of the request.
 */
package com.evletix.model.ost.autoshareinvest.resources.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class FetchAnnouncementsRequest
    extends BaseRequest
    implements Parcelable
{

    /**
     * Nullable; null is written to a parcel as a single 0 byte with no int after it.
     */
    @SerializedName("whiteLabelPartnerId")
    protected Integer whiteLabelPartnerId;
    
    public FetchAnnouncementsRequest() {
    }

    @Override
    public FetchAnnouncementsRequest getObjectCopy() {
        // Copies by writing this object into a fresh parcel and reading it back through CREATOR.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewind to the start, otherwise createFromParcel would begin reading past the written
        // data.
        parcel.setDataPosition(0);
        FetchAnnouncementsRequest result = CREATOR.createFromParcel(parcel);
        // The copy has already been built, so the parcel can be returned to the pool before
        // returning.
        parcel.recycle();
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance never equals this one even with
        // the same id.
        if (getClass() != obj.getClass())
            return false;
        FetchAnnouncementsRequest other = (FetchAnnouncementsRequest) obj;
        if (whiteLabelPartnerId == null) {
            if (other.whiteLabelPartnerId != null)
                return false;
        } else if (!whiteLabelPartnerId.equals(other.whiteLabelPartnerId))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For example, id 5 gives 31 * 1 + 5 = 36 and null gives 31, before the base class hash is
        // added.
        result = prime * result + ((whiteLabelPartnerId == null) ? 0 : whiteLabelPartnerId.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "FetchAnnouncementsRequest [whiteLabelPartnerId= " + whiteLabelPartnerId + "]";
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so the Parcel constructor must call super(in) before
        // reading anything of its own.
        super.writeToParcel(dest, flags);
        // Presence byte: 0 means null, and 1 means an int follows; the constructor reads the same
        // pair back.
        if (whiteLabelPartnerId == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(whiteLabelPartnerId);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    protected FetchAnnouncementsRequest(Parcel in) {
        super(in);
        Integer tempWhiteLabelPartnerId;
        // Reads the presence byte written by writeToParcel, and reads the int only when that byte
        // is non-zero.
        if (in.readByte() == 0) {
            tempWhiteLabelPartnerId = null;
        } else {
            tempWhiteLabelPartnerId = in.readInt();
        }
        this.whiteLabelPartnerId = tempWhiteLabelPartnerId;
    }
    
    public static final Creator<FetchAnnouncementsRequest> CREATOR = new Creator<FetchAnnouncementsRequest>() {

        @Override
        public FetchAnnouncementsRequest createFromParcel(Parcel source) {
            return new FetchAnnouncementsRequest(source);
        }

        @Override
        public FetchAnnouncementsRequest[] newArray(int size) {
            return new FetchAnnouncementsRequest[size];
        }
    };
    
}
