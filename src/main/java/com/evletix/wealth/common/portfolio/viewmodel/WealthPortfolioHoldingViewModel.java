/*
 * Display model for one portfolio holding that carries raw figures, money amounts, identifiers and
 * a preference, and turns some of them into display strings. The formatted getters pass doubles
 * through formatAmount, which shows an ellipsis for NaN and otherwise a currency string prefixed
 * with R. Instances come back from a Parcel through CREATOR and the private constructor, which
 * must read the 27 fields in the same order and with the same types that writeToParcel writes
 * them.
 */
package com.evletix.wealth.common.portfolio.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.mobileframework.util.CurrencyFormatter;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.wealth.common.preference.WealthPreference;

import java.math.BigDecimal;

public class WealthPortfolioHoldingViewModel implements Parcelable {
    public static final Creator<WealthPortfolioHoldingViewModel> CREATOR = new Creator<WealthPortfolioHoldingViewModel>() {
        @Override
        public WealthPortfolioHoldingViewModel createFromParcel(Parcel in) {
            return new WealthPortfolioHoldingViewModel(in);
        }

        @Override
        public WealthPortfolioHoldingViewModel[] newArray(int size) {
            return new WealthPortfolioHoldingViewModel[size];
        }
    };
    private double totalValue;
    private double costValue;
    private double unrealisedGain;
    private double gainPercent;
    private double dayChange;
    private double dayChangePercent;
    private double currentValue;
    private double costBasis;
    private double averageCost;
    private double totalCost;
    private double price;
    private String name;
    private int status;
    private String sector;
    private double weight;
    private int holdingCount;
    private int count;
    private double marketValue;
    private BigDecimal costAmount;
    private BigDecimal marketAmount;
    private BigDecimal gainAmount;
    private int assetType;
    private int sortOrder;
    private SystemPrincipalIdentifier principalId;
    private WealthPreference preference;
    private String isin;
    private String code;

    /**
     * Returns a single ellipsis character when no name is set, so this getter never returns null.
     */
    public String getName() {
        return name == null ? "\u2026" : name;
    }

    /**
     * NaN is shown as an ellipsis; any other value, such as 1234.5, is wrapped as a ZAR
     * AmountCurrency, formatted by CurrencyFormatter.formatDefault and prefixed with "R ".
     */
    public String formatAmount(double amount) {
        return Double.isNaN(amount) ? "\u2026" : "R " + CurrencyFormatter.formatDefault(new AmountCurrency(BigDecimal.valueOf(amount), "ZAR"));
    }

    public String getFormattedMarketValue() {
        return formatAmount(marketValue);
    }

    /**
     * Wraps count in parentheses, so 5 gives "(5)"; String.format uses the default locale for the
     * digits.
     */
    public String getFormattedCount() {
        return String.format("(%d)", count);
    }

    public String getFormattedCurrentValue() {
        return formatAmount(currentValue);
    }

    /**
     * Uses holdingCount, not count, and adds no parentheses, so 12 gives "12".
     */
    public String getCountText() {
        return String.format("%d", holdingCount);
    }

    public String getFormattedTotalValue() {
        return formatAmount(totalValue);
    }

    public String getSector() {
        return sector;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    /**
     * Can be null, because a null BigDecimal written with writeSerializable comes back from
     * readSerializable as null.
     */
    public BigDecimal getMarketAmount() {
        return marketAmount;
    }

    public String getIsin() {
        return isin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 27 fields in declaration order, and the constructor below depends on this
        // exact sequence.
        dest.writeDouble(this.totalValue);
        dest.writeDouble(this.costValue);
        dest.writeDouble(this.unrealisedGain);
        dest.writeDouble(this.gainPercent);
        dest.writeDouble(this.dayChange);
        dest.writeDouble(this.dayChangePercent);
        dest.writeDouble(this.currentValue);
        dest.writeDouble(this.costBasis);
        dest.writeDouble(this.averageCost);
        dest.writeDouble(this.totalCost);
        dest.writeDouble(this.price);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeString(this.sector);
        dest.writeDouble(this.weight);
        dest.writeInt(this.holdingCount);
        dest.writeInt(this.count);
        dest.writeDouble(this.marketValue);
        // BigDecimal goes through Java serialization rather than a primitive write, so these three
        // amounts keep full precision and may be null.
        dest.writeSerializable(this.costAmount);
        dest.writeSerializable(this.marketAmount);
        dest.writeSerializable(this.gainAmount);
        dest.writeInt(this.assetType);
        dest.writeInt(this.sortOrder);
        // Nested Parcelables are written with flags 0 and read back with their own class loaders.
        dest.writeParcelable(this.principalId, 0);
        dest.writeParcelable(this.preference, 0);
        dest.writeString(this.isin);
        dest.writeString(this.code);
    }

    /**
     * This is the only declared constructor and it is private, so instances are created only
     * through CREATOR from parcel data.
     */
    private WealthPortfolioHoldingViewModel(Parcel in) {
        this.totalValue = in.readDouble();
        this.costValue = in.readDouble();
        this.unrealisedGain = in.readDouble();
        this.gainPercent = in.readDouble();
        this.dayChange = in.readDouble();
        this.dayChangePercent = in.readDouble();
        this.currentValue = in.readDouble();
        this.costBasis = in.readDouble();
        this.averageCost = in.readDouble();
        this.totalCost = in.readDouble();
        this.price = in.readDouble();
        this.name = in.readString();
        this.status = in.readInt();
        this.sector = in.readString();
        this.weight = in.readDouble();
        this.holdingCount = in.readInt();
        this.count = in.readInt();
        this.marketValue = in.readDouble();
        // The cast holds because writeToParcel wrote BigDecimal objects at these three positions.
        this.costAmount = (BigDecimal) in.readSerializable();
        this.marketAmount = (BigDecimal) in.readSerializable();
        this.gainAmount = (BigDecimal) in.readSerializable();
        this.assetType = in.readInt();
        this.sortOrder = in.readInt();
        this.principalId = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
        this.preference = in.readParcelable(WealthPreference.class.getClassLoader());
        this.isin = in.readString();
        this.code = in.readString();
    }
}
