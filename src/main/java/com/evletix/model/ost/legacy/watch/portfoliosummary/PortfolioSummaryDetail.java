/*
 * Holds one account's portfolio valuation figures, filled from JSON by Gson through the serialized
 * names and passed between Android components as a Parcelable. Equality and hashing judge amounts
 * by numeric value rather than scale, so a value that arrives as 1.50 matches 1.5. The layout
 * written by writeToParcel must be read back in the same order by the Parcel constructor, which
 * CREATOR calls, so adding or moving a field means changing both methods together.
 */
package com.evletix.model.ost.legacy.watch.portfoliosummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Summary valuation of a single account's portfolio; every amount may be null
 */
public class PortfolioSummaryDetail implements Parcelable {
    
    /** account ID */
    @SerializedName("accountId")
    protected String accountId;

    /** move */
    @SerializedName("dayChangeAmount")
    protected BigDecimal dayChangeAmount;

    /** move % */
    @SerializedName("dayChangePercent")
    protected BigDecimal dayChangePercent;

    /** portfolio value */
    @SerializedName("portfolioValue")
    protected BigDecimal portfolioValue;

    /** total cash */
    @SerializedName("totalCash")
    protected BigDecimal totalCash;

    /** total return in cash */
    @SerializedName("totalChangeAmount")
    protected BigDecimal totalChangeAmount;

    /** total return % */
    @SerializedName("totalChangePercent")
    protected BigDecimal totalChangePercent;

    /**
     * Creates a new, empty PortfolioSummaryDetail
     */
    public PortfolioSummaryDetail() {
        super();
    }

    /**
     * Compares accountId with String.equals and each amount with compareTo, so scale is ignored:
     * 2.0 and 2.00 are equal, where BigDecimal.equals would call them different. A null amount
     * only matches null on the other side, and the explicit null check on the other value is
     * needed because compareTo would throw on a null argument.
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
        PortfolioSummaryDetail other = (PortfolioSummaryDetail) obj;
        if (accountId == null) {
            if (other.accountId != null) {
                return false;
            }
        } else if (!accountId.equals(other.accountId)) {
            return false;
        }
        if (dayChangeAmount == null) {
            if (other.dayChangeAmount != null) {
                return false;
            }
        } else {
            if (other.dayChangeAmount == null) {
                return false;
            } else if (dayChangeAmount.compareTo(other.dayChangeAmount) != 0) {
                return false;
            }
        }
        if (dayChangePercent == null) {
            if (other.dayChangePercent != null) {
                return false;
            }
        } else {
            if (other.dayChangePercent == null) {
                return false;
            } else if (dayChangePercent.compareTo(other.dayChangePercent) != 0) {
                return false;
            }
        }
        if (portfolioValue == null) {
            if (other.portfolioValue != null) {
                return false;
            }
        } else {
            if (other.portfolioValue == null) {
                return false;
            } else if (portfolioValue.compareTo(other.portfolioValue) != 0) {
                return false;
            }
        }
        if (totalCash == null) {
            if (other.totalCash != null) {
                return false;
            }
        } else {
            if (other.totalCash == null) {
                return false;
            } else if (totalCash.compareTo(other.totalCash) != 0) {
                return false;
            }
        }
        if (totalChangeAmount == null) {
            if (other.totalChangeAmount != null) {
                return false;
            }
        } else {
            if (other.totalChangeAmount == null) {
                return false;
            } else if (totalChangeAmount.compareTo(other.totalChangeAmount) != 0) {
                return false;
            }
        }
        if (totalChangePercent == null) {
            if (other.totalChangePercent != null) {
                return false;
            }
        } else {
            if (other.totalChangePercent == null) {
                return false;
            } else if (totalChangePercent.compareTo(other.totalChangePercent) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, but each amount goes through
     * amountHash so that values equals treats as the same also hash the same.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
        result = prime * result + amountHash(dayChangeAmount);
        result = prime * result + amountHash(dayChangePercent);
        result = prime * result + amountHash(portfolioValue);
        result = prime * result + amountHash(totalCash);
        result = prime * result + amountHash(totalChangeAmount);
        result = prime * result + amountHash(totalChangePercent);
        return result;
    }

    /**
     * Gives a scale-free hash: 1.50 (unscaled 150, scale 2) and 1.5 both strip to unscaled 15 with
     * scale 1 and so hash alike. Every zero is mapped straight to 0 together with null, so zeros
     * of any scale hash alike without relying on stripTrailingZeros for them.
     */
    private static int amountHash(BigDecimal value) {
        if (value == null || value.signum() == 0) {
            return 0;
        }
        return value.stripTrailingZeros().hashCode();
    }

    /**
     * Amounts print through BigDecimal.toString, so a null prints as null and a present value
     * keeps its scale, with 1.50 shown as 1.50.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PortfolioSummaryDetail [accountId= ").append(accountId).append(", dayChangeAmount= ").append(dayChangeAmount)
                .append(", dayChangePercent= ").append(dayChangePercent).append(", portfolioValue= ").append(portfolioValue).append(", totalCash= ")
                .append(totalCash).append(", totalChangeAmount= ").append(totalChangeAmount).append(", totalChangePercent= ").append(totalChangePercent)
                .append("]");
        return builder.toString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes accountId as a nullable string, then for each amount a marker byte, 0 for null or 1
     * for present, followed by the amount's string form only when present. The string form keeps
     * both digits and scale, so new BigDecimal on the reading side rebuilds the same value, with
     * 1.50 staying 1.50.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        if (dayChangeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(dayChangeAmount.toString());
        }
        if (dayChangePercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(dayChangePercent.toString());
        }
        if (portfolioValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(portfolioValue.toString());
        }
        if (totalCash == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(totalCash.toString());
        }
        if (totalChangeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(totalChangeAmount.toString());
        }
        if (totalChangePercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(totalChangePercent.toString());
        }
    }

    /**
     * Android looks this up by the name CREATOR; it hands the parcel to the protected constructor
     * and sizes arrays for typed-array reads.
     */
    public static final Creator<PortfolioSummaryDetail> CREATOR = new Creator<PortfolioSummaryDetail>() {
        @Override
        public PortfolioSummaryDetail createFromParcel(Parcel in) {
            return new PortfolioSummaryDetail(in);
        }

        @Override
        public PortfolioSummaryDetail[] newArray(int size) {
            return new PortfolioSummaryDetail[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: accountId, then for each
     * amount a marker byte where 0 means null and any other value means a string follows. Reading
     * one field out of step would misalign every later field.
     */
    protected PortfolioSummaryDetail(Parcel in) {
        accountId = in.readString();
        if (in.readByte() == 0) {
            dayChangeAmount = null;
        } else {
            dayChangeAmount = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            dayChangePercent = null;
        } else {
            dayChangePercent = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            portfolioValue = null;
        } else {
            portfolioValue = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            totalCash = null;
        } else {
            totalCash = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            totalChangeAmount = null;
        } else {
            totalChangeAmount = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            totalChangePercent = null;
        } else {
            totalChangePercent = new BigDecimal(in.readString());
        }
    }
}
