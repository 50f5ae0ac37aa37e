/*
 * Carries one recommendation record mapped from JSON by Gson. It holds five BigDecimal figures
 * (dividend and earnings per share, three yields, price-earnings), forecast and recommendation
 * dates, several text fields and a list of LinkDC links. getLinks creates the list on first use,
 * and both writeToParcel and the Parcel constructor go through it, so a record whose list was null
 * is parceled with an empty list and comes back with an empty list. equals compares amounts
 * numerically and everything else by value, and hashCode mirrors that field by field. The parcel
 * writer and the Parcel constructor share one field order that both must keep.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * The main RecommendationDC Class used for JSON Mapping.
 */

public class RecommendationDC implements Parcelable {
	@SerializedName("dividendPerShare")
	protected BigDecimal dividendPerShare;

	@SerializedName("dividendYield")
	protected BigDecimal dividendYield;

	@SerializedName("earningsPerShare")
	protected BigDecimal earningsPerShare;

	@SerializedName("earningsYield")
	protected BigDecimal earningsYield;

	@SerializedName("equityYield")
	protected BigDecimal equityYield;

	@SerializedName("forecastDate")
	protected Date forecastDate;

	@SerializedName("instrumentCode")
	protected String instrumentCode;

	/**
	 * Gson leaves this null when the "links" key is absent. getLinks replaces null with an empty
	 * list the first time it is called.
	 */
	@SerializedName("links")
	protected ArrayList<LinkDC> links;

	@SerializedName("movement")
	protected String movement;

	@SerializedName("noteText")
	protected String noteText;

	@SerializedName("priceEarnings")
	protected BigDecimal priceEarnings;

	@SerializedName("recommendation")
	protected String recommendation;

	@SerializedName("recommendationDate")
	protected Date recommendationDate;

	@SerializedName("source")
	protected String source;

	/** 
	* @category Constructor 
	**/
	public RecommendationDC() {
	}

