/*
 * Holds one cash calculation result: nullable BigDecimal amounts plus a text breakdown, an Integer
 * id and a settlement Date, filled by Gson through serialized names and carried between Android
 * components as a Parcel. equals compares amounts by numeric value through compareTo and the other
 * fields with their own equals, and hashCode matches this by hashing amounts through hashOf.
 * writeToParcel and the Parcel constructor walk the eleven fields in one fixed order, so both must
 * change together, along with equals, hashCode and toString.
 */
package com.evletix.model.ost.legacy.cash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class CashCalculation implements Parcelable {
    @SerializedName("availableAutoCloseout")
    protected BigDecimal availableAutoCloseout;
    @SerializedName("availableTradingFunds")
    protected BigDecimal availableTradingFunds;
    @SerializedName("availableWithdraw")
    protected BigDecimal availableWithdraw;
    @SerializedName("breakdownDescription")
    protected String breakdownDescription;
    @SerializedName("cashBalance")
    protected BigDecimal cashBalance;
    @SerializedName("cashCalculationId")
    protected Integer cashCalculationId;
    @SerializedName("portfolioValue")
    protected BigDecimal portfolioValue;
    @SerializedName("projectedBalance")
    protected BigDecimal projectedBalance;
    @SerializedName("settlementDate")
    protected Date settlementDate;
    @SerializedName("totalCash")
    protected BigDecimal totalCash;
    @SerializedName("transferToOtherAccounts")
    protected BigDecimal transferToOtherAccounts;

    public CashCalculation() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CashCalculation other = (CashCalculation) obj;
        // Amounts use compareTo so scale is ignored: 3.0 and 3.000 match. The middle branch
        // catches a null on the other side only, which compareTo could not take.
        if (availableAutoCloseout == null) {
            if (other.availableAutoCloseout != null)
                return false;
        } else if (other.availableAutoCloseout == null) {
            return false;
        } else if (availableAutoCloseout.compareTo(other.availableAutoCloseout) != 0)
            return false;
        if (availableTradingFunds == null) {
            if (other.availableTradingFunds != null)
                return false;
        } else if (other.availableTradingFunds == null) {
            return false;
        } else if (availableTradingFunds.compareTo(other.availableTradingFunds) != 0)
            return false;
        if (availableWithdraw == null) {
            if (other.availableWithdraw != null)
                return false;
        } else if (other.availableWithdraw == null) {
            return false;
        } else if (availableWithdraw.compareTo(other.availableWithdraw) != 0)
            return false;
        // Text and identifier fields use plain equals, where scale plays no part, so the two-step
        // null check suffices.
        if (breakdownDescription == null) {
            if (other.breakdownDescription != null)
                return false;
        } else if (!breakdownDescription.equals(other.breakdownDescription))
            return false;
        if (cashBalance == null) {
            if (other.cashBalance != null)
                return false;
        } else if (other.cashBalance == null) {
            return false;
        } else if (cashBalance.compareTo(other.cashBalance) != 0)
            return false;
        if (cashCalculationId == null) {
            if (other.cashCalculationId != null)
                return false;
        } else if (!cashCalculationId.equals(other.cashCalculationId))
            return false;
        if (portfolioValue == null) {
            if (other.portfolioValue != null)
                return false;
        } else if (other.portfolioValue == null) {
            return false;
        } else if (portfolioValue.compareTo(other.portfolioValue) != 0)
            return false;
        if (projectedBalance == null) {
            if (other.projectedBalance != null)
                return false;
        } else if (other.projectedBalance == null) {
            return false;
        } else if (projectedBalance.compareTo(other.projectedBalance) != 0)
            return false;
        // Two dates match when their getTime values are equal.
        if (settlementDate == null) {
            if (other.settlementDate != null)
                return false;
        } else if (!settlementDate.equals(other.settlementDate))
            return false;
        if (totalCash == null) {
            if (other.totalCash != null)
                return false;
        } else if (other.totalCash == null) {
            return false;
        } else if (totalCash.compareTo(other.totalCash) != 0)
            return false;
        if (transferToOtherAccounts == null) {
            if (other.transferToOtherAccounts != null)
                return false;
        } else if (other.transferToOtherAccounts == null) {
            return false;
        } else if (transferToOtherAccounts.compareTo(other.transferToOtherAccounts) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // hashOf is never called with null; each call is guarded by the null check, which adds 0
        // instead.
        result = prime * result + ((availableAutoCloseout == null) ? 0 : hashOf(availableAutoCloseout));
        result = prime * result + ((availableTradingFunds == null) ? 0 : hashOf(availableTradingFunds));
        result = prime * result + ((availableWithdraw == null) ? 0 : hashOf(availableWithdraw));
        result = prime * result + ((breakdownDescription == null) ? 0 : breakdownDescription.hashCode());
        result = prime * result + ((cashBalance == null) ? 0 : hashOf(cashBalance));
        result = prime * result + ((cashCalculationId == null) ? 0 : cashCalculationId.hashCode());
        result = prime * result + ((portfolioValue == null) ? 0 : hashOf(portfolioValue));
        result = prime * result + ((projectedBalance == null) ? 0 : hashOf(projectedBalance));
        result = prime * result + ((settlementDate == null) ? 0 : settlementDate.hashCode());
        result = prime * result + ((totalCash == null) ? 0 : hashOf(totalCash));
        result = prime * result + ((transferToOtherAccounts == null) ? 0 : hashOf(transferToOtherAccounts));
        return result;
    }

    // Hash by numeric value so that values equal under compareTo hash alike.
    private static int hashOf(BigDecimal value) {
        // Zero at any scale returns 0 directly, so 0 and 0.000 hash alike. Other values are
        // stripped of trailing zeros first; example: 4.10 and 4.1 both become 4.1 and give the
        // same hash, matching equals.
        return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // The date prints through Date.toString, which renders it in the default time zone.
        return "CashCalculation [availableAutoCloseout= " + availableAutoCloseout + ", availableTradingFunds= " + availableTradingFunds + ", availableWithdraw= "
                + availableWithdraw + ", breakdownDescription= " + breakdownDescription + ", cashBalance= " + cashBalance + ", cashCalculationId= " + cashCalculationId
                + ", portfolioValue= " + portfolioValue + ", projectedBalance= " + projectedBalance + ", settlementDate= " + settlementDate + ", totalCash= "
                + totalCash + ", transferToOtherAccounts= " + transferToOtherAccounts + "]";
    }

    public static final Creator<CashCalculation> CREATOR = new Creator<CashCalculation>() {
        public CashCalculation createFromParcel(Parcel source) {
            return new CashCalculation(source);
        }

        public CashCalculation[] newArray(int size) {
            return new CashCalculation[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Amounts go as a flag byte and, when present, toString text that parses back to the same
        // value and scale.
        if (this.availableAutoCloseout == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.availableAutoCloseout.toString());
        }
        if (this.availableTradingFunds == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.availableTradingFunds.toString());
        }
        if (this.availableWithdraw == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.availableWithdraw.toString());
        }
        // writeString stores null itself, so this field needs no separate flag byte; the
        // constructor reads it with a plain readString at the same position.
        out.writeString(this.breakdownDescription);
        if (this.cashBalance == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.cashBalance.toString());
        }
        if (this.cashCalculationId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            // Written as a raw int after the flag, unlike the amounts, which go as text.
            out.writeInt(this.cashCalculationId);
        }
        if (this.portfolioValue == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.portfolioValue.toString());
        }
        if (this.projectedBalance == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.projectedBalance.toString());
        }
        if (this.settlementDate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            // Stores the date as milliseconds since the epoch; the Date rebuilt from it equals the
            // original under Date.equals.
            out.writeLong(settlementDate.getTime());
        }
        if (this.totalCash == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.totalCash.toString());
        }
        if (this.transferToOtherAccounts == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.transferToOtherAccounts.toString());
        }
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them, flag byte first wherever one was
     * written; reading breakdownDescription with readByte, for example, would shift every
     * following field.
     */
    protected CashCalculation(Parcel in) {
        this.availableAutoCloseout = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.availableTradingFunds = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.availableWithdraw = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.breakdownDescription = in.readString();
        this.cashBalance = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // The conditional is typed Integer because one branch is null, so a 0 flag yields null
        // rather than an unboxing failure.
        this.cashCalculationId = in.readByte() == 0 ? null : in.readInt();
        this.portfolioValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.projectedBalance = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // A flag of 1 is followed by the long millisecond time, which is turned back into a Date.
        this.settlementDate = in.readByte() == 0 ? null : new Date(in.readLong());
        this.totalCash = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.transferToOtherAccounts = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }
}
