/*
 * Holds a single public trade record with creation and trade times, price, value, volume, an id
 * string and a snapshot flag. Gson fills it through @SerializedName, and it travels between
 * Android components as a Parcelable. The BigDecimal price and value are compared numerically with
 * compareTo, and hashCode strips trailing zeros so that equal values hash alike. writeToParcel and
 * the Parcel constructor share a fixed order and a presence-byte convention for nullable fields.
 */
package com.evletix.model.ost.legacy.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class PublicTrades implements Parcelable {

    @SerializedName("createdDateTime")
    protected Date createdDateTime;
    @SerializedName("price")
    protected java.math.BigDecimal price;
    @SerializedName("publicTradeId")
    protected String publicTradeId;
    @SerializedName("snapshot")
    protected boolean snapshot;
    @SerializedName("tradeTime")
    protected Date tradeTime;
    @SerializedName("value")
    protected java.math.BigDecimal value;
    @SerializedName("volume")
    protected Integer volume;

    /**
     * Android looks up this public static CREATOR by name to rebuild instances. It delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<PublicTrades> CREATOR = new Creator<PublicTrades>() {
        @Override
        public PublicTrades createFromParcel(Parcel src) {
            return new PublicTrades(src);
        }

        @Override
        public PublicTrades[] newArray(int size) {
            return new PublicTrades[size];
        }
    };


    /**
     * Leaves every reference field null and snapshot false, so Gson can create an instance before
     * assigning the fields.
     */
    public PublicTrades() {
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
        PublicTrades other = (PublicTrades) obj;
        if (createdDateTime == null) {
            if (other.createdDateTime != null) {
                return false;
            }
        } else if (!createdDateTime.equals(other.createdDateTime)) {
            return false;
        }
        if (price == null) {
            if (other.price != null) {
                return false;
            }
        } else {
            if (other.price == null) {
                return false;
            }
            // compareTo ignores scale, so a price of 10.0 equals 10.00 here even though
            // BigDecimal.equals would say they differ.
            if (price.compareTo(other.price) != 0) {
                return false;
            }
        }
        if (publicTradeId == null) {
            if (other.publicTradeId != null) {
                return false;
            }
        } else if (!publicTradeId.equals(other.publicTradeId)) {
            return false;
        }
        // Compared as primitives, so there is no null case.
        if (snapshot != other.snapshot) {
            return false;
        }
        if (tradeTime == null) {
            if (other.tradeTime != null) {
                return false;
            }
        } else if (!tradeTime.equals(other.tradeTime)) {
            return false;
        }
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else {
            if (other.value == null) {
                return false;
            }
            if (value.compareTo(other.value) != 0) {
                return false;
            }
        }
        if (volume == null) {
            if (other.volume != null) {
                return false;
            }
        } else if (!volume.equals(other.volume)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = result * prime + ((createdDateTime == null) ? 0 : createdDateTime.hashCode());
        // Zero hashes to 0 directly. Any other value hashes after stripTrailingZeros, so 2.50 and
        // 2.5 both hash as 2.5. This keeps hashCode consistent with the compareTo-based equals.
        result = result * prime + ((price == null || price.signum() == 0) ? 0 : price.stripTrailingZeros().hashCode());
        result = result * prime + ((publicTradeId == null) ? 0 : publicTradeId.hashCode());
        // 1231 and 1237 are Boolean's own hash codes for true and false.
        result = result * prime + (snapshot ? 1231 : 1237);
        result = result * prime + ((tradeTime == null) ? 0 : tradeTime.hashCode());
        result = result * prime + ((value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode());
        result = result * prime + ((volume == null) ? 0 : volume.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PublicTrades [createdDateTime= " + this.createdDateTime + ", price= " + this.price + ", publicTradeId= " +
                this.publicTradeId + ", snapshot= " + this.snapshot + ", tradeTime= " + this.tradeTime + ", value= " +
                this.value + ", volume= " + this.volume + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable values are preceded by a presence byte (0 = null, 1 = value follows)
        if (this.createdDateTime == null) {
            // Each nullable field gets a presence byte followed, only when it is 1, by the
            // payload. The constructor reads in this same order.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createdDateTime.getTime());
        }
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // toString and the reader's new BigDecimal(String) round-trip both the unscaled value
            // and the scale exactly.
            dest.writeString(this.price.toString());
        }
        // No presence byte is used, because writeString and readString carry null on their own.
        dest.writeString(this.publicTradeId);
        dest.writeByte((byte) (this.snapshot ? 1 : 0));
        if (this.tradeTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.tradeTime.getTime());
        }
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.value.toString());
        }
        if (this.volume == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.volume);
        }
    }

    /**
     * Must read fields in the order writeToParcel wrote them. A mismatch misaligns every later
     * read.
     */
    protected PublicTrades(Parcel in) {
        this.createdDateTime = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.price = in.readByte() == 0x00 ? null : new BigDecimal(in.readString());
        this.publicTradeId = in.readString();
        this.snapshot = in.readByte() != 0x00;
        // A 0x00 presence byte gives null. Otherwise the next long is the time in epoch
        // milliseconds, turned back into an equal Date.
        this.tradeTime = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.value = in.readByte() == 0x00 ? null : new BigDecimal(in.readString());
        // Reads the int only when the presence byte is non-zero, then boxes it into volume.
        this.volume = in.readByte() == 0x00 ? null : in.readInt();
    }
}
