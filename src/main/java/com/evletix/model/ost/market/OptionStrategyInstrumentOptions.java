/*
 * Holds the filter values that pick option instruments for a strategy: exercise dates, a market
 * type id, product code patterns, strike prices and the key of the underlying instrument. Gson
 * fills the fields from JSON by the keys in the @SerializedName annotations. equals and hashCode
 * compare every field, with null treated as a value of its own. The instance can also be passed
 * through an Android Parcel. writeToParcel and the Parcel constructor must read and write the
 * fields in exactly the same order, because a Parcel holds only raw values in sequence with no
 * field names.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.util.ArrayList;
import java.util.Date;

public class OptionStrategyInstrumentOptions implements Parcelable {

	@SerializedName("exerciseDates")
	protected ArrayList<Date> exerciseDates;

	@SerializedName("marketTypeId")
	protected Integer marketTypeId;

	@SerializedName("productCodePattern")
	protected String productCodePattern;

	@SerializedName("productCodeRegexPattern")
	protected String productCodeRegexPattern;

	@SerializedName("strikePrices")
	protected ArrayList<Integer> strikePrices;

	@SerializedName("underlyingInstrumentKey")
	protected InstrumentKey underlyingInstrumentKey;

	/**
	 * Leaves every field null, which is the state Gson or a caller starts from before filling in
	 * values.
	 */
	public OptionStrategyInstrumentOptions() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Each field below is compared null-safely: two nulls match, null against non-null fails,
		// and otherwise the field's own equals decides. The lists therefore match only when they
		// hold equal elements in the same order.
		OptionStrategyInstrumentOptions other = (OptionStrategyInstrumentOptions) obj;
		if (exerciseDates == null) {
			if (other.exerciseDates != null)
				return false;
		} else if (!exerciseDates.equals(other.exerciseDates))
			return false;
		if (marketTypeId == null) {
			if (other.marketTypeId != null)
				return false;
		} else if (!marketTypeId.equals(other.marketTypeId))
			return false;
		if (productCodePattern == null) {
			if (other.productCodePattern != null)
				return false;
		} else if (!productCodePattern.equals(other.productCodePattern))
			return false;
		if (productCodeRegexPattern == null) {
			if (other.productCodeRegexPattern != null)
				return false;
		} else if (!productCodeRegexPattern.equals(other.productCodeRegexPattern))
			return false;
		if (strikePrices == null) {
			if (other.strikePrices != null)
				return false;
		} else if (!strikePrices.equals(other.strikePrices))
			return false;
		if (underlyingInstrumentKey == null) {
			if (other.underlyingInstrumentKey != null)
				return false;
		} else if (!underlyingInstrumentKey.equals(other.underlyingInstrumentKey))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from 1 and, for each field in turn, multiplies by 31 and adds that field's hash,
		// with 0 for null. The fields are the same ones equals compares, so equal objects always
		// get equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((exerciseDates == null) ? 0 : exerciseDates.hashCode());
		result = prime * result + ((marketTypeId == null) ? 0 : marketTypeId.hashCode());
		result = prime * result + ((productCodePattern == null) ? 0 : productCodePattern.hashCode());
		result = prime * result + ((productCodeRegexPattern == null) ? 0 : productCodeRegexPattern.hashCode());
		result = prime * result + ((strikePrices == null) ? 0 : strikePrices.hashCode());
		result = prime * result + ((underlyingInstrumentKey == null) ? 0 : underlyingInstrumentKey.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "OptionStrategyInstrumentOptions [exerciseDates= " + exerciseDates
				+ ", marketTypeId= " + marketTypeId
				+ ", productCodePattern= " + productCodePattern
				+ ", productCodeRegexPattern= " + productCodeRegexPattern
				+ ", strikePrices= " + strikePrices
				+ ", underlyingInstrumentKey= " + underlyingInstrumentKey
				+ "]";
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	// **********************************************************************************************************************************
	// Parcelable Implementation
	// **********************************************************************************************************************************

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Both lists go in as Java-serialized objects, so their elements must stay Serializable. A
		// null list is written as null and comes back as null.
		dest.writeSerializable(exerciseDates);

		// The Integer is written as a presence byte, 0 for null or 1 followed by the int, because
		// a primitive int slot cannot carry null. For example, 7 is written as 1 then 7, and null
		// as a single 0.
		if (marketTypeId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(marketTypeId);
		}

		dest.writeString(productCodePattern);
		dest.writeString(productCodeRegexPattern);
		dest.writeSerializable(strikePrices);
		// InstrumentKey writes itself as a nested Parcelable. The flags are passed on unchanged.
		dest.writeParcelable(underlyingInstrumentKey, flags);
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
	 * newArray supplies typed arrays of the requested size.
	 */
	public static final Parcelable.Creator<OptionStrategyInstrumentOptions> CREATOR = new Parcelable.Creator<OptionStrategyInstrumentOptions>() {
		public OptionStrategyInstrumentOptions createFromParcel(Parcel in) {
			return new OptionStrategyInstrumentOptions(in);
		}

		public OptionStrategyInstrumentOptions[] newArray(int size) {
			return new OptionStrategyInstrumentOptions[size];
		}
	};

	@SuppressWarnings("unchecked")
	protected OptionStrategyInstrumentOptions(Parcel in) {
		// Reads fields in the order writeToParcel wrote them. The casts are unchecked, so a list
		// is trusted to be of the type that was written.
		exerciseDates = (ArrayList<Date>) in.readSerializable();
		marketTypeId = (in.readByte() == 0) ? null : in.readInt();
		productCodePattern = in.readString();
		productCodeRegexPattern = in.readString();
		strikePrices = (ArrayList<Integer>) in.readSerializable();
		// Uses InstrumentKey's class loader so the nested Parcelable class can be found when the
		// Parcel is unpacked.
		underlyingInstrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
	}

}
