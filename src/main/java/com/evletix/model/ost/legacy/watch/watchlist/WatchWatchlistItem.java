/*
 * Holds one watchlist entry: an instrument key plus its move in cash, move in percent and ruling
 * price, filled from JSON by Gson and carried as a Parcelable. Amounts compare and hash by numeric
 * value, not scale, so equal values with different trailing zeros count as the same entry.
 * writeToParcel and the Parcel constructor share one field order, with the nested key first and
 * then each amount behind a presence byte.
 */
package com.evletix.model.ost.legacy.watch.watchlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;

/**
 * Single item within a watchlist on the watch platform
 */
public class WatchWatchlistItem implements Parcelable {
    
    /** instrument key */
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    /** move in cash currency */
    @SerializedName("moveAmount")
    protected BigDecimal moveAmount;

    /** move %percentage */
    @SerializedName("movePercent")
    protected BigDecimal movePercent;

    /** ruling / last */
    @SerializedName("ruling")
    protected BigDecimal ruling;

    /**
     * Creates a new, empty {@link WatchWatchlistItem}
     */
    public WatchWatchlistItem() {
        super();
    }

    /**
     * The instrument key is compared with its own equals. Each amount uses compareTo once both
     * null cases are settled, so 10.0 and 10 are equal and null only matches null.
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
        WatchWatchlistItem other = (WatchWatchlistItem) obj;
        if (instrumentKey == null) {
            if (other.instrumentKey != null) {
                return false;
            }
        } else if (! instrumentKey.equals(other.instrumentKey)) {
            return false;
        }
        if (moveAmount == null) {
            if (other.moveAmount != null) {
                return false;
            }
        } else {
            if (other.moveAmount == null) {
                return false;
            } else if (moveAmount.compareTo(other.moveAmount) != 0) {
                return false;
            }
        }
        if (movePercent == null) {
            if (other.movePercent != null) {
                return false;
            }
        } else {
            if (other.movePercent == null) {
                return false;
            } else if (movePercent.compareTo(other.movePercent) != 0) {
                return false;
            }
        }
        if (ruling == null) {
            if (other.ruling != null) {
                return false;
            }
        } else {
            if (other.ruling == null) {
                return false;
            } else if (ruling.compareTo(other.ruling) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Amount hashes go through amountHash so they agree with the compareTo-based equals; the key
     * contributes its own hashCode.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
        result = prime * result + amountHash(moveAmount);
        result = prime * result + amountHash(movePercent);
        result = prime * result + amountHash(ruling);
        return result;
    }

    /**
     * Returns 0 for null and for any zero, whatever its scale. Otherwise trailing zeros are
     * stripped first, so 2.500 and 2.5 both become unscaled 25 with scale 1 and hash alike.
     */
    private static int amountHash(BigDecimal amount) {
        if (amount == null || amount.signum() == 0) {
            return 0;
        }
        return amount.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WatchWatchlistItem [instrumentKey= ").append(instrumentKey).append(", moveAmount= ").append(moveAmount).append(", movePercent= ")
                .append(movePercent).append(", ruling= ").append(ruling).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The key is written with writeParcelable, which records its class so the reader can find the
     * matching creator. Each amount follows as a 0 or 1 byte and, when the byte is 1, its string
     * form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(instrumentKey, flags);
        if (moveAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(moveAmount.toString());
        }
        if (movePercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(movePercent.toString());
        }
        if (ruling == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(ruling.toString());
        }
    }

    public static final Creator<WatchWatchlistItem> CREATOR = new Creator<WatchWatchlistItem>() {
        @Override
        public WatchWatchlistItem createFromParcel(Parcel in) {
            return new WatchWatchlistItem(in);
        }

        @Override
        public WatchWatchlistItem[] newArray(int size) {
            return new WatchWatchlistItem[size];
        }
    };

    protected WatchWatchlistItem(Parcel in) {
        // The class loader of InstrumentKey is passed so the class named in the parcel can be
        // resolved when reading it back.
        instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        // Must come after the key to match the write order; a 0 byte means the amount was null and
        // no string follows.
        if (in.readByte() == 0) {
            moveAmount = null;
        } else {
            moveAmount = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            movePercent = null;
        } else {
            movePercent = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0) {
            ruling = null;
        } else {
            ruling = new BigDecimal(in.readString());
        }
    }
}
