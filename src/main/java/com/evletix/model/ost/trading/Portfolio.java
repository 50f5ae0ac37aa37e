/*
 * Bundles a portfolio's cash balances, holdings, totals, news and sector breakdown, read from JSON
 * by Gson field names and passed between Android components as a Parcelable. List getters create
 * empty lists on demand, and both writeToParcel and the Parcel constructor go through them, so
 * lists cross a parcel as empty rather than null. The write and read sequences must list the five
 * fields in the same order.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.market.News;
import com.evletix.model.ost.portfolio.CashBalanceDC;

import java.util.ArrayList;

public class Portfolio implements Parcelable {

	@SerializedName("cashBalances")
	protected ArrayList<CashBalanceDC> cashBalances;

	@SerializedName("holdingItems")
	protected ArrayList<HoldingItem> holdingItems;

	@SerializedName("holdingsTotals")
	protected HoldingsTotals holdingsTotals;

	@SerializedName("news")
	protected ArrayList<News> news;

	@SerializedName("sectorBreakdown")
	protected SectorBreakdown sectorBreakdown;

	public Portfolio() {}

	/**
	 * Creates and keeps an empty list when the field is null, so callers never get null; the
	 * returned list is the stored one, so changes to it change this object.
	 */
	public ArrayList getCashBalances() {
		if (null == this.cashBalances) {
			this.cashBalances = new ArrayList();
		}
		return this.cashBalances;
	}

	public ArrayList getHoldingItems() {
		if (null == this.holdingItems) {
			this.holdingItems = new ArrayList();
		}
		return this.holdingItems;
	}

	public ArrayList getNews() {
		if (null == this.news) {
			this.news = new ArrayList();
		}
		return this.news;
	}

	/**
	 * Two null fields match, but a null and a non-null field do not; an empty list is not null, so
	 * calling a list getter on only one of two otherwise equal objects makes them unequal.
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
		Portfolio other = (Portfolio) obj;
		if (cashBalances == null) {
			if (other.cashBalances != null) {
				return false;
			}
		}
		else if (!cashBalances.equals(other.cashBalances)) {
			return false;
		}
		if (holdingItems == null) {
			if (other.holdingItems != null) {
				return false;
			}
		}
		else if (!holdingItems.equals(other.holdingItems)) {
			return false;
		}
		if (holdingsTotals == null) {
			if (other.holdingsTotals != null) {
				return false;
			}
		}
		else if (!holdingsTotals.equals(other.holdingsTotals)) {
			return false;
		}
		if (news == null) {
			if (other.news != null) {
				return false;
			}
		}
		else if (!news.equals(other.news)) {
			return false;
		}
		if (sectorBreakdown == null) {
			if (other.sectorBreakdown != null) {
				return false;
			}
		}
		else if (!sectorBreakdown.equals(other.sectorBreakdown)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 1;
		hash = 31 * hash + (cashBalances == null ? 0 : cashBalances.hashCode());
		hash = 31 * hash + (holdingItems == null ? 0 : holdingItems.hashCode());
		hash = 31 * hash + (holdingsTotals == null ? 0 : holdingsTotals.hashCode());
		hash = 31 * hash + (news == null ? 0 : news.hashCode());
		hash = 31 * hash + (sectorBreakdown == null ? 0 : sectorBreakdown.hashCode());
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Portfolio [");
		builder.append("cashBalances= ").append(cashBalances);
		builder.append(", holdingItems= ").append(holdingItems);
		builder.append(", holdingsTotals= ").append(holdingsTotals);
		builder.append(", news= ").append(news);
		builder.append(", sectorBreakdown= ").append(sectorBreakdown);
		builder.append("]");
		return builder.toString();
	}

	/*
	 * ############ Parcelable ###################
	 */

	public static final Creator<Portfolio> CREATOR = new Creator<Portfolio>() {
		@Override
		public Portfolio createFromParcel(Parcel source) {
			return new Portfolio(source);
		}

		@Override
		public Portfolio[] newArray(int size) {
			return new Portfolio[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Going through the getter means a null list is written, and later read back, as an empty
		// one.
		dest.writeTypedList(getCashBalances());

		dest.writeTypedList(getHoldingItems());

		// writeParcelable accepts null, so a missing holdingsTotals or sectorBreakdown round-trips
		// as null.
		dest.writeParcelable(holdingsTotals, flags);

		dest.writeTypedList(getNews());

		dest.writeParcelable(sectorBreakdown, flags);
	}

	protected Portfolio(Parcel in) {
		// readTypedList fills the list the getter has just created, following the write order:
		// cash balances, holdings, totals, news, sector breakdown.
		in.readTypedList(getCashBalances(), CashBalanceDC.CREATOR);
		in.readTypedList(getHoldingItems(), HoldingItem.CREATOR);
		holdingsTotals = in.readParcelable(HoldingsTotals.class.getClassLoader());
		in.readTypedList(getNews(), News.CREATOR);
		sectorBreakdown = in.readParcelable(SectorBreakdown.class
				.getClassLoader());

	}
}
