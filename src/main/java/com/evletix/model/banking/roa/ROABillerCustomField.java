/*
 * Describes one custom input field of a biller: its name, its type, a list of option strings and
 * the entered value. The data is mapped from JSON by Gson and carried through an Android Parcel.
 * The options list is created empty on first access by getOptions, and both parcel methods call
 * it, so after a parcel round trip the list is never null.
 */
package com.evletix.model.banking.roa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ROABillerCustomField implements Parcelable
{
    @SerializedName("fieldName")
    protected String fieldName;
    @SerializedName("fieldType")
    protected String fieldType;
    @SerializedName("options")
    protected ArrayList<String> options;
    @SerializedName("value")
    protected String value;

    public ROABillerCustomField()
    {
        super();
    }

    /**
     * The read order must match writeToParcel: name, type, options, then value.
     */
    protected ROABillerCustomField(Parcel in)
    {
        fieldName = in.readString();
        fieldType = in.readString();
        // writeStringArray and readStringList use the same layout, a count followed by each
        // string, so the array written there can be read back here as a list.
        in.readStringList(getOptions());
        value = in.readString();
    }

    /**
     * Returns the live list, creating an empty one if none exists yet. After this call the object
     * no longer equals one whose options are still null.
     */
    public ArrayList<String> getOptions()
    {
        if (options == null)
        {
            options = new ArrayList<String>();
        }
        return options;
    }

    /**
     * Options are compared as lists. The same strings in a different order make two fields
     * unequal, and null options differ from empty ones.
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
        ROABillerCustomField otherParsed = (ROABillerCustomField) other;
        if (fieldName == null)
        {
            if (otherParsed.fieldName != null)
            {
                return false;
            }
        } else if (!fieldName.equals(otherParsed.fieldName))
        {
            return false;
        }
        if (fieldType == null)
        {
            if (otherParsed.fieldType != null)
            {
                return false;
            }
        } else if (!fieldType.equals(otherParsed.fieldType))
        {
            return false;
        }
        if (options == null)
        {
            if (otherParsed.options != null)
            {
                return false;
            }
        } else if (!options.equals(otherParsed.options))
        {
            return false;
        }
        if (value == null)
        {
            if (otherParsed.value != null)
            {
                return false;
            }
        } else if (!value.equals(otherParsed.value))
        {
            return false;
        }
        return true;
    }

    /**
     * Example: with every field null, the result is 31^4 = 923521. Equal fields hash alike because
     * equals checks the same four fields.
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        result = 31 * result + ((fieldName == null) ? 0 : fieldName.hashCode());
        result = 31 * result + ((fieldType == null) ? 0 : fieldType.hashCode());
        result = 31 * result + ((options == null) ? 0 : options.hashCode());
        result = 31 * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "ROABillerCustomField [fieldName= " + fieldName+ ", fieldType= " + fieldType + ", options= " + options + ", value= "+ value + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(fieldName);
        dest.writeString(fieldType);
        // getOptions() is evaluated before the array argument, so options is non-null by the time
        // its size is read. With no options, an empty array is written.
        dest.writeStringArray(getOptions().toArray(new String[options.size()]));
        dest.writeString(value);
    }

    /**
     * Passed to readTypedList when a ROABiller rebuilds its list of custom fields.
     */
    public static final Parcelable.Creator<ROABillerCustomField> CREATOR = new Parcelable.Creator<ROABillerCustomField>()
    {
        @Override
        public ROABillerCustomField createFromParcel(Parcel source)
        {
            return new ROABillerCustomField(source);
        }

        @Override
        public ROABillerCustomField[] newArray(int size)
        {
            return new ROABillerCustomField[size];
        }
    };
}
