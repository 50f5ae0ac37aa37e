/*
 * Pairs a name with a long value, filled from JSON and parcelled as a string followed by a long,
 * with equals and hashCode covering both fields.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InstrumentationData implements Parcelable
{

    public InstrumentationData()
    {

    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @SerializedName ( "name" )
    protected String name;
    /**
     * A primitive long, so it is 0 when not set and is compared with != in equals instead of
     * through equals.
     */
    @SerializedName ( "value" )
    protected long value;

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        InstrumentationData other = (InstrumentationData) obj;
        if (this.name == null)
        {
            if (other.name != null)
            {
                return false;
            }
        }
        else if (!this.name.equals(other.name))
        {
            return false;
        }
        // A value difference alone makes two items unequal even when their names match.
        if (this.value != other.value)
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( this.name == null ) ? 0 : this.name.hashCode() );
        // Folds the 64-bit value into 32 bits by XOR-ing its high and low halves. For example,
        // value 4294967296 (1L << 32) gives 4294967296 ^ 1 = 4294967297, which casts to int 1;
        // with a null name the result is (31 * 1 + 0) * 31 + 1 = 962.
        result = prime * result + (int) ( this.value ^ ( this.value >>> 32 ) );
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder query = new StringBuilder();

        query.append("InstrumentationData [");
        query.append("name= ").append(this.name).append(", ");
        query.append("value= ").append(this.value);
        query.append("]");

        return query.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.name);
        // Written after the name, so the Parcel constructor reads the string first and then the
        // long.
        dest.writeLong(this.value);
    }

    protected InstrumentationData(Parcel in)
    {
        this.name = in.readString();
        this.value = in.readLong();
    }

    /**
     * Android uses this CREATOR to rebuild instances when it unparcels them.
     */
    public static final Parcelable.Creator<InstrumentationData> CREATOR = new Parcelable.Creator<InstrumentationData>()
    {
        @Override
        public InstrumentationData createFromParcel(Parcel source)
        {
            return new InstrumentationData(source);
        }

        @Override
        public InstrumentationData[] newArray(int size)
        {
            return new InstrumentationData[size];
        }
    };
}
