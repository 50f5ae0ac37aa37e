/*
 * Holds one tax residence entry, made of a Country and a tax identification number, as a model
 * that Gson maps to JSON and that can also be passed through an Android Parcel. writeToParcel
 * writes the country and then the number. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must change together. equals and hashCode use the same
 * two fields and treat two nulls as a match.
 */
package com.evletix.model.ost.autoshareinvest.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

// CHECKSTYLE:OFF
public class TaxDetail implements Parcelable
// CHECKSTYLE:ON
{

    public TaxDetail() {}

    /**
     * The annotation fixes the JSON key, so renaming the field does not change the wire format.
     */
    @SerializedName("countryOfTaxResidence")
    protected Country countryOfTaxResidence;

    @SerializedName("taxIdentificationNumber")
    protected String taxIdentificationNumber;



    /**
     * The runtime class must match exactly, so a subclass instance never equals a TaxDetail; each
     * field matches when both sides are null or when its equals holds.
     */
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

        TaxDetail other = (TaxDetail)obj;

        if (null == countryOfTaxResidence)
        {
            if (null != other.countryOfTaxResidence)
            {
                return false;
            }
        }
        else
        {
            if (!countryOfTaxResidence.equals(other.countryOfTaxResidence))
            {
                return false;
            }
        }

        if (null == taxIdentificationNumber)
        {
            if (null != other.taxIdentificationNumber)
            {
                return false;
            }
        }
        else
        {
            if (!taxIdentificationNumber.equals(other.taxIdentificationNumber))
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

        // This folds the same fields that equals compares, counting null as 0, so equal objects
        // get equal hashes; with both fields null the result is 31*(31*1+0)+0 = 961.
        result = prime * result + ((null == countryOfTaxResidence) ? 0 : countryOfTaxResidence.hashCode());
        result = prime * result + ((null == taxIdentificationNumber) ? 0 : taxIdentificationNumber.hashCode());

        return result;
    }

    @Override
    public String toString()
    {
        return "TaxDetail [countryOfTaxResidence= " + countryOfTaxResidence + ", taxIdentificationNumber= " + taxIdentificationNumber
               + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order is the parcel layout: the Parcel constructor must read the country first and
        // the string second.
        dest.writeParcelable(countryOfTaxResidence, flags);
        dest.writeString(taxIdentificationNumber);
    }

    public static final Creator<TaxDetail> CREATOR = new Creator<TaxDetail>()
    {
        @Override
        public TaxDetail createFromParcel(Parcel source)
        {
            return new TaxDetail(source);
        }

        @Override
        public TaxDetail[] newArray(int size)
        {
            return new TaxDetail[size];
        }
    };

    protected TaxDetail(Parcel in)
    {
        // Country's own class loader is passed so the nested Parcelable class can be resolved
        // while reading.
        countryOfTaxResidence = in.readParcelable(Country.class.getClassLoader());
        taxIdentificationNumber = in.readString();
    }
}
