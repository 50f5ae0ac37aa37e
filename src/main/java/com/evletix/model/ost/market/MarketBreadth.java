/*
 * Carries counts and decimal values for gainers, losers, unchanged and total, as Gson reads them
 * from the matching JSON keys, and moves them across Android processes as a Parcelable. Any
 * Integer or BigDecimal field may be null. equals compares the decimals by numeric value through
 * compareTo, and hashCode routes them through decimalHash so the two agree. writeToParcel and the
 * parcel constructor share one layout: for each field in declaration order, a presence byte, then
 * the value, with decimals carried as their string form.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketBreadth implements Parcelable {

    @SerializedName("gainers")
    protected Integer gainers;

    @SerializedName("gainersValue")
    protected java.math.BigDecimal gainersValue;

    @SerializedName("losers")
    protected Integer losers;

    @SerializedName("losersValue")
    protected java.math.BigDecimal losersValue;

    @SerializedName("noMove")
    protected Integer noMove;

    @SerializedName("noMoveValue")
    protected java.math.BigDecimal noMoveValue;

    @SerializedName("total")
    protected Integer total;

    @SerializedName("totalValue")
    protected java.math.BigDecimal totalValue;

    /**
     * No-argument constructor for Gson and for plain construction; every field starts null.
     */
    public MarketBreadth() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        MarketBreadth other = (MarketBreadth) object;
        if (this.gainers == null) {
            if (other.gainers != null) {
                return false;
            }
        } else if (!this.gainers.equals(other.gainers)) {
            return false;
        }
        // Decimals compare by compareTo rather than equals, so 1.5 and 1.50 count as the same
        // value even though BigDecimal.equals would reject them for their different scales.
        if (this.gainersValue == null) {
            if (other.gainersValue != null) {
                return false;
            }
        } else {
            // This branch runs only when this value is non-null, so a null on the other side is a
            // mismatch; calling compareTo with null would throw.
            if (other.gainersValue == null) {
                return false;
            } else if (this.gainersValue.compareTo(other.gainersValue) != 0) {
                return false;
            }
        }
        if (this.losers == null) {
            if (other.losers != null) {
                return false;
            }
        } else if (!this.losers.equals(other.losers)) {
            return false;
        }
        if (this.losersValue == null) {
            if (other.losersValue != null) {
                return false;
            }
        } else {
            if (other.losersValue == null) {
                return false;
            } else if (this.losersValue.compareTo(other.losersValue) != 0) {
                return false;
            }
        }
        if (this.noMove == null) {
            if (other.noMove != null) {
                return false;
            }
        } else if (!this.noMove.equals(other.noMove)) {
            return false;
        }
        if (this.noMoveValue == null) {
            if (other.noMoveValue != null) {
                return false;
            }
        } else {
            if (other.noMoveValue == null) {
                return false;
            } else if (this.noMoveValue.compareTo(other.noMoveValue) != 0) {
                return false;
            }
        }
        if (this.total == null) {
            if (other.total != null) {
                return false;
            }
        } else if (!this.total.equals(other.total)) {
            return false;
        }
        if (this.totalValue == null) {
            if (other.totalValue != null) {
                return false;
            }
        } else {
            if (other.totalValue == null) {
                return false;
            } else if (this.totalValue.compareTo(other.totalValue) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.gainers == null) ? 0 : this.gainers.hashCode());
        // Decimals go through decimalHash rather than hashCode. BigDecimal.hashCode depends on
        // scale, so it would give 1.5 and 1.50 different hashes even though equals calls them
        // equal.
        result = prime * result + decimalHash(this.gainersValue);
        result = prime * result + ((this.losers == null) ? 0 : this.losers.hashCode());
        result = prime * result + decimalHash(this.losersValue);
        result = prime * result + ((this.noMove == null) ? 0 : this.noMove.hashCode());
        result = prime * result + decimalHash(this.noMoveValue);
        result = prime * result + ((this.total == null) ? 0 : this.total.hashCode());
        result = prime * result + decimalHash(this.totalValue);
        return result;
    }

    // Hashes a decimal by its numeric value only, so values equal under compareTo hash alike.
    private static int decimalHash(java.math.BigDecimal value) {
        // Trailing zeros are stripped before hashing, so 2.50 and 2.5 both become 2.5, and 100 and
        // 100.0 both become 1E+2. Null and any zero, whatever its scale, map straight to 0, so 0,
        // 0.0 and 0.00 hash alike.
        return (value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MarketBreadth [")
                .append("gainers= ").append(this.gainers).append(", ")
                .append("gainersValue= ").append(this.gainersValue).append(", ")
                .append("losers= ").append(this.losers).append(", ")
                .append("losersValue= ").append(this.losersValue).append(", ")
                .append("noMove= ").append(this.noMove).append(", ")
                .append("noMoveValue= ").append(this.noMoveValue).append(", ")
                .append("total= ").append(this.total).append(", ")
                .append("totalValue= ").append(this.totalValue).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Each nullable field is written as a presence byte, 0x00 for null and 0x01 for present,
        // followed by the value only when present. The parcel constructor reads the same sequence.
        if (this.gainers == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.gainers);
        }
        if (this.gainersValue == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // The decimal goes out as toString because new BigDecimal(String) on the reading side
            // restores both the unscaled value and the scale, so 2.50 comes back as 2.50.
            dest.writeString(this.gainersValue.toString());
        }
        if (this.losers == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.losers);
        }
        if (this.losersValue == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.losersValue.toString());
        }
        if (this.noMove == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.noMove);
        }
        if (this.noMoveValue == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.noMoveValue.toString());
        }
        if (this.total == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.total);
        }
        if (this.totalValue == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.totalValue.toString());
        }
    }

    // de-serialisation CTOR
    protected MarketBreadth(android.os.Parcel in) {
        // Reads must follow the write order exactly, field by field. Reading a value after a 0x00
        // byte, or skipping one after 0x01, would shift every later field.
        byte gainersNull = in.readByte();
        // Any nonzero presence byte means a value follows; the int is auto-boxed into the Integer
        // field.
        this.gainers = gainersNull == 0x00 ? null : in.readInt();
        byte gainersValueNull = in.readByte();
        this.gainersValue = gainersValueNull == 0x00 ? null : new java.math.BigDecimal(in.readString());
        byte losersNull = in.readByte();
        this.losers = losersNull == 0x00 ? null : in.readInt();
        byte losersValueNull = in.readByte();
        this.losersValue = losersValueNull == 0x00 ? null : new java.math.BigDecimal(in.readString());
        byte noMoveNull = in.readByte();
        this.noMove = noMoveNull == 0x00 ? null : in.readInt();
        byte noMoveValueNull = in.readByte();
        this.noMoveValue = noMoveValueNull == 0x00 ? null : new java.math.BigDecimal(in.readString());
        byte totalNull = in.readByte();
        this.total = totalNull == 0x00 ? null : in.readInt();
        byte totalValueNull = in.readByte();
        this.totalValue = totalValueNull == 0x00 ? null : new java.math.BigDecimal(in.readString());
    }

    /**
     * The Android framework, and containers such as MarketDayMove through readParcelable, use this
     * to rebuild instances and arrays of them.
     */
    public static final Creator<com.evletix.model.ost.market.MarketBreadth> CREATOR = new Creator<com.evletix.model.ost.market.MarketBreadth>() {

        public com.evletix.model.ost.market.MarketBreadth createFromParcel(Parcel parcel) {
            return new com.evletix.model.ost.market.MarketBreadth(parcel);
        }

        public com.evletix.model.ost.market.MarketBreadth[] newArray(int size) {
            return new com.evletix.model.ost.market.MarketBreadth[size];
        }
    };

}
