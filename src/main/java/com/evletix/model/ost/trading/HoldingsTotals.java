/*
 * Carries eight nullable BigDecimal figures that Gson fills from the JSON keys named in their
 * @SerializedName annotations, and lets them cross Android component boundaries as a Parcelable.
 * equals and hashCode treat decimals by numeric value, so 1.5 and 1.50 count as the same figure.
 * writeToParcel and the Parcel constructor share one field order, with a presence byte before each
 * value, and CREATOR rebuilds instances from that stream.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Holdings totals object.
 */
public class HoldingsTotals implements Parcelable {
    /**
     * Every field is a nullable BigDecimal, so a key missing from the JSON simply stays null.
     */
    @SerializedName("costTotal")
    protected BigDecimal costTotal;
    @SerializedName("currentBidTotal")
    protected BigDecimal currentBidTotal;
    @SerializedName("initialMargin")
    protected BigDecimal initialMargin;
    @SerializedName("percentagePortfolio")
    protected BigDecimal percentagePortfolio;
    @SerializedName("todaysMovementPercentageChange")
    protected BigDecimal todaysMovementPercentageChange;
    @SerializedName("todaysMovementProfitLoss")
    protected BigDecimal todaysMovementProfitLoss;
    @SerializedName("totalMovementPercentageChange")
    protected BigDecimal totalMovementPercentageChange;
    @SerializedName("totalMovementProfitLoss")
    protected BigDecimal totalMovementProfitLoss;
    
    /**
     * Gson can create instances through this constructor and set only the keys present in the
     * JSON.
     */
    public HoldingsTotals() {
    }

