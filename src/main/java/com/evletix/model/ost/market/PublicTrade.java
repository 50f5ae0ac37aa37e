/*
 * Holds one public trade record mapped from JSON by Gson: its instrument key, price, value,
 * volume, creation and trade times, id and a snapshot flag. It is parceled for passing between
 * Android components. equals compares the BigDecimal amounts numerically and every other field by
 * value, and hashCode folds in the same fields in the same order. writeToParcel and the Parcel
 * constructor form one fixed byte sequence, so adding or reordering a field means changing both at
 * the same position.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The main PublicTrade Class used for JSON Mapping.
 */

public class PublicTrade implements Parcelable {
	@SerializedName("createdDateTime")
	protected Date createdDateTime;

	@SerializedName("instrumentKey")
	protected InstrumentKey instrumentKey;

	/**
	 * The JSON key "isSnapShot" binds to the field snapShot through the annotation. A missing key
	 * leaves the primitive at false.
	 */
	@SerializedName("isSnapShot")
	protected boolean snapShot;

	@SerializedName("price")
	protected BigDecimal price;

	@SerializedName("publicTradeId")
	protected Integer publicTradeId;

	@SerializedName("tradeTime")
	protected Date tradeTime;

	@SerializedName("value")
	protected BigDecimal value;

	/**
	 * Because this is a primitive, a missing "volume" key leaves it at 0, and it can never be
	 * null, unlike the other numeric fields.
	 */
	@SerializedName("volume")
	protected long volume;

	/** 
	* @category Constructor 
	**/
	public PublicTrade() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PublicTrade other = (PublicTrade) obj;
		if (createdDateTime == null) {
			if (other.createdDateTime != null)
				return false;
		} else if (!createdDateTime.equals(other.createdDateTime))
			return false;
		if (instrumentKey == null) {
			if (other.instrumentKey != null)
				return false;
		} else if (!instrumentKey.equals(other.instrumentKey))
			return false;
		// The snapshot flag and the volume are primitives, so they are compared directly with no
		// null handling.
		if (snapShot != other.snapShot)
			return false;
		// price and value are compared with compareTo, so 12.5 equals 12.50; the null branches
		// stop compareTo from being called with null.
		if (price == null) {
			if (other.price != null)
				return false;
		} else if (other.price == null) {
			return false;
		} else if (price.compareTo(other.price) != 0) {
			return false;
		}
		if (publicTradeId == null) {
			if (other.publicTradeId != null)
				return false;
		} else if (!publicTradeId.equals(other.publicTradeId))
			return false;
		if (tradeTime == null) {
			if (other.tradeTime != null)
				return false;
		} else if (!tradeTime.equals(other.tradeTime))
			return false;
		if (value == null) {
			if (other.value != null)
				return false;
		} else if (other.value == null) {
			return false;
		} else if (value.compareTo(other.value) != 0) {
			return false;
		}
		if (volume != other.volume)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((createdDateTime == null) ? 0 : createdDateTime.hashCode());
		result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (snapShot ? 1231 : 1237);
		// Numerically equal amounts must hash alike because equals uses compareTo. Stripping turns
		// 12.50 into 12.5 before hashing, and any zero contributes 0.
		result = prime * result + ((price == null || price.signum() == 0) ? 0 : price.stripTrailingZeros().hashCode());
		result = prime * result + ((publicTradeId == null) ? 0 : publicTradeId.hashCode());
		result = prime * result + ((tradeTime == null) ? 0 : tradeTime.hashCode());
		result = prime * result + ((value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode());
		// Folds the 64-bit volume into 32 bits the way Long.hashCode does. For a volume of 5, the
		// high half is 0, so it contributes 5.
		result = prime * result + (int) (volume ^ (volume >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return "PublicTrade " + "[createdDateTime= "+ createdDateTime + ", instrumentKey= "+ instrumentKey + ", isSnapShot= "+ snapShot + ", price= "+ price + ", publicTradeId= "+ publicTradeId + ", tradeTime= "+ tradeTime + ", value= "+ value + ", volume= "+ volume + "]";
	}

	// ################# Parcelable Implementation <Start> ######################

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each date is written as epoch milliseconds behind a presence byte, so the rebuilt Date
		// holds the same instant.
		if (createdDateTime == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeLong(createdDateTime.getTime());
		}
		// writeParcelable records a null itself, so instrumentKey needs no separate flag byte.
		parcel.writeParcelable(instrumentKey, flags);
		// The boolean is written as a single byte, 1 or 0, and read back as true for any non-zero
		// byte.
		parcel.writeByte((byte)(snapShot ? 1 : 0));
		if (price == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(price.toString());
		}
		if (publicTradeId == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(publicTradeId);
		}
		if (tradeTime == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeLong(tradeTime.getTime());
		}
		if (value == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(value.toString());
		}
			// The volume is written without a flag because a long cannot be null.
			parcel.writeLong(volume);
	}

	/* Protected Constructor */
	protected PublicTrade(Parcel parcel) {
		// Every read here must line up with the write order above; a single mismatch shifts all
		// later reads onto the wrong bytes.
		createdDateTime = (parcel.readByte() == 0) ? null : new Date(parcel.readLong());
		// InstrumentKey's class loader lets the Parcel resolve that class when it rebuilds the
		// nested object.
		instrumentKey = parcel.readParcelable(InstrumentKey.class.getClassLoader());
		snapShot = parcel.readByte() != 0;
		price = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		publicTradeId = (parcel.readByte() == 0) ? null : parcel.readInt();
		tradeTime = (parcel.readByte() == 0) ? null : new Date(parcel.readLong());
		value = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		volume = parcel.readLong();
	}

	/**
	 * Android uses this static CREATOR to rebuild single instances and to size arrays of them.
	 */
	public static final Creator<PublicTrade> CREATOR = new Creator<PublicTrade>() {
		@Override
		public PublicTrade createFromParcel(Parcel in) {
			return new PublicTrade(in);
		}

		@Override
		public PublicTrade[] newArray(int size) {
			return new PublicTrade[size];
		}
	};

	// ################ Parcelable Implementation <End> #######################
}
