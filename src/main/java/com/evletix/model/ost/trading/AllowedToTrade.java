/*
 * Carries one snapshot of account holding and funding figures for an instrument key: Gson fills it
 * from the JSON keys in the SerializedName annotations, and it is passed between Android
 * components as a Parcelable. writeToParcel and the protected Parcel constructor form a pair that
 * must stay in lockstep, field by field and marker byte by marker byte. equals compares the
 * decimal funds by numeric value rather than scale, and hashCode normalises the decimal the same
 * way so both stay consistent.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

public class AllowedToTrade implements Parcelable {

    /**
     * Boxed so a missing JSON key stays null; the long fields below stay 0 when Gson finds no key
     * for them.
     */
    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("availableHolding")
    protected long availableHolding;
    @SerializedName("availableToLong")
    protected long availableToLong;
    @SerializedName("availableToShort")
    protected long availableToShort;
    @SerializedName("availableTradingFunds")
    protected BigDecimal availableTradingFunds;
    @SerializedName("currentHolding")
    protected long currentHolding;
    /**
     * Crosses the Parcel as epoch milliseconds and is rebuilt from that number on the reading
     * side.
     */
    @SerializedName("dateTimeReceived")
    protected Date dateTimeReceived;
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    /**
     * Android finds this static CREATOR by name to rebuild instances; createFromParcel hands
     * straight to the protected Parcel constructor.
     */
    public static final Creator<AllowedToTrade> CREATOR = new Creator<AllowedToTrade>() {
        @Override
        public AllowedToTrade createFromParcel(Parcel in) {
            return new AllowedToTrade(in);
        }

        @Override
        public AllowedToTrade[] newArray(int size) {
            return new AllowedToTrade[size];
        }
    };

    /**
     * No-arg constructor used for Gson filling and empty instances: objects start null and longs
     * start 0.
     */
    public AllowedToTrade() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Exact class match, so a subclass instance never equals a plain AllowedToTrade even with
        // identical fields; this keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final AllowedToTrade other = (AllowedToTrade) obj;
        if (accountId == null) {
            if (other.accountId != null) {
                return false;
            }
        } else if (!accountId.equals(other.accountId)) {
            return false;
        }

        if (availableHolding != other.availableHolding) {
            return false;
        }

        if (availableToLong != other.availableToLong) {
            return false;
        }

        if (availableToShort != other.availableToShort) {
            return false;
        }

        // Three-way null check is needed because compareTo would throw on a null argument;
        // compareTo ignores scale, so 100 and 100.00 are equal here although BigDecimal.equals
        // would reject them.
        if (availableTradingFunds == null) {
            if (other.availableTradingFunds != null) {
                return false;
            }
        } else if (other.availableTradingFunds == null) {
            return false;
        } else if (availableTradingFunds.compareTo(other.availableTradingFunds) != 0) {
            return false;
        }

        if (currentHolding != other.currentHolding) {
            return false;
        }

        if (dateTimeReceived == null) {
            if (other.dateTimeReceived != null) {
                return false;
            }
        } else if (!dateTimeReceived.equals(other.dateTimeReceived)) {
            return false;
        }

        if (instrumentKey == null) {
            if (other.instrumentKey != null) {
                return false;
            }
        } else if (!instrumentKey.equals(other.instrumentKey)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running result by 31 and adds one field's hash, with null
        // adding 0, so field order affects the result.
        result = prime * result + (accountId == null ? 0 : accountId.hashCode());
        // Folds the high 32 bits into the low 32, as Long.hashCode does: 5 gives 5, and -1 gives 0
        // because both halves are all ones.
        result = prime * result + (int) (availableHolding ^ (availableHolding >>> 32));
        result = prime * result + (int) (availableToLong ^ (availableToLong >>> 32));
        result = prime * result + (int) (availableToShort ^ (availableToShort >>> 32));
        // Must agree with the compareTo test in equals: 2.50 and 2.5 both strip to 2.5 and hash
        // alike, and the signum test sends every zero, such as 0 or 0.00, to 0.
        result = prime * result + (availableTradingFunds == null || availableTradingFunds.signum() == 0
                ? 0 : availableTradingFunds.stripTrailingZeros().hashCode());
        result = prime * result + (int) (currentHolding ^ (currentHolding >>> 32));
        result = prime * result + (dateTimeReceived == null ? 0 : dateTimeReceived.hashCode());
        result = prime * result + (instrumentKey == null ? 0 : instrumentKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AllowedToTrade [" + "accountId= " + accountId
                + ", availableHolding= " + availableHolding
                + ", availableToLong= " + availableToLong
                + ", availableToShort= " + availableToShort
                + ", availableTradingFunds= " + availableTradingFunds
                + ", currentHolding= " + currentHolding
                + ", dateTimeReceived= " + dateTimeReceived
                + ", instrumentKey= " + instrumentKey
                + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable values are preceded by a presence byte (0 = null, 1 = value follows)
        if (accountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(accountId);
        }

        dest.writeLong(availableHolding);
        dest.writeLong(availableToLong);
        dest.writeLong(availableToShort);
        if (availableTradingFunds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // toString paired with the BigDecimal(String) constructor keeps both unscaled value
            // and scale, so 2.50 comes back as 2.50 rather than 2.5.
            dest.writeString(availableTradingFunds.toString());
        }
        dest.writeLong(currentHolding);

        if (dateTimeReceived == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dateTimeReceived.getTime());
        }
        // No marker byte here; writeParcelable records the class name and contents and handles a
        // null key itself, and the caller's flags are passed through.
        dest.writeParcelable(instrumentKey, flags);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it; a field added on one side only
     * shifts every later read onto the wrong bytes.
     */
    protected AllowedToTrade(Parcel in) {
        accountId = in.readByte() == 0 ? null : in.readInt();

        availableHolding = in.readLong();
        availableToLong = in.readLong();
        availableToShort = in.readLong();
        availableTradingFunds = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        currentHolding = in.readLong();

        dateTimeReceived = in.readByte() == 0 ? null : new Date(in.readLong());
        // InstrumentKey's class loader lets readParcelable resolve the class named in the parcel
        // when it was written in another process.
        instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
    }
}
