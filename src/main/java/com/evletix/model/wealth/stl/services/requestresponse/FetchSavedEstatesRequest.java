/*
 * Wraps a single reporter identifier in a Request that Gson maps to JSON under the key reporterId
 * and that Android can parcel. The parcel form is Request's fields followed by this one string.
 * The Parcel constructor reads it back in that order, and getObjectCopy reaches that constructor
 * through CREATOR to produce an independent copy.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FetchSavedEstatesRequest extends Request implements Parcelable{
    @SerializedName("reporterId")
    protected String reporterId;

    public FetchSavedEstatesRequest()
    {

    }

    @Override
    public FetchSavedEstatesRequest getObjectCopy()
    {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Without rewinding, createFromParcel would start reading past the written data. The
        // Parcel is recycled only once the copy exists.
        p.setDataPosition(0);
        FetchSavedEstatesRequest copy = FetchSavedEstatesRequest.CREATOR.createFromParcel(p);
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
        FetchSavedEstatesRequest other = (FetchSavedEstatesRequest) obj;
        if (reporterId == null)
        {
            if (other.reporterId != null)
                return false;
        }
        else if (!reporterId.equals(other.reporterId))
            return false;
        // Returns Request's verdict once reporterId matches, with null matching only null.
        return super.equals(obj);
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null reporterId gives 31*1+0 = 31, and "a" (hash 97) gives 128; Request's hash is then
        // added.
        result = prime * result + ((reporterId == null) ? 0 : reporterId.hashCode());
        result += super.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "FetchSavedEstatesRequest [reporterId= " + reporterId + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must come first because the constructor calls super(in) before
        // reading reporterId.
        super.writeToParcel(dest, flags);
        dest.writeString(reporterId);
    }

    protected FetchSavedEstatesRequest(Parcel in) {
        super(in);
        reporterId = in.readString();
    }

    public static final Parcelable.Creator<FetchSavedEstatesRequest> CREATOR = new Parcelable.Creator<FetchSavedEstatesRequest>() {
        @Override
        public FetchSavedEstatesRequest createFromParcel(Parcel in) {
            return new FetchSavedEstatesRequest(in);
        }

        @Override
        public FetchSavedEstatesRequest[] newArray(int size) {
            return new FetchSavedEstatesRequest[size];
        }
    };
}
