/*
 * Carries an estate identifier and a reporter identifier as a Request that Gson maps to JSON and
 * Android can parcel. The parcel form is Request's fields followed by estateId, then reporterId,
 * and getObjectCopy, the Parcel constructor and CREATOR all depend on that order. equals and
 * hashCode combine both strings with Request's results.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteEstateRequest extends Request implements Parcelable{
    @SerializedName("estateId")
    protected String estateId;

    @SerializedName("reporterId")
    protected String reporterId;

    public DeleteEstateRequest()
    {

    }

    /**
     * Makes a separate instance by writing to a pooled Parcel, rewinding it to position 0 and
     * reading it back through CREATOR, then recycling the Parcel.
     */
    @Override
    public DeleteEstateRequest getObjectCopy()
    {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        DeleteEstateRequest copy = DeleteEstateRequest.CREATOR.createFromParcel(p);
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
        DeleteEstateRequest other = (DeleteEstateRequest) obj;
        if (estateId == null)
        {
            if (other.estateId != null)
                return false;
        }
        else if (!estateId.equals(other.estateId))
            return false;
        if (reporterId == null)
        {
            if (other.reporterId != null)
                return false;
        }
        else if (!reporterId.equals(other.reporterId))
            return false;
        // Reached only when both identifiers match, with null matching only null.
        return super.equals(obj);
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With estateId "a" (hash 97) and reporterId null, the result is 31*1+97 = 128, then
        // 128*31+0 = 3968, before Request's hash is added.
        result = prime * result + ((estateId == null) ? 0 : estateId.hashCode());
        result = prime * result + ((reporterId == null) ? 0 : reporterId.hashCode());
        result += super.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "DeleteEstateRequest [estateId= " + estateId + ", reporterId= " + reporterId + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Request's data precedes this class's two strings, matching super(in) followed by the two
        // readString calls in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(estateId);
        dest.writeString(reporterId);
    }

    protected DeleteEstateRequest(Parcel in) {
        super(in);
        estateId = in.readString();
        reporterId = in.readString();
    }

    public static final Parcelable.Creator<DeleteEstateRequest> CREATOR = new Parcelable.Creator<DeleteEstateRequest>() {
        @Override
        public DeleteEstateRequest createFromParcel(Parcel in) {
            return new DeleteEstateRequest(in);
        }

        @Override
        public DeleteEstateRequest[] newArray(int size) {
            return new DeleteEstateRequest[size];
        }
    };
}
