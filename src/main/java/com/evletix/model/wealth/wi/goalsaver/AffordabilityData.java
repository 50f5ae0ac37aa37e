/*
 * Holds an affordability summary: a skip flag plus total affordability, monthly expense and
 * monthly income as BigDecimal amounts, filled by Gson and passed between Android components as a
 * Parcelable. equals compares the flag directly and the amounts by numeric value, with amountHash
 * keeping hashCode consistent with that; the parcel layout is the flag byte, then a presence byte
 * and string for each amount, read back in the same order.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AffordabilityData implements Parcelable {

    /**
     * A primitive boolean, so it defaults to false when the JSON omits it and is never null.
     */
    @SerializedName(value="skipAffordability")
    protected boolean skipAffordability;

    @SerializedName(value="totalAffordability")
    protected BigDecimal totalAffordability;

    @SerializedName(value="totalMonthlyExpense")
    protected BigDecimal totalMonthlyExpense;

    @SerializedName(value="totalMonthlyIncome")
    protected BigDecimal totalMonthlyIncome;

    /**
     * The no-argument constructor leaves the amounts null and the flag false.
     */
    public AffordabilityData(){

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
        AffordabilityData other = (AffordabilityData) obj;
        if (skipAffordability != other.skipAffordability) {
            return false;
        }
        if (totalAffordability == null) {
            if (other.totalAffordability != null) {
                return false;
            }
        } else if (other.totalAffordability == null) {
            return false;
        } else if (totalAffordability.compareTo(other.totalAffordability) != 0) {
            return false;
        }
        if (totalMonthlyExpense == null) {
            if (other.totalMonthlyExpense != null) {
                return false;
            }
        } else if(other.totalMonthlyExpense == null) {
            return false;
        } else if (totalMonthlyExpense.compareTo(other.totalMonthlyExpense) != 0) {
            return false;
        }
        if (totalMonthlyIncome == null) {
            if (other.totalMonthlyIncome != null) {
                return false;
            }
        } else if (other.totalMonthlyIncome == null) {
            return false;
        } else if (totalMonthlyIncome.compareTo(other.totalMonthlyIncome) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (skipAffordability ? 1231 : 1237);
        result = prime * result + amountHash(totalAffordability);
        result = prime * result + amountHash(totalMonthlyExpense);
        result = prime * result + amountHash(totalMonthlyIncome);
        return result;
    }

    // Hashes an amount by numeric value so that it agrees with the compareTo check in equals.
    private static int amountHash(BigDecimal value) {
        // Zero of every scale returns 0 here; other amounts drop trailing zeros first, so 300.50
        // and 300.5 both hash as 300.5.
        if (value == null || value.signum() == 0) {
            return 0;
        }
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return "AffordabilityData [skipAffordability= " + skipAffordability + ", totalAffordability= "
                + totalAffordability + ", totalMonthlyExpense= " + totalMonthlyExpense + ", totalMonthlyIncome= "
                + totalMonthlyIncome + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.skipAffordability ? (byte) 1 : 0);
        // The flag byte lets a null amount round-trip, since only present amounts are written as
        // strings.
        if (this.totalAffordability == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalAffordability.toString());
        }
        if (this.totalMonthlyExpense == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalMonthlyExpense.toString());
        }
        if (this.totalMonthlyIncome == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalMonthlyIncome.toString());
        }
    }

    /**
     * Must read in write order: flag, then each presence byte with its optional string for
     * affordability, expense and income.
     */
    protected AffordabilityData(Parcel in) {
        this.skipAffordability = in.readByte() != 0;
        if (in.readByte() == 0){
            this.totalAffordability = null;
        } else {
            // Parsing the toString form restores the amount with its original scale.
            this.totalAffordability = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0){
            this.totalMonthlyExpense = null;
        } else {
            this.totalMonthlyExpense = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0){
            this.totalMonthlyIncome = null;
        } else {
            this.totalMonthlyIncome = new BigDecimal(in.readString());
        }
    }

    public static final Parcelable.Creator<AffordabilityData> CREATOR = new Parcelable.Creator<AffordabilityData>() {
        @Override
        public AffordabilityData createFromParcel(Parcel source) {
            return new AffordabilityData(source);
        }

        @Override
        public AffordabilityData[] newArray(int size) {
            return new AffordabilityData[size];
        }
    };
}
