/*
 * Holds one sector's line in a breakdown: cost, market value, shares and profit or loss as
 * BigDecimal, plus sector code and name, filled by Gson and parcelled. equals compares amounts by
 * numeric value with compareTo and strings with equals, and hashCode routes amounts through
 * amountHash so the two agree. writeToParcel and the Parcel constructor must keep the same field
 * order and flag scheme.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SectorBreakdownItem implements Parcelable {

	@SerializedName("cost")
	protected BigDecimal cost;

	@SerializedName("marketValue")
	protected BigDecimal marketValue;

	@SerializedName("percentageOfPortfolio")
	protected BigDecimal percentageOfPortfolio;

	@SerializedName("profitLossPercentage")
	protected BigDecimal profitLossPercentage;

	@SerializedName("profitLossValue")
	protected BigDecimal profitLossValue;

	@SerializedName("sectorCode")
	protected String sectorCode;

	@SerializedName("sectorName")
	protected String sectorName;

	@SerializedName("totalPortfolioValue")
	protected BigDecimal totalPortfolioValue;

	public SectorBreakdownItem() {}

	/**
	 * Amounts that differ only in scale, like 100 and 100.00, are equal, and null matches only
	 * null; sector code and name compare exactly, case included.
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
		SectorBreakdownItem other = (SectorBreakdownItem) obj;
		if (cost == null) {
			if (other.cost != null) {
				return false;
			}
		}
		else if (other.cost == null) {
			return false;
		}
		else if (cost.compareTo(other.cost) != 0) {
			return false;
		}
		if (marketValue == null) {
			if (other.marketValue != null) {
				return false;
			}
		}
		else if (other.marketValue == null) {
			return false;
		}
		else if (marketValue.compareTo(other.marketValue) != 0) {
			return false;
		}
		if (percentageOfPortfolio == null) {
			if (other.percentageOfPortfolio != null) {
				return false;
			}
		}
		else if (other.percentageOfPortfolio == null) {
			return false;
		}
		else if (percentageOfPortfolio.compareTo(other.percentageOfPortfolio) != 0) {
			return false;
		}
		if (profitLossPercentage == null) {
			if (other.profitLossPercentage != null) {
				return false;
			}
		}
		else if (other.profitLossPercentage == null) {
			return false;
		}
		else if (profitLossPercentage.compareTo(other.profitLossPercentage) != 0) {
			return false;
		}
		if (profitLossValue == null) {
			if (other.profitLossValue != null) {
				return false;
			}
		}
		else if (other.profitLossValue == null) {
			return false;
		}
		else if (profitLossValue.compareTo(other.profitLossValue) != 0) {
			return false;
		}
		if (sectorCode == null) {
			if (other.sectorCode != null) {
				return false;
			}
		}
		else if (!sectorCode.equals(other.sectorCode)) {
			return false;
		}
		if (sectorName == null) {
			if (other.sectorName != null) {
				return false;
			}
		}
		else if (!sectorName.equals(other.sectorName)) {
			return false;
		}
		if (totalPortfolioValue == null) {
			if (other.totalPortfolioValue != null) {
				return false;
			}
		}
		else if (other.totalPortfolioValue == null) {
			return false;
		}
		else if (totalPortfolioValue.compareTo(other.totalPortfolioValue) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Follows equals field for field with the 31-multiplier scheme; using amountHash for
		// amounts keeps 100 and 100.00 at the same hash, as equals needs.
		int hash = 1;
		hash = 31 * hash + amountHash(cost);
		hash = 31 * hash + amountHash(marketValue);
		hash = 31 * hash + amountHash(percentageOfPortfolio);
		hash = 31 * hash + amountHash(profitLossPercentage);
		hash = 31 * hash + amountHash(profitLossValue);
		hash = 31 * hash + (sectorCode == null ? 0 : sectorCode.hashCode());
		hash = 31 * hash + (sectorName == null ? 0 : sectorName.hashCode());
		hash = 31 * hash + amountHash(totalPortfolioValue);
		return hash;
	}

	/**
	 * Same rule as in SectorBreakdown: non-zero values are hashed after stripping trailing zeros,
	 * so 2.50 and 2.5 both hash as 2.5, and any zero or null gives 0.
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
		builder.append("SectorBreakdownItem [");
		builder.append("cost= ").append(cost);
		builder.append(", marketValue= ").append(marketValue);
		builder.append(", percentageOfPortfolio= ").append(percentageOfPortfolio);
		builder.append(", profitLossPercentage= ").append(profitLossPercentage);
		builder.append(", profitLossValue= ").append(profitLossValue);
		builder.append(", sectorCode= ").append(sectorCode);
		builder.append(", sectorName= ").append(sectorName);
		builder.append(", totalPortfolioValue= ").append(totalPortfolioValue);
		builder.append("]");
		return builder.toString();
	}

	/*
	 * ############ Parcelable ###################
	 */

	public static final Creator<SectorBreakdownItem> CREATOR = new Creator<SectorBreakdownItem>() {
		@Override
		public SectorBreakdownItem createFromParcel(Parcel source) {
			return new SectorBreakdownItem(source);
		}

		@Override
		public SectorBreakdownItem[] newArray(int size) {
			return new SectorBreakdownItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each amount is sent as a flag byte, 0 for null and 1 for present, then its toString
		// form, which keeps the scale.
		if (cost == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString(cost.toString());
		}
		if (marketValue == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString(marketValue.toString());
		}
		if (percentageOfPortfolio == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString(percentageOfPortfolio.toString());
		}
		if (profitLossPercentage == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString(profitLossPercentage.toString());
		}
		if (profitLossValue == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString(profitLossValue.toString());
		}		
		// Strings need no flag, since writeString accepts null and readString gives it back as
		// null.
		dest.writeString(sectorCode);
		dest.writeString(sectorName);
		
		// totalPortfolioValue comes after the two strings, so the constructor must also read it
		// last.
		if (totalPortfolioValue == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeString(totalPortfolioValue.toString());
		}
	}

	/**
	 * Reads in write order: five flagged amounts, the two strings, then totalPortfolioValue; a
	 * flag of 0 means no string follows and the field stays null.
	 */
	protected SectorBreakdownItem(Parcel in) {
		cost = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		marketValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		percentageOfPortfolio = in.readByte() == 0 ? null : new BigDecimal(in
				.readString());
		profitLossPercentage = in.readByte() == 0 ? null : new BigDecimal(in
				.readString());
		profitLossValue = in.readByte() == 0 ? null : new BigDecimal(in
				.readString());		
		sectorCode = in.readString();
		sectorName = in.readString();		
		// new BigDecimal parses the toString output, so 1.50 comes back as 1.50 with its scale
		// intact.
		totalPortfolioValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());		
	}
}
