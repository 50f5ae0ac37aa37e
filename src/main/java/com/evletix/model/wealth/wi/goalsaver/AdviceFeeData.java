/*
 * Holds the fee terms of advice: a collection term and fee type as strings and four BigDecimal
 * amounts, read from JSON by Gson and sent between Android components as a Parcelable. equals
 * compares the strings exactly and the amounts by numeric value, and hashCode routes each amount
 * through amountHash so that values equal under compareTo also hash alike. writeToParcel and the
 * Parcel constructor walk the six fields in the same order, with a presence byte before each
 * amount.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AdviceFeeData implements Parcelable {

    @SerializedName(value = "collectionTerm")
    protected String collectionTerm;

    @SerializedName(value = "depositAdviceFee")
    protected BigDecimal depositAdviceFee;

    @SerializedName(value = "initialAdviceFee")
    protected BigDecimal initialAdviceFee;

    @SerializedName(value = "initialAdviceFeeType")
    protected String initialAdviceFeeType;

    @SerializedName(value = "monthlyAdviceFee")
    protected BigDecimal monthlyAdviceFee;

    @SerializedName(value = "ongoingAdviceFee")
    protected BigDecimal ongoingAdviceFee;

    /**
     * The empty constructor leaves every field null, which is the state Gson starts from before
     * filling in keys found in the JSON.
     */
    public AdviceFeeData() {
    }

    public String getCollectionTerm() {
        return collectionTerm;
    }

    public BigDecimal getDepositAdviceFee() {
        return depositAdviceFee;
    }

    public BigDecimal getInitialAdviceFee() {
        return initialAdviceFee;
    }

    public String getInitialAdviceFeeType() {
        return initialAdviceFeeType;
    }

    public BigDecimal getMonthlyAdviceFee() {
        return monthlyAdviceFee;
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
        AdviceFeeData other = (AdviceFeeData) obj;
        // collectionTerm and initialAdviceFeeType are plain strings compared with equals, so case
        // and whitespace matter.
        if (collectionTerm == null) {
            if (other.collectionTerm != null) {
                return false;
            }
        } else if (!collectionTerm.equals(other.collectionTerm)) {
            return false;
        }
        if (depositAdviceFee == null) {
            if (other.depositAdviceFee != null) {
                return false;
            }
        } else if (other.depositAdviceFee == null) {
            return false;
        } else if (depositAdviceFee.compareTo(other.depositAdviceFee) != 0) {
            return false;
        }
        if (initialAdviceFee == null) {
            if (other.initialAdviceFee != null) {
                return false;
            }
        } else if (other.initialAdviceFee == null) {
            return false;
        } else if (initialAdviceFee.compareTo(other.initialAdviceFee) != 0) {
            return false;
        }
        if (initialAdviceFeeType == null) {
            if (other.initialAdviceFeeType != null) {
                return false;
            }
        } else if (!initialAdviceFeeType.equals(other.initialAdviceFeeType)) {
            return false;
        }
        if (monthlyAdviceFee == null) {
            if (other.monthlyAdviceFee != null) {
                return false;
            }
        } else if (other.monthlyAdviceFee == null) {
            return false;
        } else if (monthlyAdviceFee.compareTo(other.monthlyAdviceFee) != 0) {
            return false;
        }
        if (ongoingAdviceFee == null) {
            if (other.ongoingAdviceFee != null) {
                return false;
            }
        } else if (other.ongoingAdviceFee == null) {
            return false;
        } else if (ongoingAdviceFee.compareTo(other.ongoingAdviceFee) != 0) {
            return false;
        }
        return true;
    }

    public BigDecimal getOngoingAdviceFee() {
        return ongoingAdviceFee;
    }

    @Override
    public int hashCode() {
        // With every field null each step adds 0, so the result is 31 to the sixth power,
        // 887503681.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((collectionTerm == null) ? 0 : collectionTerm.hashCode());
        // Each amount goes through amountHash rather than BigDecimal.hashCode, which depends on
        // scale and would give 10.0 and 10.00 different hashes despite equals calling them equal.
        result = prime * result
                + amountHash(depositAdviceFee);
        result = prime * result
                + amountHash(initialAdviceFee);
        result = prime * result
                + ((initialAdviceFeeType == null) ? 0 : initialAdviceFeeType.hashCode());
        result = prime * result
                + amountHash(monthlyAdviceFee);
        result = prime * result
                + amountHash(ongoingAdviceFee);
        return result;
    }

    // Hashes only the numeric value, so amounts equal under compareTo hash alike.
    private static int amountHash(BigDecimal amount) {
        // Zero is special-cased so every zero, whatever its scale, maps to 0 before
        // stripTrailingZeros is reached.
        if (amount == null || amount.signum() == 0) {
            return 0;
        }
        // Example: 12.300 strips to 12.3, the same BigDecimal that 12.30 strips to, so both hash
        // the same.
        return amount.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return "AdviceFeeData [collectionTerm= " + collectionTerm + ", depositAdviceFee= "
                + depositAdviceFee + ", initialAdviceFee= " + initialAdviceFee
                + ", initialAdviceFeeType= " + initialAdviceFeeType + ", monthlyAdviceFee= "
                + monthlyAdviceFee + ", ongoingAdviceFee= " + ongoingAdviceFee + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout: collectionTerm, deposit, initial,
        // initialAdviceFeeType, monthly, ongoing; the Parcel constructor must read in exactly this
        // order.
        dest.writeString(this.collectionTerm);
        // Each amount is preceded by a flag byte, 0 for null and 1 for a string form that follows,
        // because a null string cannot be parsed by new BigDecimal on the read side.
        if (this.depositAdviceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.depositAdviceFee.toString());
        }
        if (this.initialAdviceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.initialAdviceFee.toString());
        }
        dest.writeString(this.initialAdviceFeeType);
        if (this.monthlyAdviceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.monthlyAdviceFee.toString());
        }
        if (this.ongoingAdviceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.ongoingAdviceFee.toString());
        }
    }

    /**
     * Reads back in write order; a flag of 0 leaves the amount null and any other value parses the
     * following string with new BigDecimal, which restores both value and scale.
     */
    protected AdviceFeeData(Parcel in) {
        this.collectionTerm = in.readString();
        if (in.readByte() == 0) {
            this.depositAdviceFee = null;
        } else {
            this.depositAdviceFee = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            this.initialAdviceFee = null;
        } else {
            this.initialAdviceFee = new BigDecimal(in.readString());
        }
        this.initialAdviceFeeType = in.readString();
        if (in.readByte() == 0) {
            this.monthlyAdviceFee = null;
        } else {
            this.monthlyAdviceFee = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            this.ongoingAdviceFee = null;
        } else {
            this.ongoingAdviceFee = new BigDecimal(in.readString());
        }
    }

    /**
     * Android reads this static CREATOR to rebuild AdviceFeeData from a parcel, including when it
     * is nested inside AdviceData.
     */
    public static final Parcelable.Creator<AdviceFeeData> CREATOR =
            new Parcelable.Creator<AdviceFeeData>() {
                @Override
                public AdviceFeeData createFromParcel(Parcel source) {
                    return new AdviceFeeData(source);
                }

                @Override
                public AdviceFeeData[] newArray(int size) {
                    return new AdviceFeeData[size];
                }
            };
}
