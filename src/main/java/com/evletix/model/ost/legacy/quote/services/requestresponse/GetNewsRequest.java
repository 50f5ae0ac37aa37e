/*
 * Builds a news request that holds a start time, an instrument key and a news source id on top of
 * BaseRequest state. Gson maps the fields to JSON, and the Parcelable code writes the base state
 * first and then the three fields in declaration order, while the Parcel constructor reads them
 * back in that same order after super(source). getObjectCopy reuses this round trip to produce a
 * copy, so any field added to the class must go into both writeToParcel and the constructor, or
 * the copy will lose it.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.util.Date;

public class GetNewsRequest extends BaseRequest implements Parcelable
{
    //region Properties
    @com.google.gson.annotations.SerializedName("fromDateTime")
    protected Date fromDateTime;

    /**
     * Sent through the parcel as a nested Parcelable, so it needs its own CREATOR to be rebuilt.
     */
    @com.google.gson.annotations.SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    @com.google.gson.annotations.SerializedName("newsSourceId")
    protected Integer newsSourceId;
    //endregion

    //region Public Constructors
    public GetNewsRequest()
    {
        super();
    }
    //endregion

    //region getObjectCopy
    @Override
    public GetNewsRequest getObjectCopy()
    {
        // Copies by writing into a pooled parcel, rewinding to position 0 and reading back through
        // CREATOR; the copy holds its own Date and InstrumentKey objects.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GetNewsRequest result =
            GetNewsRequest.CREATOR.createFromParcel(parcel);
        // Recycling returns the parcel to the pool, and the parcel must not be used after this.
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
        // Requires the exact same class, so a subclass never equals a GetNewsRequest.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        GetNewsRequest other = (GetNewsRequest)obj;
        // The Date comparison works on milliseconds, so two separate Date objects for the same
        // instant count as equal.
        if (this.fromDateTime == null)
        {
            if (other.fromDateTime != null)
            {
                return false;
            }
        }
        else if (!this.fromDateTime.equals(other.fromDateTime))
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
        if (this.newsSourceId == null)
        {
            if (other.newsSourceId != null)
            {
                return false;
            }
        }
        else if (!this.newsSourceId.equals(other.newsSourceId))
        {
            return false;
        }
        // With the three fields matching, the base class decides the outcome from the inherited
        // state.
        return super.equals(obj);
    }
    //endregion

    //region hashCode
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.fromDateTime == null) ? 0 : this.fromDateTime.hashCode());
        result = prime * result + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
        result = prime * result + ((this.newsSourceId == null) ? 0 : this.newsSourceId.hashCode());
        // With all three fields null, this returns 29791 (31 cubed) plus super.hashCode(); the
        // base hash is added, not multiplied into the chain.
        return result + super.hashCode();
    }
    //endregion

    //region toString
    public String toString()
    {
        // Shows only the fields declared here; BaseRequest state is not printed.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("GetNewsRequest [fromDateTime= ");
        strBuilder.append(this.fromDateTime);
        strBuilder.append(", instrumentKey= ");
        strBuilder.append(this.instrumentKey);
        strBuilder.append(", newsSourceId= ");
        strBuilder.append(this.newsSourceId);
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
        if (this.fromDateTime == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            // The Date travels as epoch milliseconds from getTime, so the instant survives exactly
            // and no time zone enters the format.
            dest.writeLong(this.fromDateTime.getTime());
        }
        // A null key becomes a null marker in the parcel and is read back as null.
        dest.writeParcelable(this.instrumentKey, flags);
        // The presence byte keeps null apart from any int, including 0: null writes only 0, while
        // a source id of 0 writes 1 and then 0.
        if (this.newsSourceId == null)
        {
            dest.writeByte((byte) 0);
        }
        else 
        {
            dest.writeByte((byte) 1);
            dest.writeInt(this.newsSourceId);
        }
    }

    protected GetNewsRequest(Parcel source)
    {
        super(source);
        if (source.readByte() == 0)
        {
            this.fromDateTime = null;
        }
        else 
        {
            // Rebuilds the Date from the same millisecond value, so the copy equals the original
            // under Date.equals.
            this.fromDateTime = new Date(source.readLong());
        }
        // InstrumentKey's class loader lets readParcelable resolve the class name written
        // alongside the key.
        this.instrumentKey = source.readParcelable(InstrumentKey.class.getClassLoader());
        if (source.readByte() == 0)
        {
            this.newsSourceId = null;
        }
        else 
        {
            this.newsSourceId = source.readInt();
        }
    }

    /**
     * Android resolves this field by the name CREATOR during unmarshalling, and getObjectCopy
     * calls it directly.
     */
    public static final Creator<GetNewsRequest> CREATOR = new Creator<GetNewsRequest> ()
    {
        public GetNewsRequest createFromParcel(Parcel source)
        {
            return new GetNewsRequest(source);
        }

        public GetNewsRequest[] newArray(int size)
        {
            return new GetNewsRequest[size];
        }

    };

    //endregion
}
