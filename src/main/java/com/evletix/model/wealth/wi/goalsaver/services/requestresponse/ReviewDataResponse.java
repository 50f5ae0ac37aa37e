/*
 * Carries one goal review result: Gson fills the fields from the JSON keys named in each
 * @SerializedName, and Android Parcels move it between components. equals compares the BigDecimal
 * amounts by numeric value through compareTo, and hashCode routes those same amounts through
 * amountHash so that equal objects always hash alike. writeToParcel and the Parcel constructor
 * share one field order and one null scheme: nested objects go through
 * writeParcelable/readParcelable, and every other nullable field is preceded by a presence byte.
 * Any change to a field must be made in both methods, at the same position.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.ExpectedReturnsData;
import com.evletix.model.wealth.wi.goalsaver.InvestedData;
import com.evletix.model.wealth.wi.goalsaver.ReviewGraphData;

import java.math.BigDecimal;

public class ReviewDataResponse implements Parcelable {
	
	@SerializedName("expectedReturnsData")
	protected ExpectedReturnsData expectedReturnsData;
	@SerializedName("feeBasedOnPeriod")
	protected BigDecimal feeBasedOnPeriod;
	@SerializedName("feeBasedOnPeriodMax")
	protected BigDecimal feeBasedOnPeriodMax;
	@SerializedName("goalId")
	protected Integer goalId;
	@SerializedName("graphData")
	protected ReviewGraphData graphData;
	@SerializedName("initialAmountFee")
	protected BigDecimal initialAmountFee;
	@SerializedName("investedData")
	protected InvestedData investedData;
	@SerializedName("monthlyPayments")
	protected BigDecimal monthlyPayments;
	@SerializedName("monthlyValueFee")
	protected BigDecimal monthlyValueFee;
	
	public ReviewDataResponse() {
		super();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		final ReviewDataResponse other = (ReviewDataResponse) obj;
		
		// Nested objects are compared with their own equals; a null on one side matches only a
		// null on the other.
		if (expectedReturnsData == null) {
			if (other.expectedReturnsData != null)
				return false;
		} else if (!expectedReturnsData.equals(other.expectedReturnsData))
			return false;
		// Amounts use compareTo rather than BigDecimal.equals, which also compares scale: with
		// compareTo, 1.0 and 1.00 are equal, but with equals they would differ.
		if (feeBasedOnPeriod == null) {
			if (other.feeBasedOnPeriod != null)
				return false;
		} else if (other.feeBasedOnPeriod == null)
			return false;
		else if (feeBasedOnPeriod.compareTo(other.feeBasedOnPeriod) != 0)
			return false;
		if (feeBasedOnPeriodMax == null) {
			if (other.feeBasedOnPeriodMax != null)
				return false;
		} else if (other.feeBasedOnPeriodMax == null)
			return false;
		else if (feeBasedOnPeriodMax.compareTo(other.feeBasedOnPeriodMax) != 0)
			return false;
		if (goalId == null) {
			if (other.goalId != null)
				return false;
		} else if (!goalId.equals(other.goalId))
			return false;
		if (graphData == null) {
			if (other.graphData != null)
				return false;
		} else if (!graphData.equals(other.graphData))
			return false;
		if (initialAmountFee == null) {
			if (other.initialAmountFee != null)
				return false;
		} else if (other.initialAmountFee == null)
			return false;
		else if (initialAmountFee.compareTo(other.initialAmountFee) != 0)
			return false;
		if (investedData == null) {
			if (other.investedData != null)
				return false;
		} else if (!investedData.equals(other.investedData))
			return false;
		if (monthlyPayments == null) {
			if (other.monthlyPayments != null)
				return false;
		} else if (other.monthlyPayments == null)
			return false;
		else if (monthlyPayments.compareTo(other.monthlyPayments) != 0)
			return false;
		if (monthlyValueFee == null) {
			if (other.monthlyValueFee != null)
				return false;
		} else if (other.monthlyValueFee == null)
			return false;
		else if (monthlyValueFee.compareTo(other.monthlyValueFee) != 0)
			return false;
		
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((expectedReturnsData == null) ? 0 : expectedReturnsData
						.hashCode());
		
		// Amounts go through amountHash rather than BigDecimal.hashCode, which depends on scale,
		// so 1.0 and 1.00 (equal under compareTo) still give the same hash.
		result = prime
				* result
				+ ((feeBasedOnPeriod == null) ? 0 : amountHash(feeBasedOnPeriod));
		
		result = prime
				* result
				+ ((feeBasedOnPeriodMax == null) ? 0 : amountHash(feeBasedOnPeriodMax));
		
		result = prime * result + ((goalId == null) ? 0 : goalId.hashCode());
		result = prime * result
				+ ((graphData == null) ? 0 : graphData.hashCode());
		result = prime
				* result
				+ ((initialAmountFee == null) ? 0 : amountHash(initialAmountFee));
		
		result = prime * result
				+ ((investedData == null) ? 0 : investedData.hashCode());
		result = prime
				* result
				+ ((monthlyPayments == null) ? 0 : amountHash(monthlyPayments));
		
		result = prime
				* result
				+ ((monthlyValueFee == null) ? 0 : amountHash(monthlyValueFee));
		
		return result;
	}

	/**
	 * Hash of an amount that ignores scale, matching the compareTo check in equals.
	 */
	private static int amountHash(BigDecimal value) {
		// Stripping trailing zeros reduces each value to one form: 2.50 and 2.5 both become 2.5
		// and hash alike. Every zero maps straight to 0, so 0, 0.00 and 0E+3 agree however
		// stripTrailingZeros treats zero.
		return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Amounts print through BigDecimal.toString, so they keep their scale and may appear in
		// exponent form.
		return "ReviewDataResponse [expectedReturnsData= " + expectedReturnsData
				+ ", feeBasedOnPeriod= " + feeBasedOnPeriod
				+ ", feeBasedOnPeriodMax= " + feeBasedOnPeriodMax
				+ ", goalId= " + goalId + ", graphData= " + graphData
				+ ", initialAmountFee= " + initialAmountFee
				+ ", investedData= " + investedData + ", monthlyPayments= "
				+ monthlyPayments + ", monthlyValueFee= " + monthlyValueFee
				+ "]";
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records a null itself, so nested objects need no presence byte.
		dest.writeParcelable(this.expectedReturnsData, flags);
		// A presence byte of 0 means null and 1 means a value follows. The amount is written as
		// its toString text, which new BigDecimal(String) parses back to the same value and scale.
		if (this.feeBasedOnPeriod == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.feeBasedOnPeriod.toString());
		}
		if (this.feeBasedOnPeriodMax == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.feeBasedOnPeriodMax.toString());
		}
		if (this.goalId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// Unboxing is reached only after the null check, so a null goalId never throws here.
			dest.writeInt(this.goalId);
		}
		dest.writeParcelable(this.graphData, flags);
		if (this.initialAmountFee == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.initialAmountFee.toString());
		}
		dest.writeParcelable(this.investedData, flags);
		if (this.monthlyPayments == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.monthlyPayments.toString());
		}
		if (this.monthlyValueFee == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.monthlyValueFee.toString());
		}
	}
	
	/**
	 * Reads must follow writeToParcel step for step. One missing or reordered read shifts every
	 * later field onto the wrong bytes.
	 */
	protected ReviewDataResponse(Parcel in) {
		// The nested type's class loader is passed so Android can find that class and its CREATOR.
		this.expectedReturnsData = in.readParcelable(ExpectedReturnsData.class.getClassLoader());
		if (in.readByte() == 0) {
			this.feeBasedOnPeriod = null;
		} else {
			this.feeBasedOnPeriod = new BigDecimal(in.readString());
		}
		if (in.readByte() == 0) {
			this.feeBasedOnPeriodMax = null;
		} else {
			this.feeBasedOnPeriodMax = new BigDecimal(in.readString());
		}
		if (in.readByte() == 0) {
			this.goalId = null;
		} else {
			// The int read is auto-boxed back into the Integer field.
			this.goalId = in.readInt();
		}
		this.graphData = in.readParcelable(ReviewGraphData.class.getClassLoader());
		if (in.readByte() == 0) {
			this.initialAmountFee = null;
		} else {
			this.initialAmountFee = new BigDecimal(in.readString());
		}
		this.investedData = in.readParcelable(InvestedData.class.getClassLoader());
		if (in.readByte() == 0) {
			this.monthlyPayments = null;
		} else {
			this.monthlyPayments = new BigDecimal(in.readString());
		}
		if (in.readByte() == 0) {
			this.monthlyValueFee = null;
		} else {
			this.monthlyValueFee = new BigDecimal(in.readString());
		}
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
	 * Parcel.
	 */
	public static final Creator<ReviewDataResponse> CREATOR = new Creator<ReviewDataResponse>() {
		@Override
		public ReviewDataResponse createFromParcel(Parcel source) {
			return new ReviewDataResponse(source);
		}

		@Override
		public ReviewDataResponse[] newArray(int size) {
			return new ReviewDataResponse[size];
		}
	};
}
