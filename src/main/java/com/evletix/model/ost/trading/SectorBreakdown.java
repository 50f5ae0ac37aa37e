/*
 * Holds the sector breakdown of an account's portfolio: account and type ids, portfolio value,
 * per-sector items and five totals, filled by Gson and passed as a Parcelable. Money fields are
 * BigDecimal, and equals compares them with compareTo, so values that differ only in scale, such
 * as 2.5 and 2.50, count as equal; hashCode keeps pace by hashing them through amountHash.
 * Parcelling writes a presence byte before each nullable Integer and BigDecimal, sends BigDecimals
 * as strings, and reads everything back in the same order.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SectorBreakdown implements Parcelable {

	@SerializedName("accountId")
	protected Integer accountId;

	@SerializedName("bidRulingTypeId")
	protected Integer bidRulingTypeId;

	@SerializedName("portfolioValue")
	protected BigDecimal portfolioValue;

	@SerializedName("priceTypeId")
	protected Integer priceTypeId;

	@SerializedName("sectorBreakdownItems")
	protected ArrayList<SectorBreakdownItem> sectorBreakdownItems;

	@SerializedName("totalCost")
	protected BigDecimal totalCost;

	@SerializedName("totalMarketValue")
	protected BigDecimal totalMarketValue;

	@SerializedName("totalPercentageOfPortfolio")
	protected BigDecimal totalPercentageOfPortfolio;

	@SerializedName("totalProfitLoss")
	protected BigDecimal totalProfitLoss;

	@SerializedName("totalProfitLossPercentage")
	protected BigDecimal totalProfitLossPercentage;

	public SectorBreakdown() {}

	/**
	 * Lazily creates the item list, so it is never null once read; writeToParcel and the Parcel
	 * constructor depend on this.
	 */
	public ArrayList getSectorBreakdownItems() {
		if (null == this.sectorBreakdownItems) {
			this.sectorBreakdownItems = new ArrayList();
		}
		return this.sectorBreakdownItems;
	}

	/**
	 * Integer ids and the item list use equals, while the BigDecimal amounts use compareTo, so 10
	 * and 10.00 match; a null amount only matches another null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SectorBreakdown other = (SectorBreakdown) obj;
		if (accountId == null) {
			if (other.accountId != null) {
				return false;
			}
		}
		else if (!accountId.equals(other.accountId)) {
			return false;
		}
		if (bidRulingTypeId == null) {
			if (other.bidRulingTypeId != null) {
				return false;
			}
		}
		else if (!bidRulingTypeId.equals(other.bidRulingTypeId)) {
			return false;
		}
		if (portfolioValue == null) {
			if (other.portfolioValue != null) {
				return false;
			}
		}
		else if (other.portfolioValue == null) {
			return false;
		}
		else if (portfolioValue.compareTo(other.portfolioValue) != 0) {
			return false;
		}
		if (priceTypeId == null) {
			if (other.priceTypeId != null) {
				return false;
			}
		}
		else if (!priceTypeId.equals(other.priceTypeId)) {
			return false;
		}
		if (sectorBreakdownItems == null) {
			if (other.sectorBreakdownItems != null) {
				return false;
			}
		}
		else if (!sectorBreakdownItems.equals(other.sectorBreakdownItems)) {
			return false;
		}
		if (totalCost == null) {
			if (other.totalCost != null) {
				return false;
			}
		}
		else if (other.totalCost == null) {
			return false;
		}
		else if (totalCost.compareTo(other.totalCost) != 0) {
			return false;
		}
		if (totalMarketValue == null) {
			if (other.totalMarketValue != null) {
				return false;
			}
		}
		else if (other.totalMarketValue == null) {
			return false;
		}
		else if (totalMarketValue.compareTo(other.totalMarketValue) != 0) {
			return false;
		}
		if (totalPercentageOfPortfolio == null) {
			if (other.totalPercentageOfPortfolio != null) {
				return false;
			}
		}
		else if (other.totalPercentageOfPortfolio == null) {
			return false;
		}
		else if (totalPercentageOfPortfolio
				.compareTo(other.totalPercentageOfPortfolio) != 0) {
			return false;
		}
		if (totalProfitLoss == null) {
			if (other.totalProfitLoss != null) {
				return false;
			}
		}
		else if (other.totalProfitLoss == null) {
			return false;
		}
		else if (totalProfitLoss.compareTo(other.totalProfitLoss) != 0) {
			return false;
		}
		if (totalProfitLossPercentage == null) {
			if (other.totalProfitLossPercentage != null) {
				return false;
			}
		}
		else if (other.totalProfitLossPercentage == null) {
			return false;
		}
		else if (totalProfitLossPercentage
				.compareTo(other.totalProfitLossPercentage) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Mixes each field with the 31-multiplier scheme in the same field order as equals;
		// amounts go through amountHash so that objects equal under compareTo hash alike.
		int hash = 1;

		hash = 31 * hash + (accountId == null ? 0 : accountId.hashCode());
		hash = 31 * hash + (bidRulingTypeId == null ? 0 : bidRulingTypeId.hashCode());
		hash = 31 * hash + amountHash(portfolioValue);
		hash = 31 * hash + (priceTypeId == null ? 0 : priceTypeId.hashCode());
		hash = 31 * hash
				+ (sectorBreakdownItems == null ? 0 : sectorBreakdownItems
						.hashCode());
		hash = 31 * hash + amountHash(totalCost);
		hash = 31 * hash + amountHash(totalMarketValue);
		hash = 31 * hash + amountHash(totalPercentageOfPortfolio);
		hash = 31 * hash + amountHash(totalProfitLoss);
		hash = 31 * hash + amountHash(totalProfitLossPercentage);
		return hash;
	}

	/**
	 * Strips trailing zeros so equal values of different scale share a hash: 1.50 and 1.5 both
	 * become 1.5. Every zero, such as 0 or 0.00, and null return 0 directly, so zeros of any scale
	 * hash alike without relying on stripTrailingZeros.
	 */
	private static int amountHash(BigDecimal value) {
		if (value == null || value.signum() == 0) {
			return 0;
		}
		return value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SectorBreakdown [");
		builder.append("accountId= ").append(accountId);
		builder.append(", bidRulingTypeId= ").append(bidRulingTypeId);
		builder.append(", portfolioValue= ").append(portfolioValue);
		builder.append(", priceTypeId= ").append(priceTypeId);
		builder.append(", sectorBreakdownItems= ").append(sectorBreakdownItems);
		builder.append(", totalCost= ").append(totalCost);
		builder.append(", totalMarketValue= ").append(totalMarketValue);
		builder.append(", totalPercentageOfPortfolio= ").append(
				totalPercentageOfPortfolio);
		builder.append(", totalProfitLoss= ").append(totalProfitLoss);
		builder.append(", totalProfitLossPercentage= ").append(
				totalProfitLossPercentage);
		builder.append("]");
		return builder.toString();
	}

	/*
	 * ############ Parcelable ###################
	 */

	public static final Creator<SectorBreakdown> CREATOR = new Creator<SectorBreakdown>() {
		@Override
		public SectorBreakdown createFromParcel(Parcel source) {
			return new SectorBreakdown(source);
		}

		@Override
		public SectorBreakdown[] newArray(int size) {
			return new SectorBreakdown[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Byte 0 marks null and 1 marks a value that follows, since writeInt cannot carry a null
		// Integer.
		if (accountId == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(accountId);
		}		
		if (bidRulingTypeId == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(bidRulingTypeId);
		}
		if (portfolioValue == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			// BigDecimal.toString keeps the scale, and the BigDecimal(String) constructor accepts
			// its output, including exponent forms like 1E+3, so the value comes back with the
			// same scale.
			dest.writeString(portfolioValue.toString());
		}
		
		if (priceTypeId == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(priceTypeId);
		}		

		// Written through the getter, so a null list goes out as an empty one; it sits between
		// priceTypeId and totalCost and must be read at the same place.
		dest.writeTypedList(getSectorBreakdownItems());

		if (totalCost == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString(totalCost.toString());
		}
		if (totalMarketValue == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString( totalMarketValue.toString());	
		}
		if (totalPercentageOfPortfolio == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString( totalPercentageOfPortfolio.toString());	
		}
		if (totalProfitLoss == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString(totalProfitLoss.toString());
		}
		if (totalProfitLossPercentage == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString( totalProfitLossPercentage.toString());	
		}	
	}

	/**
	 * Reads fields in exactly the write order; each readByte consumes the presence flag, and only
	 * a 1 leads to reading the value, so a flag of 0 leaves the field null and reads nothing else.
	 */
	protected SectorBreakdown(Parcel in) {		
		accountId = in.readByte() == 0 ? null : in.readInt();		
		bidRulingTypeId = in.readByte() == 0 ? null : in.readInt();
		// A flag of 1 followed by the string 1.50 gives back 1.50 with scale 2.
		portfolioValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());		
		priceTypeId = in.readByte() == 0 ? null : in.readInt();				
		// Fills the list the getter creates, using SectorBreakdownItem.CREATOR for each element.
		in.readTypedList(getSectorBreakdownItems(),
				SectorBreakdownItem.CREATOR);
		totalCost = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		totalMarketValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());		
		totalPercentageOfPortfolio = in.readByte() == 0 ? null : new BigDecimal(in.readString());					
		totalProfitLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());				
		totalProfitLossPercentage = in.readByte() == 0 ? null : new BigDecimal(in.readString());						
	}
}
