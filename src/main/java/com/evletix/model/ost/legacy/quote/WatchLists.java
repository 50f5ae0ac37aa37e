/*
 * Holds one watch-list entry, filled by Gson from the JSON keys in the SerializedName annotations
 * and passed between Android components as a Parcelable. Equality and hashing use all four fields,
 * and a null field counts as a value of its own. writeToParcel and the Parcel constructor share
 * one field order, and CREATOR calls that constructor when the platform unmarshals an instance, so
 * the writer and the reader must always be changed together.
 */
package com.evletix.model.ost.legacy.quote;

import android.os.Parcel;
import android.os.Parcelable;

public class WatchLists implements Parcelable
{
    //region Properties
    @com.google.gson.annotations.SerializedName("containsInstrument")
    protected boolean containsInstrument;

    @com.google.gson.annotations.SerializedName("name")
    protected String name;

    /**
     * Boxed so that a value absent from the JSON can stay null; the parcel format keeps that null
     * with a presence byte.
     */
    @com.google.gson.annotations.SerializedName("watchlistId")
    protected Integer watchlistId;

    @com.google.gson.annotations.SerializedName("watchlistInstrumentItemId")
    protected Integer watchlistInstrumentItemId;
    //endregion

    //region Public Constructors
    public WatchLists()
    {
        super();
    }
    //endregion

    //region equals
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
        // Requires the exact same class rather than using instanceof, so an instance of a subclass
        // never equals a WatchLists, even when every field matches.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        WatchLists other = (WatchLists)obj;
        if (this.containsInstrument != other.containsInstrument)
        {
            return false;
        }
        // Two null names count as equal, and a null name never equals a non-null one.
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
        if (this.watchlistId == null)
        {
            if (other.watchlistId != null)
            {
                return false;
            }
        }
        else if (!this.watchlistId.equals(other.watchlistId))
        {
            return false;
        }
        if (this.watchlistInstrumentItemId == null)
        {
            if (other.watchlistInstrumentItemId != null)
            {
                return false;
            }
        }
        else if (!this.watchlistInstrumentItemId.equals(other.watchlistInstrumentItemId))
        {
            return false;
        }
        return true;
    }
    //endregion

    //region hashCode
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the constants Boolean.hashCode uses. With containsInstrument true and
        // the other three fields null, the result steps 31*1+1231=1262, then 39122, 1212782 and
        // finally 37596242.
        result = prime * result + (this.containsInstrument ? 1231 : 1237);
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.watchlistId == null) ? 0 : this.watchlistId.hashCode());
        result = prime * result + ((this.watchlistInstrumentItemId == null) ? 0 : this.watchlistInstrumentItemId.hashCode());
        return result;
    }
    //endregion

    //region toString
    @Override
    public String toString()
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("WatchLists [containsInstrument= ");
        strBuilder.append(this.containsInstrument);
        strBuilder.append(", name= ");
        strBuilder.append(this.name);
        strBuilder.append(", watchlistId= ");
        strBuilder.append(this.watchlistId);
        strBuilder.append(", watchlistInstrumentItemId= ");
        strBuilder.append(this.watchlistInstrumentItemId);
        strBuilder.append("]");
        return strBuilder.toString();
    }
    //endregion

    //region Parcelable

    @Override
    public int describeContents()
    {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The boolean goes out as a single byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (this.containsInstrument ? 1 : 0));
        dest.writeString(this.name);
        // A presence byte comes first and the int follows only when the field is set, so null and
        // 0 stay distinct: null writes only 0, while 0 writes 1 and then 0.
        if (this.watchlistId == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeInt(this.watchlistId);
        }
        if (this.watchlistInstrumentItemId == null)
        {
            dest.writeByte((byte) 0);
        }
        else 
        {
            dest.writeByte((byte) 1);
            dest.writeInt(this.watchlistInstrumentItemId);
        }
    }

    /**
     * Reads in the same order writeToParcel wrote; reading any field out of turn would shift every
     * later value.
     */
    protected WatchLists(Parcel source)
    {
        this.containsInstrument = source.readByte() != 0;
        this.name = source.readString();
        if (source.readByte() == 0)
        {
            this.watchlistId = null;
        }
        else 
        {
            this.watchlistId = source.readInt();
        }
        if (source.readByte() == 0)
        {
            this.watchlistInstrumentItemId = null;
        }
        else 
        {
            this.watchlistInstrumentItemId = source.readInt();
        }
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a parcel, and
     * newArray serves typed array reads.
     */
    public static final Creator<WatchLists> CREATOR = new Creator<WatchLists> (){
        public WatchLists createFromParcel(Parcel source)
        {
            return new WatchLists(source);
        }

        @Override
        public WatchLists[] newArray(int size)
        {
            return new WatchLists[size];
        }

    };

    //endregion
}
