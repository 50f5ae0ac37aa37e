/*
 * Holds one account's cash figures as nullable BigDecimal amounts keyed by an Integer account id,
 * filled by Gson by serialized name and passed between Android components as a Parcel. Amounts
 * compare by numeric value, so equals treats 2.5 and 2.50 as the same, and hashCode goes through
 * valueHash so such values also hash alike. writeToParcel writes each field as a presence byte
 * followed by its value, and the Parcel constructor reads the eleven fields back in the same
 * order. A field added to one of these must be added at the same position in the other, and also
 * to equals, hashCode and toString.
 */
package com.evletix.model.ost.legacy.cash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CashBalance implements Parcelable {
    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("availableAmountToTransfer")
    protected BigDecimal availableAmountToTransfer;
    @SerializedName("availableCashBeforeAutoCloseout")
    protected BigDecimal availableCashBeforeAutoCloseout;
    @SerializedName("availableToWithdraw")
    protected BigDecimal availableToWithdraw;
    @SerializedName("availableTradingFunds")
    protected BigDecimal availableTradingFunds;
    @SerializedName("cashBalanceAmount")
    protected BigDecimal cashBalanceAmount;
    @SerializedName("portfolioValue")
    protected BigDecimal portfolioValue;
    @SerializedName("projectedCashBalance")
    protected BigDecimal projectedCashBalance;
    @SerializedName("totalCashValue")
    protected BigDecimal totalCashValue;
    @SerializedName("totalInitialMargin")
    protected BigDecimal totalInitialMargin;
    @SerializedName("totalIntradayProfitAndLoss")
    protected BigDecimal totalIntradayProfitAndLoss;

    public CashBalance() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CashBalance other = (CashBalance) obj;
        // The account id is checked first, so records for different accounts fail before any
        // amount is compared.
        if (accountId == null) {
            if (other.accountId != null)
                return false;
        } else if (!accountId.equals(other.accountId))
            return false;
        // Each amount block follows the same three steps: both null matches, one null fails,
        // otherwise compareTo decides, ignoring scale. Example: 10.0 against 10.00 compares as 0
        // and passes, where BigDecimal.equals would fail on the differing scale.
        if (availableAmountToTransfer == null) {
            if (other.availableAmountToTransfer != null)
                return false;
        } else if (other.availableAmountToTransfer == null) {
            return false;
        } else if (availableAmountToTransfer.compareTo(other.availableAmountToTransfer) != 0)
            return false;
        if (availableCashBeforeAutoCloseout == null) {
            if (other.availableCashBeforeAutoCloseout != null)
                return false;
        } else if (other.availableCashBeforeAutoCloseout == null) {
            return false;
        } else if (availableCashBeforeAutoCloseout.compareTo(other.availableCashBeforeAutoCloseout) != 0)
            return false;
        if (availableToWithdraw == null) {
            if (other.availableToWithdraw != null)
                return false;
        } else if (other.availableToWithdraw == null) {
            return false;
        } else if (availableToWithdraw.compareTo(other.availableToWithdraw) != 0)
            return false;
        if (availableTradingFunds == null) {
            if (other.availableTradingFunds != null)
                return false;
        } else if (other.availableTradingFunds == null) {
            return false;
        } else if (availableTradingFunds.compareTo(other.availableTradingFunds) != 0)
            return false;
        if (cashBalanceAmount == null) {
            if (other.cashBalanceAmount != null)
                return false;
        } else if (other.cashBalanceAmount == null) {
            return false;
        } else if (cashBalanceAmount.compareTo(other.cashBalanceAmount) != 0)
            return false;
        if (portfolioValue == null) {
            if (other.portfolioValue != null)
                return false;
        } else if (other.portfolioValue == null) {
            return false;
        } else if (portfolioValue.compareTo(other.portfolioValue) != 0)
            return false;
        if (projectedCashBalance == null) {
            if (other.projectedCashBalance != null)
                return false;
        } else if (other.projectedCashBalance == null) {
            return false;
        } else if (projectedCashBalance.compareTo(other.projectedCashBalance) != 0)
            return false;
        if (totalCashValue == null) {
            if (other.totalCashValue != null)
                return false;
        } else if (other.totalCashValue == null) {
            return false;
        } else if (totalCashValue.compareTo(other.totalCashValue) != 0)
            return false;
        if (totalInitialMargin == null) {
            if (other.totalInitialMargin != null)
                return false;
        } else if (other.totalInitialMargin == null) {
            return false;
        } else if (totalInitialMargin.compareTo(other.totalInitialMargin) != 0)
            return false;
        if (totalIntradayProfitAndLoss == null) {
            if (other.totalIntradayProfitAndLoss != null)
                return false;
        } else if (other.totalIntradayProfitAndLoss == null) {
            return false;
        } else if (totalIntradayProfitAndLoss.compareTo(other.totalIntradayProfitAndLoss) != 0)
            return false;
        // Reached only when all eleven fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Every field that equals compares is included here, which keeps equal objects producing
        // equal hashes; the order of the terms only changes the resulting number.
        result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
        // valueHash keeps hashCode in line with the compareTo-based equals. Example: 7.50 and 7.5
        // both strip to 7.5 and give the same term.
        result = prime * result + valueHash(availableAmountToTransfer);
        result = prime * result + valueHash(availableCashBeforeAutoCloseout);
        result = prime * result + valueHash(availableToWithdraw);
        result = prime * result + valueHash(availableTradingFunds);
        result = prime * result + valueHash(cashBalanceAmount);
        result = prime * result + valueHash(portfolioValue);
        result = prime * result + valueHash(projectedCashBalance);
        result = prime * result + valueHash(totalCashValue);
        result = prime * result + valueHash(totalInitialMargin);
        result = prime * result + valueHash(totalIntradayProfitAndLoss);
        return result;
    }

    /**
     * Returns 0 for null and for zero at any scale, so 0, 0.00 and a null all add the same term; a
     * null amount and a zero amount therefore share a hash but still differ under equals.
     */
    private static int valueHash(BigDecimal value) {
        if (value == null || value.signum() == 0)
            return 0;
        // stripTrailingZeros removes scale that does not change the value, so numerically equal
        // amounts reach the same unscaled value and scale before hashing. Example: 120.00 becomes
        // 1.2E+2, the same as 120 stripped.
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Amounts print through BigDecimal.toString, which may use exponent form such as 1.2E+3
        // when the scale is negative.
        return "CashBalance [accountId= " + accountId + ", availableAmountToTransfer= " + availableAmountToTransfer + ", availableCashBeforeAutoCloseout= "
                + availableCashBeforeAutoCloseout + ", availableToWithdraw= " + availableToWithdraw + ", availableTradingFunds= " + availableTradingFunds
                + ", cashBalanceAmount= " + cashBalanceAmount + ", portfolioValue= " + portfolioValue + ", projectedCashBalance= " + projectedCashBalance
                + ", totalCashValue= " + totalCashValue + ", totalInitialMargin= " + totalInitialMargin + ", totalIntradayProfitAndLoss= "
                + totalIntradayProfitAndLoss + "]";
    }

    /**
     * Lets Android rebuild instances and arrays of this type from a Parcel; single instances go
     * through the protected Parcel constructor.
     */
    public static final Creator<CashBalance> CREATOR = new Creator<CashBalance>() {
        public CashBalance createFromParcel(Parcel source) {
            return new CashBalance(source);
        }

        public CashBalance[] newArray(int size) {
            return new CashBalance[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A flag byte precedes every field: 0 for null, with nothing after it, or 1 followed by
        // the value.
        if (this.accountId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(this.accountId);
        }
        if (this.availableAmountToTransfer == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            // BigDecimal.toString gives text that new BigDecimal(String) parses back to the same
            // unscaled value and scale, so 2.50 comes back as 2.50 and not 2.5.
            out.writeString(this.availableAmountToTransfer.toString());
        }
        if (this.availableCashBeforeAutoCloseout == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.availableCashBeforeAutoCloseout.toString());
        }
        if (this.availableToWithdraw == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.availableToWithdraw.toString());
        }
        if (this.availableTradingFunds == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.availableTradingFunds.toString());
        }
        if (this.cashBalanceAmount == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.cashBalanceAmount.toString());
        }
        if (this.portfolioValue == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.portfolioValue.toString());
        }
        if (this.projectedCashBalance == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.projectedCashBalance.toString());
        }
        if (this.totalCashValue == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.totalCashValue.toString());
        }
        if (this.totalInitialMargin == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.totalInitialMargin.toString());
        }
        if (this.totalIntradayProfitAndLoss == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.totalIntradayProfitAndLoss.toString());
        }
    }

    /**
     * Reads each flag byte and only then the value, matching writeToParcel field for field; a
     * mismatch would shift every later read and misread bytes as the wrong type.
     */
    protected CashBalance(Parcel in) {
        // The conditional has type Integer because one branch is null, so the read int is boxed
        // and a 0 flag leaves the field null without any unboxing.
        this.accountId = in.readByte() == 0 ? null : in.readInt();
        // A flag of 1 is always followed by the toString text, so the BigDecimal constructor
        // receives numeric text it can parse.
        this.availableAmountToTransfer = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.availableCashBeforeAutoCloseout = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.availableToWithdraw = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.availableTradingFunds = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.cashBalanceAmount = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.portfolioValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.projectedCashBalance = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalCashValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalInitialMargin = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalIntradayProfitAndLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }
}
