/*
 * Holds five availability flags and two lists for a market and moves them between Gson JSON and
 * Android parcels. Both lists are created on demand by their getters, which the parcel writer and
 * reader both call, so parceling never meets a null list. writeToParcel and the parcel constructor
 * must keep the same field order: five flag bytes, then the string list, then the typed LinkDC
 * list. equals and hashCode take in every field.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssociatedMarkets implements android.os.Parcelable
{
    @SerializedName("hasCfd")
    protected boolean hasCfd;
    @SerializedName("hasInstalments")
    protected boolean hasInstalments;
    @SerializedName("hasOptionStrategies")
    protected boolean hasOptionStrategies;
    @SerializedName("hasSsf")
    protected boolean hasSsf;
    @SerializedName("hasWarrants")
    protected boolean hasWarrants;
    @SerializedName("intraDayVariantProducts")
    protected ArrayList<String> intraDayVariantProducts;
    /**
     * Elements are parceled with LinkDC.CREATOR, so LinkDC has to stay Parcelable for this class
     * to parcel.
     */
    @SerializedName("links")
    protected ArrayList<LinkDC> links;

    public AssociatedMarkets()
    {
    }

    /**
     * @return the intraDayVariantProducts
     */
    public ArrayList<String> getIntraDayVariantProducts()
    {
        // Lazy creation means callers can add to the returned list and the change is kept in this
        // object.
        if (this.intraDayVariantProducts == null)
            this.intraDayVariantProducts = new ArrayList<String>();

        return this.intraDayVariantProducts;
    }

    
    /**
     * @return the links
     */
    public ArrayList<LinkDC> getLinks()
    {
        if (this.links == null)
            this.links = new ArrayList<LinkDC>();

        return this.links;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AssociatedMarkets other = (AssociatedMarkets) obj;
        if (this.hasCfd != other.hasCfd)
            return false;
        if (this.hasInstalments != other.hasInstalments)
            return false;
        if (this.hasOptionStrategies != other.hasOptionStrategies)
            return false;
        if (this.hasSsf != other.hasSsf)
            return false;
        if (this.hasWarrants != other.hasWarrants)
            return false;
        // Reads the fields directly rather than through the getters, so a null list equals only
        // another null list and an empty list is not equal to null.
        if (this.intraDayVariantProducts == null)
        {
            if (other.intraDayVariantProducts != null)
                return false;
        }
        else if (!this.intraDayVariantProducts
                .equals(other.intraDayVariantProducts))
            return false;
        if (this.links == null)
        {
            if (other.links != null)
                return false;
        }
        else if (!this.links.equals(other.links))
            return false;
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each step
        // multiplies the running result by 31 before adding, so the order of fields changes the
        // hash.
        result = prime * result + (this.hasCfd ? 1231 : 1237);
        result = prime * result + (this.hasInstalments ? 1231 : 1237);
        result = prime * result + (this.hasOptionStrategies ? 1231 : 1237);
        result = prime * result + (this.hasSsf ? 1231 : 1237);
        result = prime * result + (this.hasWarrants ? 1231 : 1237);
        result =
                prime
                        * result
                        + ((this.intraDayVariantProducts == null) ? 0
                                : this.intraDayVariantProducts.hashCode());
        result =
                prime * result + ((this.links == null) ? 0 : this.links.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "AssociatedMarkets [hasCfd= " + this.hasCfd
                + ", hasInstalments= " + this.hasInstalments
                + ", hasOptionStrategies= " + this.hasOptionStrategies
                + ", hasSsf= " + this.hasSsf + ", hasWarrants= "
                + this.hasWarrants + ", intraDayVariantProducts= "
                + this.intraDayVariantProducts + ", links= " + this.links + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Each flag takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        parcel.writeByte((byte) (this.hasCfd ? 1 : 0));
        parcel.writeByte((byte) (this.hasInstalments ? 1 : 0));
        parcel.writeByte((byte) (this.hasOptionStrategies ? 1 : 0));
        parcel.writeByte((byte) (this.hasSsf ? 1 : 0));
        parcel.writeByte((byte) (this.hasWarrants ? 1 : 0));
        // The getter runs before the size is read, so the array is sized from a list that already
        // exists.
        parcel.writeStringArray(this.getIntraDayVariantProducts().toArray(new String[this.intraDayVariantProducts.size()]));
        // Written last, so the parcel constructor must read it last.
        parcel.writeTypedList(this.getLinks());
    }

    protected AssociatedMarkets(Parcel parcel)
    {
        // Reads in exactly the order writeToParcel writes; swapping any two reads would shift
        // every later field onto the wrong data.
        this.hasCfd = parcel.readByte() != 0;
        this.hasInstalments = parcel.readByte() != 0;
        this.hasOptionStrategies = parcel.readByte() != 0;
        this.hasSsf = parcel.readByte() != 0;
        this.hasWarrants = parcel.readByte() != 0;
        // readStringList appends into the list the getter creates.
        parcel.readStringList(this.getIntraDayVariantProducts());
        parcel.readTypedList(this.getLinks(),LinkDC.CREATOR);
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel, and newArray lets it
     * build typed arrays.
     */
    public static final Parcelable.Creator<AssociatedMarkets> CREATOR =
            new Parcelable.Creator<AssociatedMarkets>()
            {

                @Override
                public AssociatedMarkets createFromParcel(Parcel source)
                {
                    return new AssociatedMarkets(source);
                }

                @Override
                public AssociatedMarkets[] newArray(int size)
                {
                    return new AssociatedMarkets[size];
                }

            };
}
