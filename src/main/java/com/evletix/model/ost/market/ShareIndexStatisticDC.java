/*
 * Carries three decimal ratios, an instrument key and a list of links, filled from JSON by Gson
 * through the SerializedName keys and passed between Android components as a Parcelable. Equality
 * and hashing compare decimals by numeric value rather than by scale, so 1.5 and 1.50 match.
 * writeToParcel and the Parcel constructor share one fixed field order: a presence byte and string
 * for each of the first two decimals, then the key, then the typed list, then the last decimal.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShareIndexStatisticDC implements Parcelable
{
	@SerializedName("dividendYield")
	protected BigDecimal     dividendYield;
	
	@SerializedName("earningsYield")
	protected BigDecimal     earningsYield;
	
	@SerializedName("instrumentKey")
	protected InstrumentKey  instrumentKey;
	
	/**
	 * Can be null after Gson or the no-arg constructor; getLinks replaces null with an empty list,
	 * and that changes equals, since a null list and an empty one are unequal.
	 */
	@SerializedName("links")
	protected ArrayList<LinkDC> links;
	
	@SerializedName("priceEarnings")
	protected BigDecimal     priceEarnings;
	
	public ShareIndexStatisticDC()
	{
	}
	
	/**
	 * Creates the list on first use and keeps it, so callers may add to the returned list
	 * directly.
	 */
	public ArrayList<LinkDC> getLinks()
	{
		if ( links == null ) links = new ArrayList<LinkDC>();
		
		return links;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if ( this == obj )
			return true;
		if ( obj == null )
			return false;
		if ( getClass() != obj.getClass() )
			return false;
		ShareIndexStatisticDC other = (ShareIndexStatisticDC) obj;
		// Decimals compare with compareTo, so 2.0 and 2.00 are equal even though BigDecimal.equals
		// would reject them for differing scale.
		if ( dividendYield == null )
		{
			if ( other.dividendYield != null )
				return false;
		} 
		else 
		{
			if ( other.dividendYield == null )
				return false;
			else
			if ( dividendYield.compareTo(other.dividendYield) != 0 )
				return false;
		}
		if ( earningsYield == null )
		{
			if ( other.earningsYield != null )
				return false;
		} 
		else 
		{
			if ( other.earningsYield == null )
				return false;
			else
			if ( earningsYield.compareTo(other.earningsYield) != 0 )
				return false;
		}
		if ( instrumentKey == null )
		{
			if ( other.instrumentKey != null )
				return false;
		}
		else
		if ( !instrumentKey.equals(other.instrumentKey) )
			return false;
		if ( links == null )
		{
			if ( other.links != null )
				return false;
		} 
		else
		if ( !links.equals(other.links) )
			return false;
		if ( priceEarnings == null )
		{
			if ( other.priceEarnings != null )
				return false;
		}
		else 
		{
			if ( other.priceEarnings == null )
				return false;
			else
			if ( priceEarnings.compareTo(other.priceEarnings) != 0 )
				return false;
		}
		return true;
	}

	/**
	 * Returns 0 because nothing written is a file descriptor.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Zero maps to 0, and other values drop trailing zeros first, so 2.50 and 2.5 both hash as
		// 2.5, matching the compareTo test in equals.
		result = (prime * result) + ((dividendYield == null || dividendYield.signum() == 0)  ? 0 : dividendYield.stripTrailingZeros().hashCode());
		result = (prime * result) + ((earningsYield == null || earningsYield.signum() == 0)  ? 0 : earningsYield.stripTrailingZeros().hashCode());
		result = (prime * result) + ((instrumentKey == null)  ? 0 : instrumentKey.hashCode());
		result = (prime * result) + ((links == null)          ? 0 : links.hashCode());
		result = (prime * result) + ((priceEarnings == null || priceEarnings.signum() == 0)  ? 0 : priceEarnings.stripTrailingZeros().hashCode());
		
		return result;
	}
	
	@Override
	public String toString()
	{
		return	"ShareIndexStatisticDC ["
					+ "dividendYield= "  + dividendYield
					+ ", earningsYield= " + earningsYield
					+ ", instrumentKey= " + instrumentKey
					+ ", links= " + links
					+ ", priceEarnings= " + priceEarnings
					+ "]";
	}
	
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    	// Each decimal is a flag byte, 0x00 for null or 0x01, followed by its toString text, which
    	// keeps the scale: 1.50 reads back as 1.50.
    	if ( dividendYield == null )
        {
        	dest.writeByte((byte)0x00);
        }
        else
        {
        	dest.writeByte((byte)0x01);
        	dest.writeString(dividendYield.toString());
        }
    	
    	if ( earningsYield == null )
        {
        	dest.writeByte((byte)0x00);
        }
        else
        {
        	dest.writeByte((byte)0x01);
        	dest.writeString(earningsYield.toString());
        }
    	
    	dest.writeParcelable(instrumentKey, flags);
    	// Going through getLinks means a null list is written as an empty one, and is also left
    	// empty on this object.
    	dest.writeTypedList(getLinks());
    	
    	if ( priceEarnings == null )
        {
        	dest.writeByte((byte)0x00);
        }
        else
        {
        	dest.writeByte((byte)0x01);
        	dest.writeString(priceEarnings.toString());
        }
    }
	
    public static final Creator<ShareIndexStatisticDC> CREATOR = new Creator<ShareIndexStatisticDC>()
    {
    	@Override
        public ShareIndexStatisticDC createFromParcel( Parcel parcel ) 
    	{
            return new ShareIndexStatisticDC( parcel );
        }
    	
        @Override
        public ShareIndexStatisticDC[] newArray( int size ) 
        {
            return new ShareIndexStatisticDC[size];
        }
    };
    
    
    protected ShareIndexStatisticDC( Parcel in ) 
    {
    	// Reads must follow writeToParcel's order exactly; one read out of place shifts every
    	// later field.
    	dividendYield = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
    	earningsYield = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
    	instrumentKey = ((InstrumentKey) in.readParcelable(InstrumentKey.class.getClassLoader()));
    	// Fills the list that getLinks creates, so the copy never has a null list.
    	in.readTypedList(getLinks(), LinkDC.CREATOR);
    	priceEarnings = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
    }
}
