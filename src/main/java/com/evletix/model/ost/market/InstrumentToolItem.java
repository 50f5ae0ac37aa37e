/*
 * Holds a tool entry with an id, a name and a URI string; Gson reads it from JSON, and it is
 * passed between Android components as a Parcelable. equals and hashCode cover all three strings,
 * with null matching only null. The parcel methods write and read them in the same order: id,
 * name, URI.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InstrumentToolItem implements Parcelable
{
    @SerializedName("toolId") protected String toolId;
    @SerializedName("toolName") protected String toolName;
    @SerializedName("toolUri") protected String toolUri;

    public InstrumentToolItem() {
        super();
    }

    /**
     * Requires the exact same class. Two items match only when each of the three strings is equal
     * or both are null.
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
        InstrumentToolItem other = (InstrumentToolItem) obj;
        if (toolId == null)
        {
            if (other.toolId != null)
            {
                return false;
            }
        }
        else if (!toolId.equals(other.toolId))
        {
            return false;
        }
        if (toolName == null)
        {
            if (other.toolName != null)
            {
                return false;
            }
        }
        else if (!toolName.equals(other.toolName))
        {
            return false;
        }
        if (toolUri == null)
        {
            if (other.toolUri != null)
            {
                return false;
            }
        }
        else if (!toolUri.equals(other.toolUri))
        {
            return false;
        }
        return true;
    }

    /**
     * A null string contributes 0, so hashing never throws on partly filled items, and equal items
     * always hash alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((toolId == null) ? 0 : toolId.hashCode());
        result = prime * result + ((toolName == null) ? 0 : toolName.hashCode());
        result = prime * result + ((toolUri == null) ? 0 : toolUri.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "InstrumentToolItem [toolId= " + toolId + ", toolName= " + toolName + ", toolUri= " + toolUri + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so no presence byte is needed. The constructor must read the three
     * values in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.toolId);
        dest.writeString(this.toolName);
        dest.writeString(this.toolUri);
    }

    /**
     * Reads id, name and URI in the order writeToParcel wrote them; any null sent arrives as null.
     */
    protected InstrumentToolItem(Parcel in) {
        this.toolId = in.readString();
        this.toolName = in.readString();
        this.toolUri = in.readString();
    }

    /**
     * Android uses this public static field to rebuild items and arrays from a Parcel.
     */
    public static final Creator<InstrumentToolItem> CREATOR = new Creator<InstrumentToolItem>() {
        @Override
        public InstrumentToolItem createFromParcel(Parcel source) {
            return new InstrumentToolItem(source);
        }

        @Override
        public InstrumentToolItem[] newArray(int size) {
            return new InstrumentToolItem[size];
        }
    };
}
