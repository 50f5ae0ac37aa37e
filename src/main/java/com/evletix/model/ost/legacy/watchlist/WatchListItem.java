/*
 * Carries one watched instrument as Gson reads it from JSON: its name, instrument key and
 * statistics, a default flag, price moves, the tracker's starting date, price and quantity, and
 * the ids of the item and its list. equals and hashCode compare the decimal fields by numeric
 * value rather than by scale, and decimalHash keeps the two consistent. writeToParcel and the
 * Parcel constructor share a fixed field order in which each nullable non-string value is preceded
 * by a presence byte, so any change to one side must be mirrored in the other.
 */
package com.evletix.model.ost.legacy.watchlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.legacy.portfolio.InstrumentStatistic;

import java.math.BigDecimal;
import java.util.Date;

public class WatchListItem implements Parcelable {

    @SerializedName("displayName")
	protected String displayName;
    @SerializedName("instrumentKey")
	protected InstrumentKey instrumentKey;
    @SerializedName("instrumentStatistic")
	protected InstrumentStatistic instrumentStatistic;
    @SerializedName("isDefault")
	protected boolean isDefault;
    @SerializedName("moveAmount")
	protected BigDecimal moveAmount;
    @SerializedName("movePercent")
	protected BigDecimal movePercent;
    @SerializedName("trackerStartingDate")
	protected Date trackerStartingDate;
    @SerializedName("trackerStartingPriceRands")
	protected BigDecimal trackerStartingPriceRands;
    @SerializedName("trackerStartingQuantity")
	protected Integer trackerStartingQuantity;
    @SerializedName("watchListId")
	protected Integer watchListId;
    @SerializedName("watchListItemId")
	protected Integer watchListItemId;

    public WatchListItem() {}

