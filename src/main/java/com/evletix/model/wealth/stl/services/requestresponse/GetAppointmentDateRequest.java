/*
 * Sends an estate identifier and a progress identifier as a Request that Gson maps to JSON and
 * Android can parcel. Both strings follow Request's own parcelled fields, in the order estateId,
 * then progressId. The Parcel constructor reads them back in that order, and getObjectCopy reuses
 * the same write and read to build a separate instance.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetAppointmentDateRequest extends Request implements Parcelable{
    @SerializedName("estateId")
    protected String estateId;

    @SerializedName("progressId")
    protected String progressId;

    public GetAppointmentDateRequest() {
    }

    @Override
    public GetAppointmentDateRequest getObjectCopy()
    {
        // The copy is made by writing to a pooled Parcel, rewinding to position 0 so reading
        // starts at the beginning, building through CREATOR, then recycling the Parcel.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        GetAppointmentDateRequest copy = GetAppointmentDateRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GetAppointmentDateRequest other = (GetAppointmentDateRequest) obj;
        if (estateId == null)
        {
            if (other.estateId != null)
                return false;
        }
        else if (!estateId.equals(other.estateId))
            return false;
        if (progressId == null)
        {
            if (other.progressId != null)
                return false;
        }
        else if (!progressId.equals(other.progressId))
            return false;
        // Only reached when both identifiers match, with null matching only null; Request then
        // decides.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both identifiers null the result is (31*1+0)*31+0 = 961, and Request's hash is
        // added to that.
        result = prime * result + ((estateId == null) ? 0 : estateId.hashCode());
        result = prime * result + ((progressId == null) ? 0 : progressId.hashCode());
        result += super.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "GetAppointmentDateRequest [estateId= " + estateId + ", progressId= " + progressId + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(estateId);
        dest.writeString(progressId);
    }

    protected GetAppointmentDateRequest(Parcel in) {
        // Must run before the two readString calls, since Request's data sits first in the Parcel.
        super(in);
        estateId = in.readString();
        progressId = in.readString();
    }

    public static final Parcelable.Creator<GetAppointmentDateRequest> CREATOR = new Parcelable.Creator<GetAppointmentDateRequest>() {
        @Override
        public GetAppointmentDateRequest createFromParcel(Parcel in) {
            return new GetAppointmentDateRequest(in);
        }

        @Override
        public GetAppointmentDateRequest[] newArray(int size) {
            return new GetAppointmentDateRequest[size];
        }
    };
}
