/*
 * Builds a request for the bids and offers on one instrument by adding an instrument key and limit
 * and sort strings to the state kept by BaseRequest. Gson maps the fields to JSON, and the
 * Parcelable methods carry the request between components. Base state always comes first:
 * writeToParcel calls super before writing its own fields, and the Parcel constructor calls
 * super(source) before reading them. getObjectCopy reuses the same format to make an independent
 * copy.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class BidsAndOffersRequest extends BaseRequest implements Parcelable
{
    //region Properties
    @com.google.gson.annotations.SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    /**
     * Held as a string and compared with String.equals, so "10" and "010" count as different
     * limits.
     */
    @com.google.gson.annotations.SerializedName("limit")
    protected String limit;

    @com.google.gson.annotations.SerializedName("sort")
    protected String sort;
    //endregion

    //region Public Constructors
    public BidsAndOffersRequest()
    {
        super();
    }
    //endregion

    //region getObjectCopy
    @Override
    public BidsAndOffersRequest getObjectCopy()
    {
        // Makes the copy by writing this request into a pooled parcel and reading it back, so the
        // copy gets its own InstrumentKey rebuilt from the parcel instead of sharing the
        // original's reference.
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Rewinds to the start; without this the read would begin after the written data.
        parcel.setDataPosition(0);
        BidsAndOffersRequest result =
            BidsAndOffersRequest.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool, and nothing may touch it after this call.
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
        BidsAndOffersRequest other = (BidsAndOffersRequest)obj;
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
        if (this.limit == null)
        {
            if (other.limit != null)
            {
                return false;
            }
        }
        else if (!this.limit.equals(other.limit))
        {
            return false;
        }
        if (this.sort == null)
        {
            if (other.sort != null)
            {
                return false;
            }
        }
        else if (!this.sort.equals(other.sort))
        {
            return false;
        }
        // All three own fields match, so the result now depends on BaseRequest's comparison of the
        // inherited state.
        return super.equals(obj);
    }
    //endregion

    //region hashCode
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
        result = prime * result + ((this.limit == null) ? 0 : this.limit.hashCode());
        result = prime * result + ((this.sort == null) ? 0 : this.sort.hashCode());
        // The base hash is added at the end instead of being folded into the prime chain. With all
        // three fields null this sum is 31*31*31 = 29791 plus super.hashCode().
        return result + super.hashCode();
    }
    //endregion

    //region toString
    public String toString()
    {
        // Lists only the three fields declared here; inherited state does not appear.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("BidsAndOffersRequest [instrumentKey= ");
        strBuilder.append(this.instrumentKey);
        strBuilder.append(", limit= ");
        strBuilder.append(this.limit);
        strBuilder.append(", sort= ");
        strBuilder.append(this.sort);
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
        // Writes the class name and the contents of the key, or a null marker when there is no
        // key, which readParcelable turns back into null.
        dest.writeParcelable(this.instrumentKey, flags);
        dest.writeString(this.limit);
        dest.writeString(this.sort);
    }

    protected BidsAndOffersRequest(Parcel source)
    {
        super(source);
        // Passes InstrumentKey's class loader so that the stored class name can be resolved when
        // the key is rebuilt.
        this.instrumentKey = source.readParcelable(InstrumentKey.class.getClassLoader());
        this.limit = source.readString();
        this.sort = source.readString();
    }

    public static final Creator<BidsAndOffersRequest> CREATOR = new Creator<BidsAndOffersRequest> ()
    {
        public BidsAndOffersRequest createFromParcel(Parcel source)
        {
            return new BidsAndOffersRequest(source);
        }

        public BidsAndOffersRequest[] newArray(int size)
        {
            return new BidsAndOffersRequest[size];
        }

    };

    //endregion
}
