/*
 * Holds a biller category name and numeric id, maps them from JSON through Gson, and writes them
 * to and reads them from an Android Parcel in the same order: the name, then a presence byte, then
 * the id when it is present.
 */
package com.evletix.model.banking.roa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ROABillerCategory implements Parcelable
{
    @SerializedName("category")
    protected String categoryName;
    @SerializedName("categoryId")
    protected Integer categoryId;

    public ROABillerCategory()
    {
        super();
    }

    /**
     * Reads the name, then the presence byte. A 0 leaves categoryId null, and any other value
     * reads the int that follows.
     */
    protected ROABillerCategory(Parcel in)
    {
        categoryName = in.readString();
        if (in.readByte() == 0)
        {
            categoryId = null;
        } else
        {
            categoryId = in.readInt();
        }
    }

    /**
     * Both fields are compared, with null equal only to null. The getClass check keeps subclass
     * instances unequal to this class.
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

        ROABillerCategory otherParsed = (ROABillerCategory) other;

        if (categoryName == null)
        {
            if (otherParsed.categoryName != null)
            {
                return false;
            }
        } else if (!categoryName.equals(otherParsed.categoryName))
        {
            return false;
        }
        if (categoryId == null)
        {
            if (otherParsed.categoryId != null)
            {
                return false;
            }
        } else if (!categoryId.equals(otherParsed.categoryId))
        {
            return false;
        }
        return true;
    }

    /**
     * Example: with both fields null, the result is 31 * (31 * 1 + 0) + 0 = 961. Equal categories
     * give equal results because the same fields are mixed in the same order.
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        result = 31 * result + ((categoryName == null) ? 0 : categoryName.hashCode());
        result = 31 * result + ((categoryId == null) ? 0 : categoryId.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "ROABillerCategory [category= " + categoryName + ", categoryId= "+ categoryId + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(categoryName);
        // The boxed id needs a marker: byte 0 for null, or byte 1 followed by the int. This
        // matches the Parcel constructor.
        if (categoryId == null)
        {
            dest.writeByte(((byte) 0));
        } else
        {
            dest.writeByte(((byte) 1));
            dest.writeInt(categoryId);
        }
    }

    /**
     * Used by readParcelable when a ROABiller is unmarshalled and reads its category.
     */
    public static final Parcelable.Creator<ROABillerCategory> CREATOR = new Parcelable.Creator<ROABillerCategory>()
    {
        @Override
        public ROABillerCategory createFromParcel(Parcel source)
        {
            return new ROABillerCategory(source);
        }

        @Override
        public ROABillerCategory[] newArray(int size)
        {
            return new ROABillerCategory[size];
        }
    };
}