	@Override
    public boolean equals(Object obj) {
        if (this == obj) {
			return true;
        }
        if (obj == null) {
			return false;
        }
        if (this.getClass() != obj.getClass()) {
			return false;
        }
        WatchListItem other = (WatchListItem) obj;
        if (this.displayName == null) {
            if (other.displayName != null) {
				return false;
            }
        } else if (!this.displayName.equals(other.displayName)) {
			return false;
        }
        if (this.instrumentKey == null) {
            if (other.instrumentKey != null) {
				return false;
            }
        } else if (!this.instrumentKey.equals(other.instrumentKey)) {
			return false;
        }
        if (this.instrumentStatistic == null) {
            if (other.instrumentStatistic != null) {
				return false;
            }
        } else if (!this.instrumentStatistic.equals(other.instrumentStatistic)) {
			return false;
        }
        if (this.isDefault != other.isDefault) {
			return false;
        }
        // Decimal fields use compareTo rather than equals, so 1.5 and 1.50 count as equal even
        // though their scales differ. The extra null check on the other side is needed because
        // compareTo would throw on a null argument.
        if (this.moveAmount == null) {
            if (other.moveAmount != null) {
				return false;
            }
        } else if (other.moveAmount == null) {
            return false;
        } else if (this.moveAmount.compareTo(other.moveAmount) != 0) {
			return false;
        }
        if (this.movePercent == null) {
            if (other.movePercent != null) {
				return false;
            }
        } else if (other.movePercent == null) {
            return false;
        } else if (this.movePercent.compareTo(other.movePercent) != 0) {
			return false;
        }
        if (this.trackerStartingDate == null) {
            if (other.trackerStartingDate != null) {
				return false;
            }
        } else if (!this.trackerStartingDate.equals(other.trackerStartingDate)) {
			return false;
        }
        if (this.trackerStartingPriceRands == null) {
            if (other.trackerStartingPriceRands != null) {
				return false;
            }
        } else if (other.trackerStartingPriceRands == null) {
            return false;
        } else if (this.trackerStartingPriceRands.compareTo(other.trackerStartingPriceRands) != 0) {
			return false;
        }
        if (this.trackerStartingQuantity == null) {
            if (other.trackerStartingQuantity != null) {
				return false;
            }
        } else if (!this.trackerStartingQuantity.equals(other.trackerStartingQuantity)) {
			return false;
        }
        if (this.watchListId == null) {
            if (other.watchListId != null) {
				return false;
            }
        } else if (!this.watchListId.equals(other.watchListId)) {
			return false;
        }
        if (this.watchListItemId == null) {
            if (other.watchListItemId != null) {
				return false;
            }
        } else if (!this.watchListItemId.equals(other.watchListItemId)) {
			return false;
        }
        return true;
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
  
        result = prime * result + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        result = prime * result + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
        result = prime * result + ((this.instrumentStatistic == null) ? 0 : this.instrumentStatistic.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (this.isDefault ? 1231 : 1237);
        // These three fields go through decimalHash so that values that are equal under compareTo
        // also hash alike. BigDecimal.hashCode alone depends on scale.
        result = prime * result + decimalHash(this.moveAmount);
        result = prime * result + decimalHash(this.movePercent);
        result = prime * result + ((this.trackerStartingDate == null) ? 0 : this.trackerStartingDate.hashCode());
        result = prime * result + decimalHash(this.trackerStartingPriceRands);
        result = prime * result + ((this.trackerStartingQuantity == null) ? 0 : this.trackerStartingQuantity.hashCode());
        result = prime * result + ((this.watchListId == null) ? 0 : this.watchListId.hashCode());
        result = prime * result + ((this.watchListItemId == null) ? 0 : this.watchListItemId.hashCode());

        return result;
    }

    // Hashes a BigDecimal independently of its scale, matching the compareTo check in equals.
    private static int decimalHash(BigDecimal value) {
        // Every zero, whatever its scale, returns 0 here, so 0 and 0.00, which compareTo treats as
        // equal, share one hash. Null also gives 0, as it does for the other fields.
        if (value == null || value.signum() == 0) {
            return 0;
        }
        // Non-zero values are reduced to their shortest form before hashing. For example, 1.50
        // (unscaled 150, scale 2) becomes 1.5 (unscaled 15, scale 1), the same as 1.5 itself.
        return value.stripTrailingZeros().hashCode();
    }

	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WatchListItem [");
        sb.append("displayName= ").append(this.displayName).append(", ");
        sb.append("instrumentKey= ").append(this.instrumentKey).append(", ");
        sb.append("instrumentStatistic= ").append(this.instrumentStatistic).append(", ");
        sb.append("isDefault= ").append(this.isDefault).append(", ");
        sb.append("moveAmount= ").append(this.moveAmount).append(", ");
        sb.append("movePercent= ").append(this.movePercent).append(", ");
        sb.append("trackerStartingDate= ").append(this.trackerStartingDate).append(", ");
        sb.append("trackerStartingPriceRands= ").append(this.trackerStartingPriceRands).append(", ");
        sb.append("trackerStartingQuantity= ").append(this.trackerStartingQuantity).append(", ");
        sb.append("watchListId= ").append(this.watchListId).append(", ");
        sb.append("watchListItemId= ").append(this.watchListItemId);
        sb.append("]");
        return sb.toString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // writeString and writeParcelable record null themselves, so these three fields need no
        // presence byte. The boolean is stored as a byte of 1 or 0.
        dest.writeString(this.displayName);
        dest.writeParcelable(this.instrumentKey, flags);
        dest.writeParcelable(this.instrumentStatistic, flags);
        dest.writeByte(this.isDefault ? (byte)1 : (byte)0);
        // From here on, each nullable field is written as a presence byte (0 for null, 1 for set),
        // followed by the value only when it is set. The reader checks the same byte before
        // reading, so the two sides must stay in step field by field.
        if (this.moveAmount == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            // Decimals travel as their toString text, which the BigDecimal(String) constructor
            // parses back to the same value and scale, so 1.50 returns as 1.50.
            dest.writeString(this.moveAmount.toString());
        }
        if (this.movePercent == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(this.movePercent.toString());
        }
        if (this.trackerStartingDate == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            // The date is stored as its millisecond timestamp from getTime and rebuilt with new
            // Date(long) on read.
            dest.writeLong(this.trackerStartingDate.getTime());
        }
        if (this.trackerStartingPriceRands == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(this.trackerStartingPriceRands.toString());
        }
        if (this.trackerStartingQuantity == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeInt(this.trackerStartingQuantity.intValue());
        }
        if (this.watchListId == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeInt(this.watchListId.intValue());
        }
        if (this.watchListItemId == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeInt(this.watchListItemId.intValue());
        }
	}

	/**
	 * Rebuilds items from a parcel, for example when Watchlist reads its typed list.
	 * createFromParcel hands the parcel to the protected constructor below.
	 */
	public static final Parcelable.Creator<WatchListItem> CREATOR = new Parcelable.Creator<WatchListItem>() {

		@Override
		public WatchListItem createFromParcel(Parcel source) {
			return new WatchListItem(source);
		}

		@Override
		public WatchListItem[] newArray(int size) {
			return new WatchListItem[size];
		}

	};

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Reading any one out of order
	 * would misread every value after it.
	 */
	protected WatchListItem(Parcel in) {
        this.displayName = in.readString();
        // Each parcelable is read with its own class's loader so that the stored class name can be
        // resolved.
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        this.instrumentStatistic = in.readParcelable(InstrumentStatistic.class.getClassLoader());
        this.isDefault = in.readByte() != 0;
        byte moveAmountNull = in.readByte();
        this.moveAmount = moveAmountNull == 0 ? null : new BigDecimal(in.readString());
        byte movePercentNull = in.readByte();
        this.movePercent = movePercentNull == 0 ? null : new BigDecimal(in.readString());
        byte trackerStartingDateNull = in.readByte();
        this.trackerStartingDate = trackerStartingDateNull == 0 ? null : new Date(in.readLong());
        byte trackerStartingPriceRandsNull = in.readByte();
        this.trackerStartingPriceRands = trackerStartingPriceRandsNull == 0 ? null : new BigDecimal(in.readString());
        byte trackerStartingQuantityNull = in.readByte();
        // A non-zero presence byte means an int follows, and readInt's result is autoboxed into
        // the Integer field. A zero byte leaves the field null and reads nothing more for it.
        this.trackerStartingQuantity = trackerStartingQuantityNull == 0 ? null : in.readInt();
        byte watchListIdNull = in.readByte();
        this.watchListId = watchListIdNull == 0 ? null : in.readInt();
        byte watchListItemIdNull = in.readByte();
        this.watchListItemId = watchListItemIdNull == 0 ? null : in.readInt();
	}
}
