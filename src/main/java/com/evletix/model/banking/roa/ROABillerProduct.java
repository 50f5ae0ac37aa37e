/*
 * Holds one biller product: a decimal amount, a code and a name, mapped from JSON by Gson and
 * carried through an Android Parcel. The amount travels as its string form behind a presence byte,
 * so its exact digits and scale survive. Equality treats amounts that differ only in scale as the
 * same.
 */
package com.evletix.model.banking.roa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ROABillerProduct implements Parcelable
{
    /**
     * Kept as a BigDecimal so amounts are exact. The value may be null.
     */
    @SerializedName("amount")
    protected BigDecimal amount;
    @SerializedName("code")
    protected String code;
    @SerializedName("name")
    protected String name;

    public ROABillerProduct()
    {
        super();
    }

    protected ROABillerProduct(Parcel in)
    {
        // Byte 0 leaves amount null. Otherwise the string that follows is parsed back; for
        // example, "10.50" becomes 10.50 with scale 2.
        if (in.readByte() == 0)
        {
            amount = null;
        } else
        {
            amount = new BigDecimal(in.readString());
        }
        code = in.readString();
        name = in.readString();
    }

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
        ROABillerProduct otherParsed = (ROABillerProduct) other;
        // Amounts are compared with compareTo, so 10.5 and 10.50 count as equal here, although
        // BigDecimal.equals would treat them as different. A null amount matches only another
        // null.
        if (amount == null)
        {
            if (otherParsed.amount != null)
            {
                return false;
            }
        } else if (otherParsed.amount == null)
        {
            return false;
        } else if (amount.compareTo(otherParsed.amount) != 0)
        {
            return false;
        }
        if (code == null)
        {
            if (otherParsed.code != null)
            {
                return false;
            }
        } else if (!code.equals(otherParsed.code))
        {
            return false;
        }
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
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // equals compares amounts by value, so the hash must ignore the scale
        result = prime * result + ((amount == null) ? 0 : Double.valueOf(amount.doubleValue()).hashCode());
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "ROABillerProduct [amount= " + amount + ", code= " + code+ ", name= " + name + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Same presence-byte scheme as the constructor: byte 0 alone, or byte 1 followed by the
        // amount string.
        if (amount == null)
        {
            dest.writeByte(((byte) 0));
        } else
        {
            dest.writeByte(((byte) 1));
            // toString produces a form that new BigDecimal(String) parses back to the same value
            // and scale, which a double would not.
            dest.writeString(amount.toString());
        }
        dest.writeString(code);
        dest.writeString(name);
    }

    /**
     * Used by readTypedList for a biller's products and by readParcelable for a payment's product.
     */
    public static final Parcelable.Creator<ROABillerProduct> CREATOR = new Parcelable.Creator<ROABillerProduct>()
    {
        @Override
        public ROABillerProduct createFromParcel(Parcel source)
        {
            return new ROABillerProduct(source);
        }

        @Override
        public ROABillerProduct[] newArray(int size)
        {
            return new ROABillerProduct[size];
        }
    };
}
