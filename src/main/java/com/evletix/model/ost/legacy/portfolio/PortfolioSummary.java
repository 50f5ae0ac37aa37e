/*
 * Holds one account's portfolio figures and its instrument holdings as read from JSON by Gson
 * field names, and moves them between Android components as a Parcelable. Decimal amounts compare
 * by numeric value in equals and hash with scale removed in hashCode, so the two agree. The
 * holdings list is created lazily by its getter, which both writeToParcel and the Parcel
 * constructor go through, so after parceling the list is never null. The writer and the Parcel
 * constructor must keep the same field order.
 */
package com.evletix.model.ost.legacy.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PortfolioSummary implements Parcelable {
    @SerializedName("accountId")
    protected Integer accountId;

    @SerializedName("availableCashBeforeAutoCloseout")
    protected BigDecimal availableCashBeforeAutoCloseout;

    @SerializedName("availableTradingFunds")
    protected BigDecimal availableTradingFunds;

    @SerializedName("instrumentHoldings")
    protected ArrayList<InstrumentHolding> instrumentHoldings;

    @SerializedName("portfolioValue")
    protected BigDecimal portfolioValue;

    @SerializedName("totalCashValue")
    protected BigDecimal totalCashValue;

    /**
     * Gson can build instances through this constructor; all fields start null.
     */
    public PortfolioSummary() {
    }

    /**
     * Returns the live list, not a copy, so callers add or remove holdings directly. A null list
     * is replaced by an empty one on the first call, and that replacement stays on the instance.
     */
    public ArrayList<InstrumentHolding> getInstrumentHoldings() {
        if (instrumentHoldings == null) {
            instrumentHoldings = new ArrayList<>();
        }
        return instrumentHoldings;
    }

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

        PortfolioSummary that = (PortfolioSummary) obj;

        if (this.accountId == null) {
            if (that.accountId != null) {
                return false;
            }
        } else if (!this.accountId.equals(that.accountId)) {
            return false;
        }

        // compareTo ignores scale here and in the other amount fields, so 100 and 100.00 are
        // equal.
        if (this.availableCashBeforeAutoCloseout == null) {
            if (that.availableCashBeforeAutoCloseout != null) {
                return false;
            }
        } else if (that.availableCashBeforeAutoCloseout == null) {
            return false;
        } else if (this.availableCashBeforeAutoCloseout.compareTo(that
                .availableCashBeforeAutoCloseout) != 0) {
            return false;
        }

        if (this.availableTradingFunds == null) {
            if (that.availableTradingFunds != null) {
                return false;
            }
        } else if (that.availableTradingFunds == null) {
            return false;
        } else if (this.availableTradingFunds.compareTo(that.availableTradingFunds) != 0) {
            return false;
        }

        // ArrayList.equals is order-sensitive and compares elements with InstrumentHolding.equals.
        // A null list and an empty list are unequal here, though the getter turns a null list into
        // an empty one.
        if (this.instrumentHoldings == null) {
            if (that.instrumentHoldings != null) {
                return false;
            }
        } else if (!this.instrumentHoldings.equals(that.instrumentHoldings)) {
            return false;
        }

        if (this.portfolioValue == null) {
            if (that.portfolioValue != null) {
                return false;
            }
        } else if (that.portfolioValue == null) {
            return false;
        } else if (this.portfolioValue.compareTo(that.portfolioValue) != 0) {
            return false;
        }

        if (this.totalCashValue == null) {
            if (that.totalCashValue != null) {
                return false;
            }
        } else if (that.totalCashValue == null) {
            return false;
        } else if (this.totalCashValue.compareTo(that.totalCashValue) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Integer.hashCode is the int value itself.
        result = prime * result + ((this.accountId == null) ? 0 : this.accountId.hashCode());
        result = prime
                * result
                + ((this.availableCashBeforeAutoCloseout == null) ? 0
                : hashOf(this.availableCashBeforeAutoCloseout));
        result = prime
                * result
                + ((this.availableTradingFunds == null) ? 0
                : hashOf(this.availableTradingFunds));
        // ArrayList.hashCode combines element hashes in order, which agrees with the
        // order-sensitive equals.
        result = prime * result
                + ((this.instrumentHoldings == null) ? 0 : this.instrumentHoldings.hashCode());
        result = prime * result
                + ((this.portfolioValue == null) ? 0 : hashOf(this.portfolioValue));
        result = prime * result
                + ((this.totalCashValue == null) ? 0 : hashOf(this.totalCashValue));
        return result;
    }

    private static int hashOf(BigDecimal value) {
        // Zeros of every scale hash to 0; otherwise stripping trailing zeros makes 7.10 and 7.1
        // both hash as 7.1. Callers check for null first, since this dereferences value.
        return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("PortfolioSummary [").append("accountId= ")
                .append(this.accountId).append(", availableCashBeforeAutoCloseout= ")
                .append(this.availableCashBeforeAutoCloseout).append(", availableTradingFunds= ")
                .append(this.availableTradingFunds).append(", instrumentHoldings= ")
                .append(this.instrumentHoldings).append(", portfolioValue= ")
                .append(this.portfolioValue).append(", totalCashValue= ")
                .append(this.totalCashValue).append("]").toString();
    }

    /**
     * Parcelable requires this public static CREATOR; it hands reads to the protected Parcel
     * constructor.
     */
    public static final Creator<PortfolioSummary> CREATOR = new Creator<PortfolioSummary>() {
        @Override
        public PortfolioSummary createFromParcel(Parcel source) {
            return new PortfolioSummary(source);
        }

        @Override
        public PortfolioSummary[] newArray(int size) {
            return new PortfolioSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // accountId
        if (this.accountId == null) {
            // A presence byte of 0 means null and nothing follows; 1 is followed by the int.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.accountId);
        }
        // availableCashBeforeAutoCloseout
        if (this.availableCashBeforeAutoCloseout == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Amounts travel as BigDecimal text and are parsed back with the same scale.
            dest.writeString(this.availableCashBeforeAutoCloseout.toString());
        }
        // availableTradingFunds
        if (this.availableTradingFunds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.availableTradingFunds.toString());
        }
        // instrumentHoldings
        dest.writeTypedList(getInstrumentHoldings());
        // portfolioValue
        if (this.portfolioValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.portfolioValue.toString());
        }
        // totalCashValue
        if (this.totalCashValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalCashValue.toString());
        }
    }

    protected PortfolioSummary(Parcel in) {
        // Reads follow writeToParcel's order exactly, each nullable field starting with its
        // presence byte.
        this.accountId = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        this.availableCashBeforeAutoCloseout = in.readByte() == 0 ? null : new BigDecimal(
                in.readString());
        this.availableTradingFunds = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // The getter creates the empty list, and readTypedList fills it with the count and items
        // that writeTypedList wrote through the same getter. A null list on the writing side
        // therefore arrives as an empty list.
        in.readTypedList(getInstrumentHoldings(), InstrumentHolding.CREATOR);
        this.portfolioValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalCashValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }
}