    /**
     * Matches two totals field by field, treating two nulls as equal and comparing non-null
     * decimals with compareTo, which ignores scale.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        HoldingsTotals other = (HoldingsTotals) o;
        // The other-is-null check must come before compareTo, which throws NullPointerException on
        // a null argument.
        if (this.costTotal == null) {
            if (other.costTotal != null) {
                return false;
            }
        } else if (other.costTotal == null) {
            return false;
        } else if (this.costTotal.compareTo(other.costTotal) != 0) {
            return false;
        }
        if (this.currentBidTotal == null) {
            if (other.currentBidTotal != null) {
                return false;
            }
        } else if (other.currentBidTotal == null) {
            return false;
        } else if (this.currentBidTotal.compareTo(other.currentBidTotal) != 0) {
            return false;
        }
        if (this.initialMargin == null) {
            if (other.initialMargin != null) {
                return false;
            }
        } else if (other.initialMargin == null) {
            return false;
        } else if (this.initialMargin.compareTo(other.initialMargin) != 0) {
            return false;
        }
        if (this.percentagePortfolio == null) {
            if (other.percentagePortfolio != null) {
                return false;
            }
        } else if (other.percentagePortfolio == null) {
            return false;
        } else if (this.percentagePortfolio.compareTo(other.percentagePortfolio) != 0) {
            return false;
        }
        if (this.todaysMovementPercentageChange == null) {
            if (other.todaysMovementPercentageChange != null) {
                return false;
            }
        } else if (other.todaysMovementPercentageChange == null) {
            return false;
        } else if (this.todaysMovementPercentageChange
                .compareTo(other.todaysMovementPercentageChange) != 0) {
            return false;
        }
        if (this.todaysMovementProfitLoss == null) {
            if (other.todaysMovementProfitLoss != null) {
                return false;
            }
        } else if (other.todaysMovementProfitLoss == null) {
            return false;
        } else if (this.todaysMovementProfitLoss
                .compareTo(other.todaysMovementProfitLoss) != 0) {
            return false;
        }
        if (this.totalMovementPercentageChange == null) {
            if (other.totalMovementPercentageChange != null) {
                return false;
            }
        } else if (other.totalMovementPercentageChange == null) {
            return false;
        } else if (this.totalMovementPercentageChange
                .compareTo(other.totalMovementPercentageChange) != 0) {
            return false;
        }
        if (this.totalMovementProfitLoss == null) {
            if (other.totalMovementProfitLoss != null) {
                return false;
            }
        } else if (other.totalMovementProfitLoss == null) {
            return false;
        } else if (this.totalMovementProfitLoss
                .compareTo(other.totalMovementProfitLoss) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Combines fields in declaration order with multiplier 31, with nulls adding 0, and hashes
     * decimals through scaleFreeHash so that totals equal under compareTo also share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((this.costTotal == null) ? 0 : scaleFreeHash(this.costTotal));
        result = prime * result
                + ((this.currentBidTotal == null) ? 0 : scaleFreeHash(this.currentBidTotal));
        result = prime * result
                + ((this.initialMargin == null) ? 0 : scaleFreeHash(this.initialMargin));
        result = prime * result
                + ((this.percentagePortfolio == null) ? 0 : scaleFreeHash(this.percentagePortfolio));
        result = prime * result
                + ((this.todaysMovementPercentageChange == null) ? 0 : scaleFreeHash(this.todaysMovementPercentageChange));
        result = prime * result
                + ((this.todaysMovementProfitLoss == null) ? 0 : scaleFreeHash(this.todaysMovementProfitLoss));
        result = prime * result
                + ((this.totalMovementPercentageChange == null) ? 0 : scaleFreeHash(this.totalMovementPercentageChange));
        result = prime * result
                + ((this.totalMovementProfitLoss == null) ? 0 : scaleFreeHash(this.totalMovementProfitLoss));
        return result;
    }

    /**
     * Same rule as HoldingItem's helper of this name: any zero hashes to 0, and other values hash
     * after trailing zeros are stripped.
     */
    private static int scaleFreeHash(BigDecimal value) {
        // For example, 10.00 strips to 1E+1 and 10 strips to 1E+1 too, so both give one hash, as
        // their compareTo-based equality requires.
        return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    /**
     * Prints every field with its own scale and nulls as "null", so equal totals can print
     * differently.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("HoldingsTotals [");

        builder.append("costTotal= ");
        builder.append(this.costTotal);

        builder.append(", currentBidTotal= ");
        builder.append(this.currentBidTotal);

        builder.append(", initialMargin= ");
        builder.append(this.initialMargin);

        builder.append(", percentagePortfolio= ");
        builder.append(this.percentagePortfolio);

        builder.append(", todaysMovementPercentageChange= ");
        builder.append(this.todaysMovementPercentageChange);

        builder.append(", todaysMovementProfitLoss= ");
        builder.append(this.todaysMovementProfitLoss);

        builder.append(", totalMovementPercentageChange= ");
        builder.append(this.totalMovementPercentageChange);

        builder.append(", totalMovementProfitLoss= ");
        builder.append(this.totalMovementProfitLoss);

        builder.append("]");

        return builder.toString();
    }

    // Parcelable

    @Override
    public int describeContents() {
        // No file descriptors are stored in the parceled form.
        return 0;
    }

    /**
     * Writes byte 0 for a null field, or byte 1 followed by the decimal's toString text, in
     * declaration order; the Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.costTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Text rather than double keeps the exact unscaled value and scale across the parcel.
            dest.writeString(this.costTotal.toString());
        }
        if (this.currentBidTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.currentBidTotal.toString());
        }
        if (this.initialMargin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.initialMargin.toString());
        }
        if (this.percentagePortfolio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.percentagePortfolio.toString());
        }
        if (this.todaysMovementPercentageChange == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.todaysMovementPercentageChange.toString());
        }
        if (this.todaysMovementProfitLoss == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.todaysMovementProfitLoss.toString());
        }
        if (this.totalMovementPercentageChange == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalMovementPercentageChange.toString());
        }
        if (this.totalMovementProfitLoss == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalMovementProfitLoss.toString());
        }
    }

    /**
     * Mirrors writeToParcel: each line reads the presence byte, then reads and parses the string
     * only when that byte is nonzero; a change in field order on one side alone misaligns every
     * later read.
     */
    protected HoldingsTotals(Parcel in) {
        this.costTotal = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.currentBidTotal = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.initialMargin = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.percentagePortfolio = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.todaysMovementPercentageChange = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.todaysMovementProfitLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalMovementPercentageChange = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalMovementProfitLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }

    /**
     * Android finds this public static field by name to rebuild instances; createFromParcel calls
     * the protected constructor, and newArray supports parceled arrays.
     */
    public static final Parcelable.Creator<HoldingsTotals> CREATOR = new Parcelable.Creator<HoldingsTotals>() {
        @Override
        public HoldingsTotals createFromParcel(Parcel source) {
            return new HoldingsTotals(source);
        }

        @Override
        public HoldingsTotals[] newArray(int size) {
            return new HoldingsTotals[size];
        }
    };
}
