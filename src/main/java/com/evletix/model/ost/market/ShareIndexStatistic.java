/*
 * Holds dividend yield, earnings yield and price-earnings figures for one instrument key, together
 * with a list of ShareIndexStatisticDC entries and a list of LinkDC links. The data is mapped from
 * JSON by Gson and passed between Android components as a Parcelable. Both list getters create an
 * empty list on first use, and the parcel code reads and writes through them, so null lists turn
 * into empty lists on both ends of a parcel round trip. equals compares amounts numerically and
 * the key and lists by value. The writer and the Parcel constructor share one field order that
 * both must keep.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The main ShareIndexStatistic Class used for JSON Mapping.
 */

public class ShareIndexStatistic implements Parcelable {
	@SerializedName("dividendYield")
	protected BigDecimal dividendYield;

	@SerializedName("earningsYield")
	protected BigDecimal earningsYield;

	@SerializedName("instrumentKey")
	protected InstrumentKey instrumentKey;

	/**
	 * The JSON key "jseIndexProducts" maps here. Gson leaves the field null when the key is
	 * absent, until getJseIndexProducts creates the list.
	 */
	@SerializedName("jseIndexProducts")
	protected ArrayList<ShareIndexStatisticDC> jseIndexProducts;

	@SerializedName("links")
	protected ArrayList<LinkDC> links;

	@SerializedName("priceEarnings")
	protected BigDecimal priceEarnings;

	/** 
	* @category Constructor 
	**/
	public ShareIndexStatistic() {
	}

	/** 
	* @category Accessors
	**/
	public ArrayList getJseIndexProducts() {
		// Lazy creation gives callers and the parcel code a non-null list to fill or write.
		// Repeated calls return the same instance.
		if (jseIndexProducts == null) {
			jseIndexProducts = new ArrayList<ShareIndexStatisticDC>();
		}
		return jseIndexProducts;
	}

	/**
	 * This works the same way as the getter above, but for the links list.
	 */
	public ArrayList getLinks() {
		if (links == null) {
			links = new ArrayList<LinkDC>();
		}
		return links;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ShareIndexStatistic other = (ShareIndexStatistic) obj;
		// Amounts are compared with compareTo, so 4.0 equals 4.00. The explicit null branch keeps
		// compareTo from being called with null.
		if (dividendYield == null) {
			if (other.dividendYield != null)
				return false;
		} else if (other.dividendYield == null) {
			return false;
		} else if (dividendYield.compareTo(other.dividendYield) != 0) {
			return false;
		}
		if (earningsYield == null) {
			if (other.earningsYield != null)
				return false;
		} else if (other.earningsYield == null) {
			return false;
		} else if (earningsYield.compareTo(other.earningsYield) != 0) {
			return false;
		}
		if (instrumentKey == null) {
			if (other.instrumentKey != null)
				return false;
		} else if (!instrumentKey.equals(other.instrumentKey))
			return false;
		// Both lists are compared element by element through ArrayList.equals, so order matters
		// and a null list differs from an empty one.
		if (jseIndexProducts == null) {
			if (other.jseIndexProducts != null)
				return false;
		} else if (!jseIndexProducts.equals(other.jseIndexProducts))
			return false;
		if (links == null) {
			if (other.links != null)
				return false;
		} else if (!links.equals(other.links))
			return false;
		if (priceEarnings == null) {
			if (other.priceEarnings != null)
				return false;
		} else if (other.priceEarnings == null) {
			return false;
		} else if (priceEarnings.compareTo(other.priceEarnings) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Trailing zeros are stripped before hashing, so 4.00 and 4.0 both hash from the same
		// value 4.
		result = prime * result + ((dividendYield == null) ? 0 : dividendYield.stripTrailingZeros().hashCode());
		result = prime * result + ((earningsYield == null) ? 0 : earningsYield.stripTrailingZeros().hashCode());
		result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
		// Each list's hash combines its elements' hashes in order, so reordering entries changes
		// the result.
		result = prime * result + ((jseIndexProducts == null) ? 0 : jseIndexProducts.hashCode());
		result = prime * result + ((links == null) ? 0 : links.hashCode());
		result = prime * result + ((priceEarnings == null) ? 0 : priceEarnings.stripTrailingZeros().hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ShareIndexStatistic " + "[dividendYield= "+ dividendYield + ", earningsYield= "+ earningsYield + ", instrumentKey= "+ instrumentKey + ", jseIndexProducts= "+ jseIndexProducts + ", links= "+ links + ", priceEarnings= "+ priceEarnings + "]";
	}

	// ################# Parcelable Implementation <Start> ######################

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each amount is written behind a flag byte, 0 for null and 1 for present, as a string
		// that new BigDecimal turns back into the same value and scale.
		if (dividendYield == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(dividendYield.toString());
		}
		if (earningsYield == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(earningsYield.toString());
		}
		// writeParcelable encodes a null key itself, so no separate flag byte is needed here.
		parcel.writeParcelable(instrumentKey, flags);
		// Both lists are written as a count followed by typed elements. Calling the getters first
		// swaps any null list on this object for an empty one.
		parcel.writeTypedList(getJseIndexProducts());
		parcel.writeTypedList(getLinks());
		if (priceEarnings == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(priceEarnings.toString());
		}
	}

	/* Protected Constructor */
	protected ShareIndexStatistic(Parcel parcel) {
		// The reads follow the write order exactly: the two yields, the key, both lists, then
		// price-earnings.
		dividendYield = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		earningsYield = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		instrumentKey = parcel.readParcelable(InstrumentKey.class.getClassLoader());
		// The getters supply empty lists for readTypedList to fill, and each element type's
		// CREATOR rebuilds the entries.
		parcel.readTypedList(getJseIndexProducts(), ShareIndexStatisticDC.CREATOR);
		parcel.readTypedList(getLinks(), LinkDC.CREATOR);
		priceEarnings = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
	}

	/**
	 * Android rebuilds instances from a Parcel through this static field, which must be named
	 * CREATOR.
	 */
	public static final Creator<ShareIndexStatistic> CREATOR = new Creator<ShareIndexStatistic>() {
		@Override
		public ShareIndexStatistic createFromParcel(Parcel in) {
			return new ShareIndexStatistic(in);
		}

		@Override
		public ShareIndexStatistic[] newArray(int size) {
			return new ShareIndexStatistic[size];
		}
	};

	// ################ Parcelable Implementation <End> #######################
}
