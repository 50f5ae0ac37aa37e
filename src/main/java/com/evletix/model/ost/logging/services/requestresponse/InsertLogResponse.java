/*
 * Holds the list of trace identifiers returned for a log insert and moves it between Gson JSON,
 * whose field name comes from the annotation, and Android parcels. The list is created on demand
 * by getTraceIds, and both parceling paths call that getter, so they never work on a null list.
 * equals and hashCode depend on that list alone.
 */
package com.evletix.model.ost.logging.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InsertLogResponse
        implements android.os.Parcelable
{
    @SerializedName("traceIds")
    protected ArrayList<String> traceIds;

    /**
     * Leaves traceIds null until getTraceIds is first called.
     */
    public InsertLogResponse()
    {
    }

    /**
     * @return the traceIds
     */
    public ArrayList<String> getTraceIds()
    {
        // Creating the list here means a caller can add ids to the returned list and the change
        // lands in this object.
        if (this.traceIds == null)
            this.traceIds = new ArrayList<String>();

        return this.traceIds;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InsertLogResponse other = (InsertLogResponse) obj;
        // Compares the raw field, not the getter, so a null list and an empty list make two
        // responses unequal, even though both are parceled as an empty array.
        if (this.traceIds == null)
        {
            if (other.traceIds != null)
                return false;
        }
        else if (!this.traceIds.equals(other.traceIds))
            return false;
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result =
                prime * result
                        + ((this.traceIds == null) ? 0 : this.traceIds.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "InsertLogResponse [traceIds= " + this.traceIds + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // getTraceIds is evaluated before the array size is read, so traceIds already exists when
        // size is called; the strings go out in list order.
        parcel.writeStringArray(this.getTraceIds().toArray(new String[this.traceIds.size()]));
    }

    protected InsertLogResponse(Parcel parcel)
    {
        // readStringList appends into the list it is given, so this relies on the getter having
        // created it first.
        parcel.readStringList(this.getTraceIds());
    }

    public static final Parcelable.Creator<InsertLogResponse> CREATOR =
            new Parcelable.Creator<InsertLogResponse>()
            {

                @Override
                public InsertLogResponse createFromParcel(Parcel source)
                {
                    return new InsertLogResponse(source);
                }

                @Override
                public InsertLogResponse[] newArray(int size)
                {
                    return new InsertLogResponse[size];
                }

            };
}
