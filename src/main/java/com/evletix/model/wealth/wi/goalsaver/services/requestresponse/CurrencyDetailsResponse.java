/*
 * Holds one currency's settings: country, code, names, symbol, default inflation, a list of Fund
 * items, and minimum and maximum amounts for deposits and monthly payments. Each field is mapped
 * to JSON through a Gson serialized name. As a Parcelable, writeToParcel writes the fields in a
 * fixed order and the Parcel constructor reads them back in that same order, with a flag byte
 * before each nullable number. equals and hashCode cover all eleven fields, and the BigDecimal
 * maximums are compared by numeric value, not by scale.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.Fund;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CurrencyDetailsResponse implements Parcelable
{
	public static final Parcelable.Creator<CurrencyDetailsResponse> CREATOR = new Parcelable.Creator<CurrencyDetailsResponse>()
	{
		@Override
		public CurrencyDetailsResponse createFromParcel(Parcel in)
		{
			return new CurrencyDetailsResponse(in);
		}

		@Override
		public CurrencyDetailsResponse[] newArray(int size)
		{
			return new CurrencyDetailsResponse[size];
		}
	};

	@SerializedName(value = "country")
	protected String country;
	
	/**
	 * Boxed so it can be null; the parcel code writes a presence byte before it.
	 */
	@SerializedName(value = "currencyCode")
	protected Integer currencyCode;
	
	@SerializedName(value = "currencyLongName")
	protected String currencyLongName;
	
	@SerializedName(value = "currencyName")
	protected String currencyName;
	
	@SerializedName(value = "defaultInflation")
	protected double defaultInflation;
	
	@SerializedName(value = "funds")
	protected ArrayList<Fund> funds;
	
	/**
	 * May be null; both maximums are kept as BigDecimal so the exact decimal written by the server
	 * survives a parcel round trip as text.
	 */
	@SerializedName(value = "maximumDeposit")
	protected BigDecimal maximumDeposit;
	
	@SerializedName(value = "maximumMonthly")
	protected BigDecimal maximumMonthly;
	
	/**
	 * Primitive, so it reads 0.0 when never set rather than null.
	 */
	@SerializedName(value = "minimumDeposit")
	protected double minimumDeposit;
	
	@SerializedName(value = "minimumMonthly")
	protected double minimumMonthly;
	
	@SerializedName(value = "symbol")
	protected String symbol;

	public CurrencyDetailsResponse()
	{
		super();
	}
	
	public String getCurrencyName()
	{
		return currencyName;
	}
	
	/**
	 * Creates an empty list on first call, so callers and writeTypedList never see null; the
	 * parcel constructor also relies on this to get a list to fill.
	 */
	public ArrayList getFunds()
	{
		if (funds == null)
			funds = new ArrayList<Fund>();
		return funds;
	}

	public BigDecimal getMaximumDeposit()
	{
		return maximumDeposit;
	}

	public BigDecimal getMaximumMonthly()
	{
		return maximumMonthly;
	}

	public double getMinimumDeposit()
	{
		return minimumDeposit;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CurrencyDetailsResponse other = (CurrencyDetailsResponse) obj;
		if (country == null)
		{
			if (other.country != null)
				return false;
		}
		else if (!country.equals(other.country))
			return false;
		if (currencyCode == null)
		{
			if (other.currencyCode != null)
				return false;
		}
		else if (!currencyCode.equals(other.currencyCode))
			return false;
		if (currencyLongName == null)
		{
			if (other.currencyLongName != null)
				return false;
		}
		else if (!currencyLongName.equals(other.currencyLongName))
			return false;
		if (currencyName == null)
		{
			if (other.currencyName != null)
				return false;
		}
		else if (!currencyName.equals(other.currencyName))
			return false;
		if (defaultInflation != other.defaultInflation)
			return false;
		if (funds == null)
		{
			if (other.funds != null)
				return false;
		}
		else if (!funds.equals(other.funds))
			return false;
		// compareTo instead of equals, so 100.0 and 100.00 count as equal even though their scales
		// differ.
		if (maximumDeposit == null)
		{
			if (other.maximumDeposit != null)
				return false;
		}
		else if (other.maximumDeposit == null){
			return false;
		}
		else if (maximumDeposit.compareTo(other.maximumDeposit)!=0){
			return false;
		}
		if (maximumMonthly == null)
		{
			if (other.maximumMonthly != null)
				return false;
		}
		else if (other.maximumMonthly == null){
			return false;
		}
		else if (maximumMonthly.compareTo(other.maximumMonthly)!=0){
			return false;
		}
		if (minimumDeposit != other.minimumDeposit)
			return false;
		if (minimumMonthly != other.minimumMonthly)
			return false;
		if (symbol == null)
		{
			if (other.symbol != null)
				return false;
		}
		else if (!symbol.equals(other.symbol))
			return false;
		return true;
	}

	public double getMinimumMonthly()
	{
		return minimumMonthly;
	}

	public String getSymbol()
	{
		return symbol;
	}

	/**
	 * Only needs to agree with equals: fields equal there give equal contributions here.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((country == null) ? 0 : country.hashCode());
		result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
		result = prime * result + ((currencyLongName == null) ? 0 : currencyLongName.hashCode());
		result = prime * result + ((currencyName == null) ? 0 : currencyName.hashCode());
		// The double is truncated to int, so 2.7 and 2.2 both add 2; equals still tells them
		// apart, which only costs hash spread.
		result = prime * result + (int) defaultInflation;
		result = prime * result + ((funds == null) ? 0 : funds.hashCode());
		// Hashes the double value, so 100.0 and 100.00, equal under compareTo, both hash as 100.0
		// and stay consistent with equals.
		result = prime * result + ((maximumDeposit == null) ? 0 : Double.valueOf(maximumDeposit.doubleValue()).hashCode());
		result = prime * result + ((maximumMonthly == null) ? 0 : Double.valueOf(maximumMonthly.doubleValue()).hashCode());
		result = prime * result + (int) minimumDeposit;
		result = prime * result + (int) minimumMonthly;
		result = prime * result + ((symbol == null) ? 0 : symbol.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return "CurrencyDetailsResponse [" + "country= " + country + ", currencyCode= " + currencyCode + ", currencyLongName= " + currencyLongName
				+ ", currencyName= " + currencyName + ", defaultInflation= " + defaultInflation + ", funds= " + funds + ", maximumDeposit= " + maximumDeposit
				+ ", maximumMonthly= " + maximumMonthly + ", minimumDeposit= " + minimumDeposit + ", minimumMonthly= " + minimumMonthly + ", symbol= " + symbol
				+ "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The write order here must match the read order in the Parcel constructor field by field;
	 * inserting or reordering a write shifts every later read.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(country);
		// Byte 0 marks null, byte 1 means an int follows; the reader checks this byte before
		// reading the int.
		if (currencyCode == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);

			dest.writeInt(currencyCode);
		}
		dest.writeString(currencyLongName);
		dest.writeString(currencyName);
		dest.writeDouble(defaultInflation);
		// Goes through getFunds, so a null list is written as empty and comes back as an empty
		// list, not null.
		dest.writeTypedList(getFunds());
		if (maximumDeposit == null){
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			
			// Written as text, so new BigDecimal on the reading side rebuilds the same value and
			// scale, e.g. "100.50" stays at scale 2.
			dest.writeString(maximumDeposit.toString());
		}
		if (maximumMonthly == null){
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			
			dest.writeString(maximumMonthly.toString());
		}
		dest.writeDouble(minimumDeposit);
		dest.writeDouble(minimumMonthly);
		dest.writeString(symbol);
	}

	/**
	 * Rebuilds an instance from a parcel made by writeToParcel, reading in exactly its order.
	 */
	protected CurrencyDetailsResponse(Parcel in)
	{
		country = in.readString();
		currencyCode = in.readByte() == 0 ? null : in.readInt();
		currencyLongName = in.readString();
		currencyName = in.readString();
		defaultInflation = in.readDouble();
		// getFunds supplies a fresh empty list, which readTypedList fills with Fund objects made
		// by Fund.CREATOR.
		in.readTypedList(getFunds(), Fund.CREATOR);
		maximumDeposit = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		maximumMonthly = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		minimumDeposit = in.readDouble();
		minimumMonthly = in.readDouble();
		symbol = in.readString();
	}
}