	/** 
	* @category Accessors
	**/
	public ArrayList getLinks() {
		// Creating the list on demand gives callers and the parcel code a non-null list to fill or
		// write. Every later call returns that same instance.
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
		RecommendationDC other = (RecommendationDC) obj;
		// Each BigDecimal field is compared with compareTo, so a yield of 2.5 equals 2.50. The
		// separate null branches keep compareTo from being called with null.
		if (dividendPerShare == null) {
			if (other.dividendPerShare != null)
				return false;
		} else if (other.dividendPerShare == null) {
			return false;
		} else if (dividendPerShare.compareTo(other.dividendPerShare) != 0) {
			return false;
		}
		if (dividendYield == null) {
			if (other.dividendYield != null)
				return false;
		} else if (other.dividendYield == null) {
			return false;
		} else if (dividendYield.compareTo(other.dividendYield) != 0) {
			return false;
		}
		if (earningsPerShare == null) {
			if (other.earningsPerShare != null)
				return false;
		} else if (other.earningsPerShare == null) {
			return false;
		} else if (earningsPerShare.compareTo(other.earningsPerShare) != 0) {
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
		if (equityYield == null) {
			if (other.equityYield != null)
				return false;
		} else if (other.equityYield == null) {
			return false;
		} else if (equityYield.compareTo(other.equityYield) != 0) {
			return false;
		}
		// Dates compare by their exact millisecond instant through Date.equals.
		if (forecastDate == null) {
			if (other.forecastDate != null)
				return false;
		} else if (!forecastDate.equals(other.forecastDate))
			return false;
		if (instrumentCode == null) {
			if (other.instrumentCode != null)
				return false;
		} else if (!instrumentCode.equals(other.instrumentCode))
			return false;
		// Links are compared element by element through ArrayList.equals, which calls each
		// LinkDC's equals, so order matters. A null list is not equal to an empty one here.
		if (links == null) {
			if (other.links != null)
				return false;
		} else if (!links.equals(other.links))
			return false;
		if (movement == null) {
			if (other.movement != null)
				return false;
		} else if (!movement.equals(other.movement))
			return false;
		if (noteText == null) {
			if (other.noteText != null)
				return false;
		} else if (!noteText.equals(other.noteText))
			return false;
		if (priceEarnings == null) {
			if (other.priceEarnings != null)
				return false;
		} else if (other.priceEarnings == null) {
			return false;
		} else if (priceEarnings.compareTo(other.priceEarnings) != 0) {
			return false;
		}
		if (recommendation == null) {
			if (other.recommendation != null)
				return false;
		} else if (!recommendation.equals(other.recommendation))
			return false;
		if (recommendationDate == null) {
			if (other.recommendationDate != null)
				return false;
		} else if (!recommendationDate.equals(other.recommendationDate))
			return false;
		if (source == null) {
			if (other.source != null)
				return false;
		} else if (!source.equals(other.source))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each amount is stripped of trailing zeros before hashing, so numerically equal values
		// such as 2.50 and 2.5 hash alike, as equals requires. Any zero contributes 0 whatever its
		// scale.
		result = prime * result + ((dividendPerShare == null || dividendPerShare.signum() == 0) ? 0 : dividendPerShare.stripTrailingZeros().hashCode());
		result = prime * result + ((dividendYield == null || dividendYield.signum() == 0) ? 0 : dividendYield.stripTrailingZeros().hashCode());
		result = prime * result + ((earningsPerShare == null || earningsPerShare.signum() == 0) ? 0 : earningsPerShare.stripTrailingZeros().hashCode());
		result = prime * result + ((earningsYield == null || earningsYield.signum() == 0) ? 0 : earningsYield.stripTrailingZeros().hashCode());
		result = prime * result + ((equityYield == null || equityYield.signum() == 0) ? 0 : equityYield.stripTrailingZeros().hashCode());
		result = prime * result + ((forecastDate == null) ? 0 : forecastDate.hashCode());
		result = prime * result + ((instrumentCode == null) ? 0 : instrumentCode.hashCode());
		// The list's hash combines its elements' hashes in order, so it changes whenever links are
		// added, removed or reordered.
		result = prime * result + ((links == null) ? 0 : links.hashCode());
		result = prime * result + ((movement == null) ? 0 : movement.hashCode());
		result = prime * result + ((noteText == null) ? 0 : noteText.hashCode());
		result = prime * result + ((priceEarnings == null || priceEarnings.signum() == 0) ? 0 : priceEarnings.stripTrailingZeros().hashCode());
		result = prime * result + ((recommendation == null) ? 0 : recommendation.hashCode());
		result = prime * result + ((recommendationDate == null) ? 0 : recommendationDate.hashCode());
		result = prime * result + ((source == null) ? 0 : source.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "RecommendationDC " + "[dividendPerShare= "+ dividendPerShare + ", dividendYield= "+ dividendYield + ", earningsPerShare= "+ earningsPerShare + ", earningsYield= "+ earningsYield + ", equityYield= "+ equityYield + ", forecastDate= "+ forecastDate + ", instrumentCode= "+ instrumentCode + ", links= "+ links + ", movement= "+ movement + ", noteText= "+ noteText + ", priceEarnings= "+ priceEarnings + ", recommendation= "+ recommendation + ", recommendationDate= "+ recommendationDate + ", source= "+ source + "]";
	}

	// ################# Parcelable Implementation <Start> ######################

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Every nullable BigDecimal and Date is preceded by a flag byte, 0 for null and 1 for
		// present. Amounts travel as strings so new BigDecimal restores both value and scale, and
		// dates travel as epoch milliseconds.
		if (dividendPerShare == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(dividendPerShare.toString());
		}
		if (dividendYield == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(dividendYield.toString());
		}
		if (earningsPerShare == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(earningsPerShare.toString());
		}
		if (earningsYield == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(earningsYield.toString());
		}
		if (equityYield == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(equityYield.toString());
		}
		if (forecastDate == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeLong(forecastDate.getTime());
		}
		// Strings need no flag byte because writeString encodes null itself and readString returns
		// it.
		parcel.writeString(instrumentCode);
		// Calling getLinks here swaps a null list for an empty one on this object before writing.
		// writeTypedList then writes the element count followed by each LinkDC.
		parcel.writeTypedList(getLinks());
		parcel.writeString(movement);
		parcel.writeString(noteText);
		if (priceEarnings == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeString(priceEarnings.toString());
		}
		parcel.writeString(recommendation);
		if (recommendationDate == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeLong(recommendationDate.getTime());
		}
		// source is the last field written, and it must also be the last field read in the
		// constructor.
		parcel.writeString(source);
	}

	/* Protected Constructor */
	protected RecommendationDC(Parcel parcel) {
		// The reads follow the write order exactly; a mismatch would shift every later read onto
		// the wrong bytes.
		dividendPerShare = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		dividendYield = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		earningsPerShare = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		earningsYield = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		equityYield = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		forecastDate = (parcel.readByte() == 0) ? null : new Date(parcel.readLong());
		instrumentCode = parcel.readString();
		// getLinks first supplies an existing empty list, because readTypedList fills a list it is
		// given; LinkDC.CREATOR builds each element.
		parcel.readTypedList(getLinks(), LinkDC.CREATOR);
		movement = parcel.readString();
		noteText = parcel.readString();
		priceEarnings = (parcel.readByte() == 0) ? null : new BigDecimal(parcel.readString());
		recommendation = parcel.readString();
		recommendationDate = (parcel.readByte() == 0) ? null : new Date(parcel.readLong());
		source = parcel.readString();
	}

	/**
	 * Android rebuilds instances from a Parcel through this static field, which must be named
	 * CREATOR.
	 */
	public static final Creator<RecommendationDC> CREATOR = new Creator<RecommendationDC>() {
		@Override
		public RecommendationDC createFromParcel(Parcel in) {
			return new RecommendationDC(in);
		}

		@Override
		public RecommendationDC[] newArray(int size) {
			return new RecommendationDC[size];
		}
	};

	// ################ Parcelable Implementation <End> #######################
}
