package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds six text fields, including the domestic and foreign values, as strings exactly as
 * received. Gson fills them from the JSON keys named in each SerializedName.
 */
public class MonetaryAmount implements Parcelable {

	@SerializedName("allowance")
	protected String allowance;

	@SerializedName("categoryCode")
	protected String categoryCode;

	@SerializedName("domesticValue")
	protected String domesticValue;

	@SerializedName("foreignValue")
	protected String foreignValue;

	@SerializedName("moneyTransferAgentIndicator")
	protected String moneyTransferAgentIndicator;

	@SerializedName("sequenceNumber")
	protected String sequenceNumber;

	/**
	 * Creates a new MonetaryAmount instance. 
	 */
	public MonetaryAmount() {
		super();
	}

	/**
	 * Compares two MonetaryAmount for logical equality
	 * @param object The MonetaryAmount to compare this MonetaryAmount against.
	 * @return true if the MonetaryAmount properties are equal, false otherwise.
	 */
	@Override
	public boolean equals(final Object object)
	{
		if (this == object) //Tests if its the same object in memory
			return true;
		if (object == null) //Tests if its null
			return false;
		if (getClass() != object.getClass()) //Tests if its of same type in memory
			return false;

		// Every comparison is textual, so "100.00" and "100" count as different values. Nothing
		// here parses or normalises them.
		final MonetaryAmount other = (MonetaryAmount) object; //Cast object to MonetaryAmount
		if (this.allowance == null) {
			if (other.allowance != null)
				return false;
		} else if (!this.allowance.equals(other.allowance))
			return false;
		if (this.categoryCode == null) {
			if (other.categoryCode != null)
				return false;
		} else if (!this.categoryCode.equals(other.categoryCode))
			return false;
		if (this.domesticValue == null) {
			if (other.domesticValue != null)
				return false;
		} else if (!this.domesticValue.equals(other.domesticValue))
			return false;
		if (this.foreignValue == null) {
			if (other.foreignValue != null)
				return false;
		} else if (!this.foreignValue.equals(other.foreignValue))
			return false;
		if (this.moneyTransferAgentIndicator == null) {
			if (other.moneyTransferAgentIndicator != null)
				return false;
		} else if (!this.moneyTransferAgentIndicator
				.equals(other.moneyTransferAgentIndicator))
			return false;
		if (this.sequenceNumber == null) {
			if (other.sequenceNumber != null)
				return false;
		} else if (!this.sequenceNumber.equals(other.sequenceNumber))
			return false;
		return true;
	}

	/**
	 * Generates a hash code for the MonetaryAmount
	 * @return the hash to store in a hash table
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Each field's hash is folded in with the factor 31 in declaration order, and a null field
		// adds 0. With all six fields null, the result is 1 multiplied by 31 six times, which is
		// 887503681.
		result = prime * result
				+ ((this.allowance == null) ? 0 : this.allowance.hashCode());
		result = prime
				* result
				+ ((this.categoryCode == null) ? 0 : this.categoryCode
						.hashCode());
		result = prime
				* result
				+ ((this.domesticValue == null) ? 0 : this.domesticValue
						.hashCode());
		result = prime
				* result
				+ ((this.foreignValue == null) ? 0 : this.foreignValue
						.hashCode());
		result = prime
				* result
				+ ((this.moneyTransferAgentIndicator == null) ? 0
						: this.moneyTransferAgentIndicator.hashCode());
		result = prime
				* result
				+ ((this.sequenceNumber == null) ? 0 : this.sequenceNumber
						.hashCode());
		return result;
	}

	/**
	 * @return MonetaryAmount Object's properties in readable format.
	 */
	@Override
	public String toString()
	{
		return "MonetaryAmount [allowance= " + this.allowance
				+ ", categoryCode= " + this.categoryCode + ", domesticValue= "
				+ this.domesticValue + ", foreignValue= " + this.foreignValue
				+ ", moneyTransferAgentIndicator= "
				+ this.moneyTransferAgentIndicator + ", sequenceNumber= "
				+ this.sequenceNumber + "]";
	}

	/**
	 * Describe the kinds of special objects contained in this Parcelable's marshalled representation
	 * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
	 */
	@Override
	public int describeContents(){return 0;}
	
	/**
	 * Flatten this object in to a Parcel
	 * @param dest The Parcel in which the object should be written.
	 * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags){
		// Writes the six strings in a fixed order, and the Parcel constructor must read them back
		// in the same order. If two lines were swapped, the values would silently change places
		// instead of failing.
		dest.writeString(this.allowance);
		dest.writeString(this.categoryCode);
		dest.writeString(this.domesticValue);
		dest.writeString(this.foreignValue);
		dest.writeString(this.moneyTransferAgentIndicator);
		dest.writeString(this.sequenceNumber);
	}

	/**
	 * Parcelable protocol. Used to deserialize MonetaryAmount Object from <code>Parcel</code>
	 */
	public static final Creator<MonetaryAmount> CREATOR = new Creator<MonetaryAmount>() {

		public MonetaryAmount createFromParcel(Parcel in){
			return new MonetaryAmount (in);
		}

		public MonetaryAmount[] newArray(int size){
			return new MonetaryAmount[size];
		}

	};
	
	/** 
	 * Restores a MonetaryAmount from the values written by writeToParcel
	 */
	@SuppressWarnings("unused")
	protected MonetaryAmount(final Parcel in) {
		// Mirrors writeToParcel line for line. A string written as null is read back as null.
		this.allowance = in.readString();
		this.categoryCode = in.readString();
		this.domesticValue = in.readString();
		this.foreignValue = in.readString();
		this.moneyTransferAgentIndicator = in.readString();
		this.sequenceNumber = in.readString();
	}
}
