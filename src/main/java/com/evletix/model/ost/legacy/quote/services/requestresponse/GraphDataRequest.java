/*
 * Builds a chart-data request that holds a start date, an instrument key and a point count in
 * addition to BaseRequest state. Gson maps the fields to JSON keys, and Parcelable support sends
 * the base state first and then these fields, each nullable one behind a presence byte. The Parcel
 * constructor has to consume exactly what writeToParcel produced, in the same order, because
 * getObjectCopy and CREATOR both depend on that match.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.util.Date;

public class GraphDataRequest extends BaseRequest implements Parcelable
{
    //region Properties
    @com.google.gson.annotations.SerializedName("fromDate")
    protected Date fromDate;

    @com.google.gson.annotations.SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    /**
     * Boxed so that a point count never set stays null instead of turning into 0, both in the JSON
     * and across the parcel.
     */
    @com.google.gson.annotations.SerializedName("pointCount")
    protected Integer pointCount;
    //endregion

    //region Public Constructors
    public GraphDataRequest()
    {
        super();
    }
    //endregion

    //region getObjectCopy
    @Override
    public GraphDataRequest getObjectCopy()
    {
        // The copy is a full round trip through a pooled parcel, so nested objects such as the key
        // and the date are rebuilt rather than shared.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Moves the read position back to the start; otherwise CREATOR would read from the end of
        // the written data.
        parcel.setDataPosition(0);
        GraphDataRequest result =
            GraphDataRequest.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool here and must not be read again.
        parcel.recycle();
        return result;
    }
    //endregion

    //region equals
    public boolean equals(java.lang.Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        GraphDataRequest other = (GraphDataRequest)obj;
        // Null-safe for each field: both null counts as a match, and one null against one set
        // value is a mismatch.
        if (this.fromDate == null)
        {
            if (other.fromDate != null)
            {
                return false;
            }
        }
        else if (!this.fromDate.equals(other.fromDate))
        {
            return false;
        }
        if (this.instrumentKey == null)
        {
            if (other.instrumentKey != null)
            {
                return false;
            }
        }
        else if (!this.instrumentKey.equals(other.instrumentKey))
        {
            return false;
        }
        if (this.pointCount == null)
        {
            if (other.pointCount != null)
            {
                return false;
            }
        }
        else if (!this.pointCount.equals(other.pointCount))
        {
            return false;
        }
        // Returns the base class's verdict only after every field declared here has matched.
        return super.equals(obj);
    }
    //endregion

    //region hashCode
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.fromDate == null) ? 0 : this.fromDate.hashCode());
        result = prime * result + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
        result = prime * result + ((this.pointCount == null) ? 0 : this.pointCount.hashCode());
        // Adds the base hash at the end. With all fields null, the local part is ((31*1)*31)*31 =
        // 29791, and super.hashCode() is added to that.
        return result + super.hashCode();
    }
    //endregion

    //region toString
    public String toString()
    {
        // Only this class's fields appear in the text; inherited request state is not included.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("GraphDataRequest [fromDate= ");
        strBuilder.append(this.fromDate);
        strBuilder.append(", instrumentKey= ");
        strBuilder.append(this.instrumentKey);
        strBuilder.append(", pointCount= ");
        strBuilder.append(this.pointCount);
        strBuilder.append("]");
        return strBuilder.toString();
    }
    //endregion

    //region Parcelable

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        if (this.fromDate == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            // Written as a long of epoch milliseconds, which new Date(long) restores to the same
            // instant.
            dest.writeLong(this.fromDate.getTime());
        }
        // Written between the date and the count; the reader must take it in the same position.
        dest.writeParcelable(this.instrumentKey, flags);
        // The flag keeps null and 0 distinct: a null count writes just 0, while a count of 0
        // writes 1 and then the int 0.
        if (this.pointCount == null)
        {
            dest.writeByte((byte) 0);
        }
        else 
        {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pointCount);
        }
    }

    protected GraphDataRequest(Parcel source)
    {
        // The base class reads its own part first, and only then can this class's fields be read.
        super(source);
        if (source.readByte() == 0)
        {
            this.fromDate = null;
        }
        else 
        {
            this.fromDate = new Date(source.readLong());
        }
        // Passes the key's class loader so the class name recorded by writeParcelable can be
        // loaded.
        this.instrumentKey = source.readParcelable(InstrumentKey.class.getClassLoader());
        if (source.readByte() == 0)
        {
            this.pointCount = null;
        }
        else 
        {
            this.pointCount = source.readInt();
        }
    }

    /**
     * The platform looks up this field by its exact name CREATOR, so it must stay public, static
     * and named as is.
     */
    public static final Creator<GraphDataRequest> CREATOR = new Creator<GraphDataRequest> ()
    {
        public GraphDataRequest createFromParcel(Parcel source)
        {
            return new GraphDataRequest(source);
        }

        public GraphDataRequest[] newArray(int size)
        {
            return new GraphDataRequest[size];
        }

    };

    //endregion
}
