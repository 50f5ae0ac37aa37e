/*
 * Holds a biller group with its current name, an old name and a boxed order index, mapped from
 * JSON by Gson and passed through an Android Parcel. The Parcel constructor reads back exactly
 * what writeToParcel writes: two strings, then a presence byte, then the index when that byte is
 * 1.
 */
package com.evletix.model.banking.roa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ROABillerGroup implements Parcelable
{
    @SerializedName("name")
    protected String name;
    @SerializedName("oldName")
    protected String oldName;
    /**
     * Boxed so that an absent index stays null rather than becoming 0.
     */
    @SerializedName("orderIndex")
    protected Integer orderIndex;

    public ROABillerGroup()
    {
        super();
    }

    /**
     * The two strings come first and in the written order, so swapping them here would silently
     * exchange name and oldName.
     */
    protected ROABillerGroup(Parcel in)
    {
        name = in.readString();
        oldName = in.readString();
        // Byte 0 means the index was null. Otherwise the next int is the index; for example, index
        // 3 travels as byte 1 then int 3.
        if (in.readByte() == 0)
        {
            orderIndex = null;
        } else
        {
            orderIndex = in.readInt();
        }
    }

    /**
     * All three fields take part. Two groups with the same name but different old names or order
     * indexes are unequal.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        if (this.getClass() != other.getClass())
        {
            return false;
        }
        ROABillerGroup otherParsed = (ROABillerGroup) other;
        if (name == null)
        {
            if (otherParsed.name != null)
            {
                return false;
            }
        } else if (!name.equals(otherParsed.name))
        {
            return false;
        }
        if (oldName == null)
        {
            if (otherParsed.oldName != null)
            {
                return false;
            }
        } else if (!oldName.equals(otherParsed.oldName))
        {
            return false;
        }
        if (orderIndex == null)
        {
            if (otherParsed.orderIndex != null)
            {
                return false;
            }
        } else if (!orderIndex.equals(otherParsed.orderIndex))
        {
            return false;
        }
        return true;
    }

    /**
     * Example: with all fields null, the result is 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791.
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        result = 31 * result + ((name == null) ? 0 : name.hashCode());
        result = 31 * result + ((oldName == null) ? 0 : oldName.hashCode());
        result = 31 * result + ((orderIndex == null) ? 0 : orderIndex.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "ROABillerGroup [name= " + name + ", oldName= " + oldName + ", orderIndex= " + orderIndex + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeString(oldName);
        // Matches the presence byte that the constructor checks before reading the index.
        if (orderIndex == null)
        {
            dest.writeByte(((byte) 0));
        } else
        {
            dest.writeByte(((byte) 1));
            dest.writeInt(orderIndex);
        }
    }

    /**
     * Used by readParcelable when a ROABiller reads its group.
     */
    public static final Parcelable.Creator<ROABillerGroup> CREATOR = new Parcelable.Creator<ROABillerGroup>()
    {
        @Override
        public ROABillerGroup createFromParcel(Parcel source)
        {
            return new ROABillerGroup(source);
        }

        @Override
        public ROABillerGroup[] newArray(int size)
        {
            return new ROABillerGroup[size];
        }
    };
}
