/*
 * Models a named trading account with its list of enabled Product entries, mapped to JSON through
 * Gson and passed between Android components as a Parcelable. getEnabledProducts creates the list
 * on first use. Both writeToParcel and the Parcel constructor go through that getter, so
 * parcelling never meets a null list. The name is written first and the typed list second, and
 * both are read back in that order.
 */
package com.evletix.model.ost.autoshareinvest.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// CHECKSTYLE:OFF
public class TradingAccount implements Parcelable
// CHECKSTYLE:ON
{

    public TradingAccount() {}

    @SerializedName("accountName")
    protected String accountName;

    @SerializedName("enabledProducts")
    protected ArrayList<Product> enabledProducts;


    /**
     * @return enabledProducts
     */
    public ArrayList<Product> getEnabledProducts()
    {
        // Lazy creation lets callers add to the returned list directly; the list is kept in the
        // field, so changes made through it are seen by equals, hashCode and writeToParcel.
        if (null == enabledProducts)
        {
            enabledProducts = new ArrayList<>();
        }

        return enabledProducts;
    }



    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }

        if (this == obj)
        {
            return true;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        TradingAccount other = (TradingAccount)obj;

        if (null == accountName)
        {
            if (null != other.accountName)
            {
                return false;
            }
        }
        else
        {
            if (!accountName.equals(other.accountName))
            {
                return false;
            }
        }

        if (null == enabledProducts)
        {
            if (null != other.enabledProducts)
            {
                return false;
            }
        }
        else
        {
            // ArrayList.equals compares element by element in order, so the same products in a
            // different order do not match.
            if (!enabledProducts.equals(other.enabledProducts))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((null == accountName) ? 0 : accountName.hashCode());
        result = prime * result + ((null == enabledProducts) ? 0 : enabledProducts.hashCode());

        return result;
    }

    @Override
    public String toString()
    {
        return "TradingAccount [accountName= " + accountName + ", enabledProducts= " + enabledProducts + "]";
    }



    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(accountName);
        // Going through the getter writes a null list as an empty one, so a copy read back holds
        // an empty list instead of null.
        dest.writeTypedList(getEnabledProducts());
    }



    public static final Creator<TradingAccount> CREATOR = new Creator<TradingAccount>()
    {
        @Override
        public TradingAccount createFromParcel(Parcel source)
        {
            return new TradingAccount(source);
        }

        @Override
        public TradingAccount[] newArray(int size)
        {
            return new TradingAccount[size];
        }
    };

    protected TradingAccount(Parcel in)
    {
        accountName = in.readString();
        // readTypedList fills the list the getter has just created, building each element with
        // Product.CREATOR.
        in.readTypedList(getEnabledProducts(), Product.CREATOR);
    }

}
